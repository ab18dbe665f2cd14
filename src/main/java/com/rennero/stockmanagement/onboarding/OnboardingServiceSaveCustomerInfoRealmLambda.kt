/*
 * Saves customer info through a Realm and returns an evicted copy. Only when generateOTP is true
 * does one transaction clear the stored customers, demo infos, stores and products, set license
 * ids, run the demo store check and write the new customer. Afterwards, if the saved customer id
 * equals the first product's demo customer id and no store of that product has it, the demo store
 * is added.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import rx.Observable

internal class OnboardingServiceSaveCustomerInfoRealmLambda(private val customerInfo: CustomerInfo, private val service: OnboardingService, private val generateOTP: Boolean) : (Realm) -> Observable<CustomerInfo> {

	override fun invoke(realm: Realm): Observable<CustomerInfo> {
		realm.executeTransaction {
			runTransaction(generateOTP, realm, customerInfo, service, it)
		}

		// Needs a first product with demo info; an empty product list or a null demo info throws
		// here.
		val demoInfo = customerInfo.productList[0]!!.demoUrl!!
		if ((!customerInfo.productList[0]!!.storeUrl.map { it.customerId }.contains(demoInfo.demoCustomerId))
				&& (Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")
				== demoInfo.demoCustomerId)) {
			service.addDemoStore(demoInfo, customerInfo)
		}

		return Observable.just(realm.evict(customerInfo))
	}

	private fun runTransaction(generateOTP: Boolean, realm: Realm,
							   customerInfo: CustomerInfo,
							   service: OnboardingService,
							   it: Realm) {
		if (generateOTP) {
			// Deleting first makes the write replace earlier onboarding data instead of merging
			// with it.
			realm.where(CustomerInfo::class.java).findAll().deleteAllFromRealm()
			realm.where(DemoInfo::class.java).findAll().deleteAllFromRealm()
			realm.where(StoreInfo::class.java).findAll().deleteAllFromRealm()
			realm.where(ProductInfo::class.java).findAll().deleteAllFromRealm()

			customerInfo.productList.forEach { product ->
				product.storeUrl.map { service.updateLicenseInfoID(it) }
				// Demo license ids join the demo customer id and the code with a colon, so D1 and
				// C7 give "D1:C7".
				product.demoUrl!!.customLicenses.map { it.id = "${product.demoUrl!!.demoCustomerId}:${it.code}" }
			}
			service.checkAndCreateDemoStore(customerInfo)
			realm.copyToRealmOrUpdate(customerInfo)
		}
	}
}

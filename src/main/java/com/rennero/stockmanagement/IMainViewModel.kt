/*
 * Splits a view model's contract into three nested interfaces: Inputs holds calls the screen
 * makes, Outputs holds mostly Observable streams it subscribes to, and Errors holds a stream of
 * registration error strings. Since every Inputs call returns nothing, any result has to reach
 * callers some other way, such as the Observable members.
 */
package com.rennero.stockmanagement

import android.os.Bundle
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import java.io.File
import okhttp3.MultipartBody
import rx.Observable

interface IMainViewModel {
    interface Inputs {
        fun updateVersionDeviceRegister()

        fun showPendingCount()

        fun getRacks()

        fun onMenuItemClick(itemId: Int)

        fun isLogoutAllowed()

        fun clearStoreSelection()

        fun performItemSyncInBackground()

        fun performPOSDataSync()

        fun isDataSyncPending()

        fun performInstantItemSync()

        fun registerNotification()

        fun updateCustomerInfo()

        fun registerDevice(licenseCode: String)

        fun onRegisterClick()

        fun getSelectedStoreAndLicenseInfo(licenseCode: String)

        /**
         * Callers may leave out pendingDays, in which case -1 is passed.
         */
        fun licenseInfo(licenseCode: String, pendingDays: Int = -1)

        fun onUserNameChange()

        fun checkAppConfigChanges(moduleName: String = "")

        fun checkCycleStatus()

        fun performManualItemSync()

        fun checkCountAndInitiateSync()

        fun getStockTakeState()

        fun totalStockPick()

        fun totalStockRefill()

        fun getRacksAndShelves()
    }

    interface Outputs {
        fun dataSyncPending(): Observable<Long>

        fun updateSystemDateAndTime(): Observable<Unit>

        fun showProductCountEmpty(): Observable<Unit>

        fun getPendingCount(): Observable<Long>

        fun showFragment(): Observable<Bundle>

        fun logoutAllowed(): Observable<Boolean>

        fun updatedCustomerInfo(): Observable<Unit>

        fun userNameChangeSubject(): Observable<Unit>

        fun registrationMessage(): Observable<String>

        fun getPosSyncStatus(): Observable<Boolean>

        /**
         * Emits store and license info together as one pair, store first.
         */
        fun selectedStoreInfo(): Observable<Pair<StoreInfo, LicensesInfo>>

        fun itemSyncStatus(): Observable<Boolean>

        fun startLandingFragment(): Observable<Unit>

        /**
         * The only Outputs member that returns no stream: it takes a multipart part, a directory
         * and that directory's name.
         */
        fun sendLog(body: MultipartBody.Part, directory: File, directoryName: String)

        fun getModuleSyncStatusUpdate(): Observable<Pair<String, String>>

        fun getModuleWiseSyncStatus(): Observable<Map<String, String>>

        fun cycleStatus(): Observable<Boolean>

        fun getTotalStockPickCount(): Observable<Long>

        fun getTotalStockRefillCount(): Observable<Long>

        /**
         * The license info in each pair may be null, while the Long beside it may not.
         */
        fun showLicenseExpiryFragment(): Observable<Pair<LicensesInfo?, Long>>

        fun trialLicenseUpdate(): Observable<Int>
    }

    /**
     * Registration errors arrive here as strings, on a stream of their own apart from
     * registrationMessage in Outputs.
     */
    interface Errors {
        fun registrationError(): Observable<String>
    }
}

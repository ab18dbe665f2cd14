/*
 * Routes a stock-counting user between screens once a product is picked, scanned or finished. Each
 * method asks SessionExecutorService for data as an rx Observable, moves delivery to the Android
 * main thread, then packs the result into a Bundle and hands it to uiHelper to open the next
 * screen. Routing choices read shared state: the "global_scan" and smart-mode preferences,
 * AppState's current audit session type and the application-wide demo counter. uiHelper must be
 * assigned before any method is called, because every subscriber uses it.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.home.ISessionExecutor
import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDetail
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Built by injection, so the no-argument constructor leaves both properties unset until the
 * injector and the caller fill them.
 */
class SingleProductSessionExecutor @Inject constructor() : ISessionExecutor {

    /**
     * Filled by field injection after construction; every data lookup below goes through it.
     */
    @Inject
    lateinit var service: SessionExecutorService

    /**
     * Set by the caller; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit override var uiHelper: ISessionExecutor.UIHelper

    override fun startSession(sessionId: Long) {
        throw UnsupportedOperationException("not implemented")
    }

    override fun startGlobalSession(sessionId: Long) {
        throw UnsupportedOperationException("not implemented")
    }

    override fun onCompletedProduct(sessionDataList: List<SessionData>) {
        // Only the first entry feeds the pipeline, so the list must be non-empty or this throws
        // IndexOutOfBoundsException; observeOn keeps the dialog and navigation on the main thread.
        val session = Observable.just(sessionDataList[0]).observeOn(AndroidSchedulers.mainThread())

        // The demo dialog runs in map so it happens before the navigation in subscribe; the
        // counter going from 0 to 1 means demo users see it only once per process.
        session.map{
            val userType = Utils.getUserType()
            if (Constants.USER_TYPE_DEMO.equals(userType, true) && StockManagementApplication.DEMO_COUNT_INTIMATION==0) {
                uiHelper.showPostCompletionDemoDialog()
                StockManagementApplication.DEMO_COUNT_INTIMATION = StockManagementApplication.DEMO_COUNT_INTIMATION+1
            }
        }.subscribe{
            // A sync starts on every completion, before any routing decision.
            StockManagementApplication.performSync()
            val auditSessionType = AppState.currentAuditSessionType()
            // A product counts as matrix mode when its first entry carries batch parameters.
            val isMatrixMode = !sessionDataList.first().batchParams.isEmpty()
            val globalScanPersistValue = Utils.sharedPreferences().getString("global_scan", "")

            val smartModeItemListScheduleStatus = Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING)
            // A completed smart-mode item-list schedule wins over every other rule and always
            // lands on the counting screen.
            if (smartModeItemListScheduleStatus == Constants.STATUS_COMPLETE) {
                uiHelper.startLandingScreen(Constants.STOCK_TAKE_COUNTING_SCREEN)
                return@subscribe
            }

            // Example: global_scan "true" with empty batchParams is not matrix mode, so the inner
            // else clears the flag and opens the landing screen. With matrix mode and no audit
            // pending, it goes back instead. toBoolean turns "" into false.
            if (globalScanPersistValue!= null && globalScanPersistValue.toBoolean() && (!isMatrixMode || auditSessionType != Constants.NO_AUDIT_SESSION_PENDING)) {
                // A matrix product in a manual or item-list audit that still has audit sessions
                // for this item, location and variant returns to the previous screen, leaving
                // global_scan set.
                if (isMatrixMode && (auditSessionType == Constants.SESSION_TYPE_MANUAL_AUDIT ||
                                Constants.ITEM_LIST_AUDIT_TYPE.contains(auditSessionType)) &&
                        !service.getAuditSessionList(auditSessionType, sessionDataList.first().itemCode, sessionDataList.first().locationId, sessionDataList.first().variantId).isEmpty()) {
                    uiHelper.goBack()
                } else {
                    // Clearing the flag here stops later completions from re-entering this
                    // global-scan branch.
                    Utils.setSharedPrefStr("global_scan", "false")
                    uiHelper.startLandingScreen(Constants.STOCK_TAKE_COUNTING_SCREEN)
                }
            } else {
                uiHelper.goBack()
            }
        }
    }

    override fun startProduct(product: Product, globalCountView: Boolean, variantId: Long) {
        // Passes 0L as the session id, unlike startGlobalScanningProduct, which forwards its own.
        val session = service.startProduct(product, globalCountView, 0L, variantId).compose(Transformers.logAndSuppressError<SessionDetail>()).observeOn(AndroidSchedulers.mainThread())
        session.subscribe{
            val args = Bundle()
            args.putString(Constants.SESSION_ID_KEY, product.sessionId.toString())
            args.putString(Constants.LOCATION_KEY, it.locationName)
            args.putLong(Constants.ITEM_CODE, product.itemCode)
            // Bundle.putStringArrayList needs an ArrayList, so the mapped variant ids are copied
            // into one.
            args.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(it.variants.map({ it.id })))

            args.putBoolean(Constants.GLOBAL_COUNT_VIEW, globalCountView)
            // This path always marks a single, non-direct product for the counting fragment.
            args.putBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED, false)
            args.putBoolean(Constants.DIRECT_MATRIX_COUNTING,false)
            uiHelper.startCountingFragment(args)

        }
    }

    override fun startGlobalScanningProduct(product: Product, sessionId: Long) {
        // Global scanning always starts the product with globalCountView true and the given
        // session id.
        val result = service.startProduct(product, true, sessionId)
                .compose(Transformers.logAndSuppressError<SessionDetail>())
                .observeOn(AndroidSchedulers.mainThread())
        result.subscribe {
            val args = Bundle()
            args.putString(Constants.SESSION_ID_KEY, product.sessionId.toString())
            args.putString(Constants.LOCATION_KEY, it.locationName)
            args.putLong(Constants.LOCATION_ID, it.locationId)
            args.putLong(Constants.ITEM_CODE, product.itemCode)
            args.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(it.variants.map { it.id }))
            uiHelper.startGlobalScanningFragment(args, false)
        }
    }


    override fun showMatrixLandingFragment(product: Product, globalCountView: Boolean, multipleItemScanned: Boolean, variantBatchUIds: List<String>,sessionId: Long) {
        // The product returned here carries the session id used for the lookup and is passed on as
        // the Triple's first element.
        val session = service.checkAndUpdateProductSessionId(product, sessionId)

        val sessionDataAndLocation = service.getSessionDataAndLocation(product, session.sessionId)
        // Bundling product, session data and location lets one main-thread subscriber route on all
        // three.
        val result = sessionDataAndLocation.map({ Triple(session, it.first, it.second) })
                .observeOn(AndroidSchedulers.mainThread())

        result.subscribe {
            val product = it.first
            val sessionData = it.second
            val location = it.third
            // Outside recount with no preselected variant or batch ids, routing follows the
            // session data. Recount, or any given ids, goes straight to direct counting.
            if (AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT && variantBatchUIds.isEmpty()) {
                if (sessionData.isEmpty() || AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT) {
                    // With no session data, a multi-item scan lists the scanned items. A single
                    // item opens the filter screen, or global scanning when globalCountView is
                    // set.
                    if (multipleItemScanned) {
                        showMatrixItemListFragment( location.locationId,globalCountView)
                    } else {
                        if (!globalCountView) {
                            uiHelper.startMatrixFilterFragment( product,true);
                        } else {
                            startGlobalScanningProduct( product,session.sessionId);
                        }
                    }
                } else {
                    // Existing session data lets the service build the combination screen's
                    // arguments directly.
                    uiHelper.startMatrixCombinationFragment( service.getMatrixCombinationFragmentBundle(product, sessionData, location, globalCountView, multipleItemScanned, product.sessionId));
                }
            } else {
                startDirectMatrixCountingFragment( product, sessionData, location, globalCountView, variantBatchUIds, product.sessionId);
            }
        }
    }

    fun startDirectMatrixCountingFragment(product: Product, sessionData: List<SessionData>, location: Location, globalCountView: Boolean, variantBatchUIds: List<String>, sessionId: Long) {
        // The service yields a pair whose first element supplies the item code and whose second
        // supplies the variant ids put in the bundle.
        val result = service.getCombinationSessionData(product, sessionData, location, variantBatchUIds, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
        result.subscribe {
            val args = Bundle()
            args.putString(Constants.SESSION_ID_KEY, product.sessionId.toString())
            args.putString(Constants.LOCATION_KEY, location.locationName)
            args.putLong(Constants.ITEM_CODE, it.first.itemCode)
            args.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(it.second.map { it.id }))
            args.putBoolean(Constants.GLOBAL_COUNT_VIEW, globalCountView)
            args.putBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED, false)
            // Direct matrix counting is flagged only when ids were supplied; the recount path with
            // no ids sends false.
            if (!variantBatchUIds.isEmpty()) {
                args.putBoolean(Constants.DIRECT_MATRIX_COUNTING,true)
            }else{
                args.putBoolean(Constants.DIRECT_MATRIX_COUNTING,false)
            }

            uiHelper.startCountingFragment(args)
        }

    }

    override fun showMatrixItemListFragment(locationId: Long, globalCountView: Boolean) {
        val result = service.multipleProductsScannedList(locationId).observeOn(AndroidSchedulers.mainThread())
        result.subscribe {
            // A single scanned product skips the list and opens its matrix landing screen
            // directly.
            if (it.size == 1) {
                showMatrixLandingFragment(it.first(), globalCountView)
            } else {
                val args = Bundle()
                args.putParcelableArrayList(Constants.ITEM_LIST_KEY, ArrayList(it))
                uiHelper.startMatrixScannedItemListFragment(args)
            }
        }
    }

    override fun startItemVariantFilterScreen(itemCode: Long,screen: String) {
        val result = service.getAuditSessionList(itemCode).observeOn(AndroidSchedulers.mainThread())

        result.subscribe{
            // Only screens other than FREE_FLOW_FRAGMENT check audit items; free flow always opens
            // the variant screen.
            if(screen != Constants.FREE_FLOW_FRAGMENT ) {
                if (!Utils.isAuditItemsAvailable()) {
                    uiHelper.startLandingScreen(Constants.STOCK_TAKE_COUNTING_SCREEN)
                    return@subscribe
                } else if (it.isEmpty()) {
                    uiHelper.startLandingScreen(Constants.STOCK_TAKE_COUNTING_SCREEN)
                    return@subscribe
                }
            }
            val args = Bundle()
            args.putLong(Constants.ITEM_CODE,itemCode)
            uiHelper.startItemVariantScreen(args)
        }


    }
}

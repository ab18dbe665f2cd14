/*
 * Runs an audit counting session by asking SessionExecutorService for session data, keeping the
 * current product, session id and location in this executor, and telling the UIHelper which screen
 * to open. startSession and startGlobalSession load a session. onCompletedProduct then either
 * moves to the next product, restarts the session, goes back, or completes the session and moves
 * to the next session at the same location. currentProduct is lateinit, so a session start must
 * set it before onCompletedProduct or countingFragmentBundle runs. Every subscriber runs on the
 * Android main thread.
 */
package com.rennero.stockmanagement.home

import android.os.Bundle
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class SimpleSessionExecutor @Inject constructor() : ISessionExecutor {
    /**
     * Must be assigned before any pipeline delivers a result; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var uiHelper: ISessionExecutor.UIHelper


    @Inject
    lateinit var service: SessionExecutorService
    @Inject
    lateinit var homeService: HomeService


    /**
     * Reading this before a session start has assigned it throws. Both countingFragmentBundle and
     * onCompletedProduct read it.
     */
    internal lateinit var currentProduct: Product
    /**
     * Stays 0 until a session start stores the id. onCompletedProduct and startSessionOrGoBack
     * pass it back to the service.
     */
    internal var currentSessionId = 0L
    internal var locationName: String = ""
    internal var locationId = 0L


    override fun startSession(sessionId: Long) {


        service.startSession(sessionId)
                .compose(Transformers.logAndSuppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (sessionDetails, currentAuditSession) ->
                    val product = sessionDetails!!.product
                    val locationId = sessionDetails.locationId
                    val locationName = sessionDetails.locationName
                    val sessionData = sessionDetails.variants
                    AppState.setCurrentAuditSession(currentAuditSession)
                    // The product is tagged with this session id before updateProductInRealm
                    // persists it.
                    product!!.sessionId = sessionId
                    service.updateProductInRealm(product)

                    currentProduct = product
                    currentSessionId = sessionId
                    // The qualifier is needed because the local vals above shadow these fields.
                    this@SimpleSessionExecutor.locationName = locationName
                    this@SimpleSessionExecutor.locationId = locationId


                    // countingFragmentBundle reads the fields just assigned, so those assignments
                    // must come first.
                    val bundle = countingFragmentBundle(sessionData!!)
                    bundle.putLong(Constants.LOCATION_ID, locationId)


                    // The branches are checked in order: global scanning wins even for a matrix
                    // product, then matrix type, and everything else opens counting.
                    if (Utils.isGlobalScanning(product)) {
                        uiHelper.startGlobalScanningFragment(bundle, false)
                    } else if (currentProduct.productType == Constants.ITEM_TYPE_MATRIX) {
                        showMatrixLandingFragment(currentProduct, false, sessionId = sessionId)
                    } else {
                        uiHelper.startCountingFragment(bundle)
                    }

                }

    }

    /**
     * Unlike startSession, this neither tags nor persists the product and has no type branching.
     * It always opens counting, adding the location name to the bundle.
     */
    override fun startGlobalSession(sessionId: Long) {


        service.startSession(sessionId)
                .compose(Transformers.logAndSuppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (sessionDetails, currentAuditSession) ->

                    val product = sessionDetails!!.product
                    val locationId = sessionDetails.locationId
                    val locationName = sessionDetails.locationName
                    val sessionData = sessionDetails.variants
                    AppState.setCurrentAuditSession(currentAuditSession)

                    currentProduct = product
                    currentSessionId = sessionId
                    this@SimpleSessionExecutor.locationName = locationName
                    this@SimpleSessionExecutor.locationId = locationId


                    val bundle = countingFragmentBundle(sessionData!!)
                    bundle.putLong(Constants.LOCATION_ID, locationId)
                    bundle.putString(Constants.LOCATION_KEY, locationName)
                    uiHelper.startCountingFragment(bundle)

                }


    }


    override fun startProduct(product: Product, globalCountView: Boolean, variantID: Long) {
        throw UnsupportedOperationException("not implemented")
    }

    override fun startGlobalScanningProduct(product: Product, sessionId: Long) {
        // The product argument is ignored; only the session id is used, through the normal session
        // start.
        startSession(sessionId)
    }


    override fun showMatrixLandingFragment(product: Product, globalCountView: Boolean, multipleItemScanned: Boolean, variantBatchUIds: List<String>, sessionId: Long) {

        // The product is paired with the service's (session data, location) pair so the subscriber
        // can destructure all three.
        service.getSessionDataAndLocation(product, sessionId)
                .map<Triple<Product, List<SessionData>, Location>>({ sessionDataLocationPair -> Triple(product, sessionDataLocationPair.first, sessionDataLocationPair.second) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val (first, second, third) = it
                    // Recount sessions skip the combination and filter screens. Otherwise a
                    // non-empty session list opens combinations, and an empty one opens the filter
                    // screen.
                    if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT) {
                        startDirectMatrixCountingFragment(first, second, third, globalCountView, variantBatchUIds, sessionId)

                    } else if (second!!.isNotEmpty()) {
                        uiHelper.startMatrixCombinationFragment(service.getMatrixCombinationFragmentBundle(first, second, third, globalCountView, multipleItemScanned, sessionId))
                    } else {
                        uiHelper.startMatrixFilterFragment(first, true)
                    }

                }

    }

    /**
     * Builds a counting bundle like countingFragmentBundle, but takes the session id from the
     * product and the item code from the service's returned product. It also sets
     * DIRECT_MATRIX_COUNTING to true so the counting screen can tell this path apart.
     */
    private fun startDirectMatrixCountingFragment(product: Product, sessionDataList: List<SessionData>, location: Location, globalCountView: Boolean, variantBatchUIds: List<String>, sessionId: Long) {
        service.getCombinationSessionData(product, sessionDataList, location, variantBatchUIds, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { productListPair ->
                    val bundle = Bundle()
                    bundle.putString(Constants.SESSION_ID_KEY, product!!.sessionId.toString())
                    bundle.putString(Constants.LOCATION_KEY, location!!.locationName)
                    bundle.putLong(Constants.ITEM_CODE, productListPair.first.itemCode)
                    bundle.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(productListPair.second.map(SessionData::id)))
                    bundle.putBoolean(Constants.GLOBAL_COUNT_VIEW, globalCountView)
                    bundle.putBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED, false)
                    bundle.putBoolean(Constants.DIRECT_MATRIX_COUNTING, true)

                    uiHelper.startCountingFragment(bundle)
                }

    }

    override fun showMatrixItemListFragment(locationId: Long, globalCountView: Boolean) {
        throw UnsupportedOperationException("not implemented")
    }

    /**
     * Asks the service to advance past currentProduct. The result's isLastItem flag and remaining
     * session data choose one of three outcomes.
     */
    override fun onCompletedProduct(sessionDataList: List<SessionData>) {
        service.changeProduct(currentSessionId, currentProduct, sessionDataList)
                .compose(Transformers.logAndSuppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (product, sessionDataList1, isLastItem) ->

                    if (isLastItem!!) {
                        // On the last item, an empty remaining list restarts the same session and
                        // a non-empty one goes back.
                        startSessionOrGoBack(sessionDataList1!!.isEmpty())
                    } else if (sessionDataList1!!.isNotEmpty()) {
                        // This must be set before building the bundle, because
                        // countingFragmentBundle reads ITEM_CODE from currentProduct.
                        currentProduct = product!!
                        val bundle = countingFragmentBundle(sessionDataList1)
                        startGlobalScanningOrCounting(bundle, product)

                    } else {
                        if (Constants.USER_TYPE_DEMO.equals(Utils.getUserType(), ignoreCase = true)) {
                            uiHelper.showPostCompletionDemoDialog()
                        }
                        // The session is completed and synced before looking up the next session
                        // at the same location.
                        service.completeSession(currentSessionId)
                        StockManagementApplication.performSync()
                        startNextSessionOrShowSuccessScreen()

                    }
                }

    }

    private fun startSessionOrGoBack(isSessionEmpty: Boolean) {
        if (isSessionEmpty) {
            startSession(currentSessionId)
        } else {
            uiHelper.goBack()
        }
    }

    private fun startGlobalScanningOrCounting(bundle: Bundle, product: Product) {
        if (Utils.isGlobalScanning(product)) {
            uiHelper.startGlobalScanningFragment(bundle, false)
        } else {
            uiHelper.startCountingFragment(bundle)
        }
    }

    private fun startNextSessionOrShowSuccessScreen() {
        val upcomingSessionData = homeService.getUpcomingSessionData(locationId)
        // The success screen opens when there is no upcoming session (id 0) or the next one is at
        // another location. For example, if locationId is 5 and the upcoming session 12 is at
        // location 7, the bundle gets "12". With no upcoming session it gets "0".
        if (upcomingSessionData.id == 0L || upcomingSessionData.locationId != locationId) {
            val bundle = Bundle()
            bundle.putString(Constants.NEXT_SESSION_ID_KEY, upcomingSessionData.id.toString())
            uiHelper.startSuccessFragment(bundle)
        } else {
            startSession(upcomingSessionData.id)
        }
    }

    /**
     * Reads currentSessionId, locationName and currentProduct, so a session start must have set
     * them.
     */
    internal fun countingFragmentBundle(sessionData: List<SessionData>): Bundle {
        val bundle = Bundle()
        bundle.putString(Constants.SESSION_ID_KEY, currentSessionId.toString())
        bundle.putString(Constants.LOCATION_KEY, locationName)
        bundle.putLong(Constants.ITEM_CODE, currentProduct.itemCode)
        bundle.putStringArrayList(Constants.SESSION_DATA_KEY, ArrayList(sessionData.map(SessionData::id)))
        // An empty list takes the variant id from a default SessionData; otherwise the first
        // entry's variant id is used.
        bundle.putLong(Constants.ITEM_VARIANT_ID, (if (sessionData.isEmpty()) SessionData() else sessionData[0]).variantId)
        return bundle
    }


    override fun startItemVariantFilterScreen(itemCode: Long, screen: String) {
        service.getAuditSessionList(itemCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sessions ->
                    if (Constants.FREE_FLOW_FRAGMENT != screen) {
                        if (!Utils.isAuditItemsAvailable()) {
                            uiHelper.goBack()
                            return@subscribe
                        }

                        if (sessions!!.isEmpty()) {
                            uiHelper.goBack()
                            return@subscribe
                        }
                    }
                    val bundle = Bundle()
                    bundle.putLong(Constants.ITEM_CODE, itemCode)
                    uiHelper.startItemVariantScreen(bundle)
                }
    }
}

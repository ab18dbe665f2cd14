/*
 * Keeps app-wide state, mostly StateElement fields each built from two constants. Methods
 * returning Observable hand out an element's subject, setters call setAndEmit and value readers
 * call read, each fetching shared preferences afresh; load() calls readAndEmit for only the
 * full-sync status and in-stock mode. Four PublishSubjects carry events with no stored value, so
 * only current subscribers receive them. auditItemsMap groups stored audit session locations by
 * session id, takes each group's type from its first row and counts distinct item codes among
 * pending rows: A pending, A pending, B complete, C pending gives 2.
 */
package com.rennero.stockmanagement

import android.content.SharedPreferences
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import rx.Observable
import rx.subjects.PublishSubject

/**
 * This AppState can contain  any global states used by more than one Activity/ViewModel.
 * No need of having a separate singleton for each state
 */
object AppState {

    private val fullSyncStatus = StateElement(
        Constants.CFG_ITEM_FULL_SYNC_STATUS,
        Constants.STATUS_PENDING
    )

    private val instockMode = StateElement(Constants.CFG_INSTOCK_MODE, Constants.SMART_MODE)

    private val resetMode =
        StateElement(Constants.CFG_CONFIG_CHANGE_RESET_MODE, Constants.NO_RESET_MODE)

    private val settingsMode =
        StateElement(Constants.NOTIFICATION_SETTINGS_CHANGE, Constants.NO_SET_MODE)

    private var scanningProductType =
        StateElement(Constants.SCANNING_PRODUCT_TYPE, Constants.NORMAL_PRODUCT)

    private var instockLicenseType =
        StateElement(Constants.LICENSE_TYPE, Constants.LICENSE_TYPE_POS)

    private var stockTakeStates = StateElement(
        Constants.STOCK_TAKE_STATE, Constants.STOCK_TAKE_STATE_ACTIVE
    )

    private var stockPickAllocationNotify = StateElement(
        Constants.STOCK_PICK, Constants.STOCK_PICK_NOTIFICATION_DISPLAYED
    )

    private var stockRefillNotify = StateElement(
        Constants.STOCK_REFILL, Constants.STOCK_REFILL_NOTIFICATION_DISPLAYED
    )

    private val unmapLisenceCode =
        StateElement(Constants.REMOVE_LICENSE_CODE, Constants.LICENSE_CODE_REMOVED)


    private val currentAuditType =
        StateElement(Constants.AUDIT_TYPE, Constants.NO_AUDIT_SESSION_PENDING)

    private val cycleCountStatus = StateElement(Constants.CYCLE_COUNT, Constants.STATUS_COMPLETE)

    /**
     * No preferences behind this: a session passed to updatePendingAuditSession reaches only those
     * subscribed to freeflowAuditStream at that moment.
     */
    private val freeFlowAudit = PublishSubject.create<Session>()

    /**
     * Each event pairs a session type with an action string, in that order.
     */
    private val discardStockTakeSession = PublishSubject.create<Pair<String, String>>()

    private val stockPickAssignSubject = PublishSubject.create<Long>()

    /**
     * Only these two elements are read and emitted here; in this object every other element is
     * touched only when one of its own methods runs.
     */
    fun load() {
        val preferences: SharedPreferences = Utils.sharedPreferences()
        fullSyncStatus.readAndEmit(preferences)
        instockMode.readAndEmit(preferences)
    }

    fun fullSyncStatus(): Observable<String> = fullSyncStatus.getSubject()

    fun fullSyncStatus(status: String) {
        // Skips both the write and the emission when the stored value already matches, so setting
        // STATUS_PENDING twice emits once; the other setters here have no such check.
        if (fullSyncStatusValue() != status) {
            fullSyncStatus.setAndEmit(status, Utils.sharedPreferences())
        }
    }

    fun fullSyncStatusValue(): String = fullSyncStatus.read(Utils.sharedPreferences())

    fun instockMode(): Observable<String> = instockMode.getSubject()

    fun instockMode(mode: String) {
        instockMode.setAndEmit(mode, Utils.sharedPreferences())
    }

    fun instockModeValue(): String = instockMode.read(Utils.sharedPreferences())

    fun resetMode(): Observable<String> = resetMode.getSubject()

    fun resetMode(mode: String) {
        resetMode.setAndEmit(mode, Utils.sharedPreferences())
    }

    /**
     * Pairs with removeSetMode, which puts NO_SET_MODE back.
     */
    fun settingstMode(): Observable<String> = settingsMode.getSubject()

    fun settingstMode(mode: String) {
        settingsMode.setAndEmit(mode, Utils.sharedPreferences())
    }

    fun resetModeValue(): String = resetMode.read(Utils.sharedPreferences())

    /**
     * Puts back the same constant the element was constructed with as its default.
     */
    fun removeResetMode() {
        resetMode.setAndEmit(Constants.NO_RESET_MODE, Utils.sharedPreferences())
    }

    fun removeSetMode() {
        settingsMode.setAndEmit(Constants.NO_SET_MODE, Utils.sharedPreferences())
    }

    fun scanningProductType(): Observable<String> = scanningProductType.getSubject()

    fun scanningProductType(mode: String) {
        scanningProductType.setAndEmit(mode, Utils.sharedPreferences())
    }

    fun scanningProductTypeValue(): String = scanningProductType.read(Utils.sharedPreferences())

    fun updatePendingAuditSession(session: Session) {
        freeFlowAudit.onNext(session)
    }

    fun discardStockTakeTask(sessionType: String, action: String = "") {
        discardStockTakeSession.onNext(Pair(sessionType, action))
    }

    /**
     * The cast only narrows the static type, so callers can subscribe but cannot call onNext
     * through this reference.
     */
    fun discardStockTakeTaskStream() = discardStockTakeSession as Observable<Pair<String, String>>

    fun freeflowAuditStream() = freeFlowAudit as Observable<Session>

    fun setCurrentAuditSession(sessionType: String) {
        currentAuditType.setAndEmit(sessionType, Utils.sharedPreferences())
    }

    /**
     * This object gives the audit type no Observable accessor, so its value is available here only
     * through read.
     */
    fun currentAuditSessionType() = currentAuditType.read(Utils.sharedPreferences())

    fun stockPickAssign(stockPickNumber: Long) = stockPickAssignSubject.onNext(stockPickNumber)

    fun stockPickAssignStream() = stockPickAssignSubject as Observable<Long>

    fun appLicenseType(): Observable<String> = instockLicenseType.getSubject()

    fun appLicenseType(mode: String) {
        instockLicenseType.setAndEmit(mode, Utils.sharedPreferences())
    }

    fun appLicenseTypeValue(): String = instockLicenseType.read(Utils.sharedPreferences())

    fun setStockTakeState(mode: String) {
        stockTakeStates.setAndEmit(mode, Utils.sharedPreferences())
    }

    fun stockTakeState() = stockTakeStates.read(Utils.sharedPreferences())

    fun setStockPickNotification(notificationType: String) {
        stockPickAllocationNotify.setAndEmit(notificationType, Utils.sharedPreferences())
    }

    fun setStockRefillNotification(notificationType: String) {
        stockRefillNotify.setAndEmit(notificationType, Utils.sharedPreferences())
    }

    fun stockRefillNotification(): Observable<String> = stockRefillNotify.getSubject()

    /**
     * Resets to the constant the element was built with, which subscribers of
     * stockRefillNotification receive as a new emission.
     */
    fun removeStockRefillNotification() {
        stockRefillNotify.setAndEmit(
            Constants.STOCK_REFILL_NOTIFICATION_DISPLAYED,
            Utils.sharedPreferences()
        )
    }

    fun stockPickNotification(): Observable<String> = stockPickAllocationNotify.getSubject()

    fun removeStockPickNotification() {
        stockPickAllocationNotify.setAndEmit(
            Constants.STOCK_PICK_NOTIFICATION_DISPLAYED,
            Utils.sharedPreferences()
        )
    }

    /**
     * Sets the same element as removeLicenseCode, so subscribers of notifyLicenseCodeChanges see
     * LICENSE_CODE or LICENSE_CODE_REMOVED depending on which ran last.
     */
    fun unmapLicenseCode() {
        unmapLisenceCode.setAndEmit(Constants.LICENSE_CODE, Utils.sharedPreferences())
    }

    fun notifyLicenseCodeChanges(): Observable<String> = unmapLisenceCode.getSubject()

    fun removeLicenseCode() {
        unmapLisenceCode.setAndEmit(Constants.LICENSE_CODE_REMOVED, Utils.sharedPreferences())
    }

    /**
     * Has no stored value, so a status sent before anyone subscribes to getVirtualLocationUpdated
     * is lost.
     */
    private val virtualLocationUpdated = PublishSubject.create<String>()

    fun setVirtualLocationUpdated(status: String) = virtualLocationUpdated.onNext(status)

    fun getVirtualLocationUpdated(): Observable<String> = virtualLocationUpdated

    fun cycleCountStatus(status: String) {
        cycleCountStatus.setAndEmit(status, Utils.sharedPreferences())
    }

    /** An audit session's type and how many of its items are still pending. */
    class AuditItemsInfo(val sessionType: String, val pendingCount: Int)

    /** Per audit session id, read from the stored audit session locations. */
    fun auditItemsMap(): Map<Long, AuditItemsInfo> = Utils.realmDefaultInstance { realm ->
        realm.where(AuditSessionLocation::class.java).findAll().groupBy { it.sessionId }.mapValues { (_, rows) ->
            AuditItemsInfo(rows.first().sessionType, rows.filter { it.status == Constants.STATUS_PENDING }.distinctBy { it.itemCode }.size)
        }
    }

}

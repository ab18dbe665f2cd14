/*
 * Turns a NewItem into a completed SessionData record, saves it in Realm under the selected
 * Location and emits it. The work runs inside an Observable map on the io scheduler. In
 * professional mode it first takes the next tag id from shared preferences and stores the
 * incremented value. It then writes a PrintedStockTakeItems row and the session in the same
 * transaction. The tag id, quantity, rack and uom must be set before updateStockTakenItemsForPrint
 * runs, because it copies them from the session.
 */
package com.rennero.stockmanagement.newitemcreation

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.NewItem
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

import org.joda.time.DateTime

import java.util.UUID

class ItemCreationService @Inject constructor() {
    fun newItemtoSessionData(newItem: NewItem): Observable<SessionData> {
        // observeOn moves the map, and so the preference and Realm work, onto an io thread.
        return Observable.just(newItem).observeOn(Schedulers.io()).map {
            val sessionData = SessionData()
            sessionData.id = newItem.barcode + DateTime.now().toDate()
            sessionData.eanCode = newItem.barcode
            sessionData.quantity = newItem.quantity
            sessionData.normalQuantity = newItem.quantity
            sessionData.status = Constants.STATUS_COMPLETE
            sessionData.endTime = DateTime.now().toDate()
            sessionData.rackName = newItem.rack
            sessionData.uom = newItem.uom
            sessionData.newBarcode = true
            if (Utils.isProfessional()) {
                val tagIdStr = Utils.sharedPreferences().getString(Constants.STOCK_TAKE_LATEST_TAG, "")
                // A stored value that is not a number makes toLong throw, and the Observable emits
                // that as an error.
                val tagId = tagIdStr!!.toLong()
                sessionData.tagId = tagId
                // Stored 41 gives this item tag 41 and leaves 42 for the next one; the preference
                // changes before the Realm write.
                Utils.setSharedPrefStr(Constants.STOCK_TAKE_LATEST_TAG, (tagId + 1).toString())
            }
            val uuid = UUID.randomUUID().toString()
            //UUID+Timestamp+Barcode
            sessionData.mobileUniqueId = (uuid + ":" + (System.currentTimeMillis() / 1000).toString() + ":"
                    + newItem.barcode)
            Utils.realmDefaultInstance { realm -> with(realm) {
                // Throws if no Location is marked selected.
                val location = where(Location::class.java).equalTo("selected", true).findFirst()!!
                sessionData.locationId = location.locationId
                // Both writes run in one transaction, so the print row and the session commit
                // together or not at all.
                executeTransaction {
                    if (Utils.isProfessional()) {
                        updateStockTakenItemsForPrint(newItem.barcode, sessionData, this)
                    }
                    copyToRealmOrUpdate(sessionData)
                }
            } }
            sessionData
        }
    }

    /**
     * Must run inside an open Realm transaction because copyToRealm writes. The stock taker name
     * comes from the stored user name.
     */
    private fun updateStockTakenItemsForPrint(itemName: String, session: SessionData, realm: Realm) {
        val printedStockTakeItems = PrintedStockTakeItems()
        printedStockTakeItems.itemName = itemName
        printedStockTakeItems.quantity = session.normalQuantity
        printedStockTakeItems.rackName = session.rackName
        printedStockTakeItems.stockTaker = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
        printedStockTakeItems.tagId = session.tagId
        printedStockTakeItems.uom = session.uom
        realm.copyToRealm(printedStockTakeItems)
    }
}

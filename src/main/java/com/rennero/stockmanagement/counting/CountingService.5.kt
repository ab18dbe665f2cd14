package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.trimLeadingZeros
import java.util.Date
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CountingService {

    private fun changeEancodesNormalQty(
        sessionData: SessionData, product: Product?, eancode: String,
        op: String, toAdd: Double?
    ): SessionData {
        val eancodeStats = getScannedEanCodeStats(sessionData, eancode)

        // The literal eancode "reset" is a sentinel. It never creates an entry and instead clears
        // normal stock on every entry in the session.
        if (eancodeStats.isEmpty() && eancode != "reset") {
            val sessionDataEancode = Utils.getSessionDataEancodeObject(eancode, sessionData, product)
            // A code not yet counted gets a new entry seeded with toAdd, or one unit when toAdd is
            // null. The op is not consulted on this path.
            sessionDataEancode.normalStock = sessionDataEancode.normalStock + (toAdd ?: 1.0)
            // physicalStock is always kept as normal + damage + expired. Every branch recomputes
            // it after changing one part, e.g. 4 normal, 1 damage and 0 expired gives 5.
            sessionDataEancode.physicalStock = sessionDataEancode.normalStock + sessionDataEancode.damageStock + sessionDataEancode.expiredStock
            sessionData.eancodeStats.add(sessionDataEancode)
        } else if (eancode == "reset") {
            // Damage and expired stock are kept, so physicalStock drops to their sum.
            for (eancode in sessionData.eancodeStats) {
                eancode.normalStock = 0.0
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }
        } else {
            // Only the first matching entry is changed, even when case-insensitive or zero-trimmed
            // matching finds several.
            val pos = sessionData.eancodeStats.indexOf(eancodeStats[0])
            // ADD and SUBTRACT require toAdd and throw on null. Any other op, such as "set",
            // replaces the value with toAdd, or leaves it unchanged when toAdd is null.
            sessionData.eancodeStats[pos].normalStock = if (op == Constants.ADD) {
                sessionData.eancodeStats[pos].normalStock + toAdd!!
            } else if (op == Constants.SUBTRACT) {
                sessionData.eancodeStats[pos].normalStock - toAdd!!
            } else if (toAdd != null) {
                toAdd
            } else {
                sessionData.eancodeStats[pos].normalStock
            }
            sessionData.eancodeStats[pos].physicalStock = sessionData.eancodeStats[pos].normalStock + sessionData.eancodeStats[pos].damageStock + sessionData.eancodeStats[pos].expiredStock
        }
        return sessionData
    }

    private fun changeEancodesDamageQty(
        sessionData: SessionData, product: Product?, eancode: String,
        op: String, toAdd: Double?
    ): SessionData {
        val eancodeStats = getScannedEanCodeStats(sessionData, eancode)
        if (eancodeStats.isEmpty() && eancode != "reset") {
            val sessionDataEancode = Utils.getSessionDataEancodeObject(eancode, sessionData, product)
            sessionDataEancode.damageStock = sessionDataEancode.damageStock + (toAdd ?: 1.0)
            sessionDataEancode.physicalStock = sessionDataEancode.normalStock + sessionDataEancode.damageStock + sessionDataEancode.expiredStock
            sessionData.eancodeStats.add(sessionDataEancode)
        } else if (eancode == "reset") {
            // Same "reset" sentinel as for normal stock, applied to damage stock only.
            for (eancode in sessionData.eancodeStats) {
                eancode.damageStock = 0.0
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }
        } else {
            val pos = sessionData.eancodeStats.indexOf(eancodeStats[0])
            sessionData.eancodeStats[pos].damageStock = if (op == Constants.ADD) {
                sessionData.eancodeStats[pos].damageStock + toAdd!!
            } else if (op == Constants.SUBTRACT) {
                sessionData.eancodeStats[pos].damageStock - toAdd!!
            } else if (toAdd != null) {
                toAdd
            } else {
                sessionData.eancodeStats[pos].damageStock
            }
            sessionData.eancodeStats[pos].physicalStock = sessionData.eancodeStats[pos].normalStock + sessionData.eancodeStats[pos].damageStock + sessionData.eancodeStats[pos].expiredStock
        }
        return sessionData
    }

    private fun changeEancodesExpiredQty(
        sessionData: SessionData, product: Product?, eancode: String,
        op: String, toAdd: Double?
    ): SessionData {
        val eancodeStats = getScannedEanCodeStats(sessionData, eancode)
        if (eancodeStats.isEmpty() && eancode != "reset") {
            val sessionDataEancode = Utils.getSessionDataEancodeObject(eancode, sessionData, product)
            sessionDataEancode.expiredStock = sessionDataEancode.expiredStock + (toAdd ?: 1.0)
            sessionDataEancode.physicalStock = sessionDataEancode.normalStock + sessionDataEancode.damageStock + sessionDataEancode.expiredStock
            sessionData.eancodeStats.add(sessionDataEancode)
        } else if (eancode == "reset") {
            // Same "reset" sentinel, applied to expired stock only.
            for (eancode in sessionData.eancodeStats) {
                eancode.expiredStock = 0.0
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }
        } else {
            val pos = sessionData.eancodeStats.indexOf(eancodeStats[0])
            sessionData.eancodeStats[pos].expiredStock = if (op == Constants.ADD) {
                sessionData.eancodeStats[pos].expiredStock + toAdd!!
            } else if (op == Constants.SUBTRACT) {
                sessionData.eancodeStats[pos].expiredStock - toAdd!!
            } else if (toAdd != null) {
                toAdd
            } else {
                sessionData.eancodeStats[pos].expiredStock
            }
            sessionData.eancodeStats[pos].physicalStock = sessionData.eancodeStats[pos].normalStock + sessionData.eancodeStats[pos].damageStock + sessionData.eancodeStats[pos].expiredStock
        }
        return sessionData
    }

    /**
     * Matching ignores case. When the TRIM_LEADING_ZERO_EANCODE preference reads "true", an entry
     * also matches the scanned code after trimLeadingZeros. The preference is read once per entry
     * checked.
     */
    private fun getScannedEanCodeStats(sessionData: SessionData, eancode: String?): List<SessionDataEancode> {

        return sessionData.eancodeStats.filter {
            it.value.equals(
                eancode,
                true
            ) || (java.lang.Boolean.parseBoolean(
                Utils.sharedPreferences().getString(Constants.TRIM_LEADING_ZERO_EANCODE, "false")
            ) && it.value.equals(trimLeadingZeros(eancode), true))
        }
    }

    /**
     * Nothing changes until the returned Observable is subscribed. The bag is then appended on the
     * Android main thread.
     */
    private fun createNewBag(sessionData: SessionData, damage: Boolean): Observable<SessionData> {
        return Observable.just(sessionData).observeOn(AndroidSchedulers.mainThread())
            .map { sessionDataUpdated ->
                val bagInventorySplitUp = BagInventorySplitUp()
                bagInventorySplitUp.damage = damage
                // Bag numbers are one-based and follow the current count, so with two bags present
                // the new one is numbered 3.
                bagInventorySplitUp.bagNumber = sessionData.bagInventorySplitUp.size + 1
                sessionDataUpdated.bagInventorySplitUp.add(bagInventorySplitUp)
                sessionDataUpdated
            }
    }

    /**
     * Runs on the computation scheduler once subscribed.
     */
    private fun deleteBagFromInventory(
        sessionData: SessionData,
        bagInventorySplitUp: BagInventorySplitUp,
        damage: Boolean
    ): Observable<SessionData> {
        return Observable.just(sessionData).observeOn(Schedulers.computation())
            .map { sessionDataUpdated ->
                if (bagInventorySplitUp.damage == damage) {
                    sessionDataUpdated.bagInventorySplitUp.remove(bagInventorySplitUp)
                }
                sessionDataUpdated
            }
    }

    /**
     * Expiry takes priority over the product type. A session whose expiryDate is already past
     * always goes to expired stock, whatever AppState is scanning.
     */
    fun addQuantity(quantityData: QuantityData): Observable<SessionData> {

        val scannedQuantity = quantityData.sessionData.scannedQuantity

        if (quantityData.sessionData.expiryDate != null && quantityData.sessionData.expiryDate!!.compareTo(
                Date()
            ) < 0
        ) {
            return changeExpiredQuantity(
                quantityData.sessionData,
                quantityData.quantity,
                quantityData.uom,
                Constants.ADD,
                quantityData.barcode,
                quantityData.eancode
            )

        } else {
            // Anything other than NORMAL_PRODUCT is counted as damage stock.
            return if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
                changeQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.ADD,
                    quantityData.barcode,
                    quantityData.eancode
                )
            } else {
                changeDamageQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.ADD,
                    quantityData.barcode,
                    quantityData.eancode
                )
            }
        }
    }

    /**
     * Same routing as addQuantity: past expiry goes to expired stock, then normal or damage by
     * scanning type.
     */
    fun subQuantity(quantityData: QuantityData): Observable<SessionData> {

        val scannedQuantity = quantityData.sessionData.scannedQuantity

        if (quantityData.sessionData.expiryDate != null && quantityData.sessionData.expiryDate!!.compareTo(
                Date()
            ) < 0
        ) {
            return changeExpiredQuantity(
                quantityData.sessionData,
                quantityData.quantity,
                quantityData.uom,
                Constants.SUBTRACT,
                quantityData.barcode,
                quantityData.eancode
            )

        } else {
            return if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
                changeQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.SUBTRACT,
                    quantityData.barcode,
                    quantityData.eancode
                )
            } else {
                changeDamageQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.SUBTRACT,
                    quantityData.barcode,
                    quantityData.eancode
                )
            }
        }
    }

    /**
     * "set" matches neither ADD nor SUBTRACT, so the quantity replaces the stored value instead of
     * adjusting it. This path reaches only expired or normal stock. Damage stock is set through
     * setDamageQuantity.
     */
    fun setQuantity(quantityData: QuantityData): Observable<SessionData> {

        if (quantityData.sessionData.expiryDate != null && quantityData.sessionData.expiryDate!!.compareTo(
                Date()
            ) < 0
        ) {
            return changeExpiredQuantity(quantityData.sessionData, quantityData.quantity, quantityData.uom, "set",
                    quantityData.barcode, quantityData.eancode)
        } else {
            return changeQuantity(quantityData.sessionData, quantityData.quantity, quantityData.uom, "set",
                quantityData.barcode, quantityData.eancode)
        }
    }

    /**
     * Always targets damage stock, without the expiry check the other setters make.
     */
    fun setDamageQuantity(quantityData: QuantityData): Observable<SessionData> {
        return changeDamageQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom,
            "set",
            quantityData.barcode,
            quantityData.eancode
        )
    }

    /**
     * The damage flag is passed through so the caller chooses which stock the UOM quantity
     * updates.
     */
    fun setUomQuantity(quantityData: UomQuantityData, damage: Boolean): Observable<SessionData> {
        return changeUomQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom,
            damage
        )
    }

    /**
     * isConversionBarcodeScanned is forwarded with the barcode and eancode so the increment can
     * tell how the item was scanned.
     */
    fun incrUomQuantity(quantityData: UomQuantityData, damage: Boolean): Observable<SessionData> {
        return addUomQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom, quantityData.barcode, quantityData.eancode,
            damage, quantityData.isConversionBarcodeScanned
        )
    }

    fun decrUomQuantity(quantityData: UomQuantityData, damage: Boolean): Observable<SessionData> {
        return subUomQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom,
            quantityData.barcode,
            quantityData.eancode,
            damage,
            quantityData.isConversionBarcodeScanned
        )
    }

    fun resetUomQuantity(quantityData: ResetUomQuantityData, damage: Boolean): Observable<SessionData> {
        return resetConversionQuantity(quantityData.sessionData, quantityData.quantity, damage)
    }

    fun setParentChildQuantityData(quantityData: ParentChildQuantityData, damage: Boolean): Observable<SessionData> {
        return changeParentChildQuantity(quantityData.sessionData, quantityData.quantity,
            quantityData.childProduct, damage)
    }

    fun setBagInventoryQuantity(quantityData: BagInventoryQuantityData, damage: Boolean): Observable<SessionData> {
        return changeBagInventoryQuantity(
            quantityData.sessionData,
            quantityData.bagInventorySplitUp,
            damage
        )
    }

    /**
     * The Observable must be subscribed for the bag to be added.
     */
    fun addNewBag(sessionData: SessionData, damage: Boolean): Observable<SessionData> {
        return createNewBag(sessionData, damage)
    }

    /**
     * The damage argument must match the bag's own flag or nothing is removed.
     */
    fun deleteBag(sessionData: SessionData, bagInventorySplitUp: BagInventorySplitUp,
        damage: Boolean): Observable<SessionData> {
        return deleteBagFromInventory(sessionData, bagInventorySplitUp, damage)
    }

}

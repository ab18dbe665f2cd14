/*
 * Renders the footer row of a product's counting list, which has a confirm-count button and an
 * other-batch button. On a confirm click it checks for zero quantities and may show a confirmation
 * dialog before passing the product and its session data to the Delegate. Everything reads shared
 * state from the adapter, mainly `product` and `sessionDataList`. `completeCounting` replaces
 * `sessionDataList` with the list from `sessionDelegate` just before the delegate call. Two Rx
 * subjects work together so that a confirm made while offline shows a single no-internet snackbar.
 */
package com.rennero.stockmanagement.counting.viewholders

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.VariantsAdapter
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.producttour.UglyToolTipView
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class FooterViewHolder(
    itemView: View,
    val delegate: Delegate,
    val adapter: VariantsAdapter,
    val recentStockTakeView: Boolean,
    val globalCountView: Boolean,
    val sessionDelegate: SessionDelegate
) : BaseViewHolder<Product>(itemView) {
    private val confirmCountButton: Button by bindView(R.id.confirmCountButton)
    private val otherBatchButton: Button by bindView(R.id.otherBatchButton)
    /**
     * Emits once after the snackbar is shown. As a BehaviorSubject it replays that value to every
     * later `takeUntil`, so later binds of this holder end their internet subscription at once and
     * the snackbar appears no more than once per holder instance.
     */
    val showSnackBar = BehaviorSubject.create<Unit>()
    /**
     * Fed by `completeCounting` with the current connectivity result. Only `false` values reach
     * the snackbar.
     */
    val checkInternetConnection = PublishSubject.create<Boolean>()

    /**
     * Receives the final actions. `confirmCountButtonClick` is reached only through
     * `completeCounting`, after any zero-quantity check and confirmation dialog have passed.
     */
    interface Delegate {
        fun confirmCountButtonClick(product: Product, sessionDataList: List<SessionData>)
        fun otherBatchButtonClick()
    }

    /**
     * Every subscription made here is tied to this holder with `registerSubscription(this)`.
     */
    override fun onBind(data: Product) {
        checkInternetConnection
            .takeUntil(showSnackBar)
            .filter { !it }
            .subscribe {
                Utils.simpleSnackbar(itemView, R.string.internet_unavailable_msg)
                showSnackBar.onNext(Unit)
            }.registerSubscription(this)
        RxView.clicks(confirmCountButton).map { Unit }
            .subscribe { confirmCount() }
            .registerSubscription(this)
        RxView.clicks(otherBatchButton).map { Unit }
            .subscribe { delegate.otherBatchButtonClick() }
            .registerSubscription(this)
        // Keeps the variants at the first session entry's location. For matrix products they must
        // also match its `batchParamId`. Requires a non-empty `sessionDataList` (index 0) and
        // non-null `variants` (`!!`), or this throws.
        val filteredVariant = adapter.product.variants?.filter {
            it.locationId.equals(adapter.sessionDataList[0].locationId) &&
                (adapter.product.productType != Constants.ITEM_TYPE_MATRIX || it.batchParamId.equals(adapter.sessionDataList[0].batchParamId))
        }!!
        // Branch order matters. A recent stock-take view hides both buttons. Scan-only modes, or
        // global scanning without manual-only stock take, hide other-batch. Otherwise other-batch
        // shows only when `otherBatchExist` finds unused variants.
        if (recentStockTakeView) {
            confirmCountButton.visibility = View.GONE
            otherBatchButton.visibility = View.GONE
        } else if (Utils.isOnlyScanOrEancodeOnlyScanEnabled() || (Utils.isGlobalScanning(adapter.product) && !Utils.checkStockTakeOnlyManualEnabled())) {
            otherBatchButton.visibility = View.GONE
        } else if (otherBatchExist(filteredVariant)) {
            otherBatchButton.visibility = View.VISIBLE
        } else {
            otherBatchButton.visibility = View.GONE
        }
    }

    /**
     * Compares how many session entries exist with how many candidate variants exist. If the first
     * entry has a non-zero `variantId`, only variants with that id count. Example: selected id 7
     * appears twice in `variants` and one session entry exists, so 1 < 2 and this returns true. An
     * empty session list falls to the `else` branch, so any variant makes this true.
     */
    private fun otherBatchExist(variants: List<Variant>): Boolean {
        val selectedVariantId = adapter.sessionDataList.firstOrNull()?.variantId ?: 0L
        if (selectedVariantId != 0L) {
            if (adapter.sessionDataList.size < variants.filter { it.variantId == selectedVariantId }.size) {
                return true
            }
        } else {
            if (adapter.sessionDataList.size < variants.size) {
                return true
            }
        }

        return false
    }

    /**
     * The zero-quantity rule applies only when the product's `sessionId` is 0. The setting is
     * stored as a string, and anything other than "true" (ignoring case) parses as false.
     */
    private fun confirmCount() {
        if (adapter.product.sessionId == 0L) {
            var isZeroQtyRestricted = Utils.sharedPreferences().getString(
                Constants.CONF_NO_ZERO_QTY,
                "false"
            )!!.toBoolean()
            if (isZeroQtyRestricted) {
                // Every entry must sum to 0.0 across normal, damaged and expired quantities to
                // block the count. Because `all` is true on an empty list, an empty session list
                // also shows the alert and stops here.
                val totalQty = adapter.sessionDataList.all { it.normalQuantity + it.damagedQuantity +it.expiredQuantity == 0.0 }
                if (totalQty) {
                    Utils.showAlert(AlertOptions(message = itemView.resources.getString(R.string.stock_take_zero_qty), context = itemView.context))
                    return
                }
            }
        }
        // A standalone license always completes directly. Other licenses show the dialog unless
        // the no-confirmation setting is "true".
        if (AppState.appLicenseTypeValue() != Constants.LICENSE_TYPE_STANDALONE) {
            val isConfirmationDisabled = Utils.sharedPreferences().getString(
                Constants.CONF_NO_CONFIRMATION_STOCK_TAKE,
                "false"
            )!!.toBoolean()
            if (!isConfirmationDisabled) {
                showConfirmationDialog()
            } else {
                completeCounting()
            }
        } else {
            completeCounting()
        }
    }

    /**
     * Builds the confirmation dialog from `confirm_count_dialog`. It shows the item name and the
     * quantity totals from `updateDialogQtyText`.
     */
    private fun showConfirmationDialog() {
        val dialog: AppCompatDialog = AppCompatDialog(itemView.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.confirm_count_dialog)
        val dialogButtonYes = dialog.findViewById<View>(R.id.dialogButtonYes) as Button
        val dialogButtonNo = dialog.findViewById<View>(R.id.dialogButtonNo) as Button

        val stockTakeName = dialog.findViewById<View>(R.id.stockName) as TextView
        val confirmPrintPopup = dialog.findViewById<View>(R.id.printConfirmLayout) as LinearLayout
        val printTagButton = dialog.findViewById<View>(R.id.printTagButton) as Button
        val confirmStockTakeButton = dialog.findViewById<View>(R.id.ConfirmStockTakeButton) as Button
        val damageStockLayout = dialog.findViewById<View>(R.id.damageStockLayout) as LinearLayout

        stockTakeName.text = adapter.product.itemName
        if (!Utils.showDamageButton()) {
            damageStockLayout.visibility = View.GONE
        }
        updateDialogQtyText(dialog)

        // A professional license replaces Yes/No with a print layout. Its confirm button completes
        // the count just as Yes does.
        if(AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            dialogButtonYes.visibility = View.GONE
            dialogButtonNo.visibility = View.GONE
            confirmPrintPopup.visibility = View.VISIBLE
        }

        // Printing leaves the dialog open, so a tag can be printed before confirming.
        printTagButton.setOnClickListener {
            StockManagementApplication.printerController(printTagButton, buildPrintDetails(), "printResources/stockTakePrint2.html")
        }
        confirmStockTakeButton.setOnClickListener {
            dialog.dismiss()
            completeCounting()
        }
        dialogButtonYes.setOnClickListener {
            dialog.dismiss()
            completeCounting()
        }
        dialogButtonNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The width is set after `show()`, so the dialog fills the screen width and wraps its
        // content height.
        val window = dialog.getWindow()
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // After one second, the tooltip opens only if the dialog is still up and the fragment is
        // still added. Otherwise `requireFragmentManager` and `requireActivity` could throw.
        Handler().postDelayed({
            if (!dialog.isShowing || !adapter.fragment.isAdded) return@postDelayed
            UglyToolTipView.close()//close tooltip view
            UglyToolTipView.initUglyTooltip(
                adapter.fragment.requireFragmentManager(),
                listOf(Constants.CONFIRM_COUNT_DIALOG.hashCode()),
                adapter.fragment.requireActivity(),
                itemView.resources,
                itemView.context,
                dialog
            )
        }, 1000)

    }

    /**
     * Reloads the session list from `sessionDelegate` first, so the delegate and any later use of
     * the adapter see the current entries. The connectivity result is emitted before the delegate
     * call.
     */
    private fun completeCounting() {
        adapter.sessionDataList = sessionDelegate.getSessionDataList()
        checkInternetConnection.onNext(Utils.checkInternetConnection())
        delegate.confirmCountButtonClick(adapter.product, adapter.sessionDataList)
    }

    /**
     * Sums each quantity kind over all session entries and writes them, plus their total, into the
     * dialog.
     */
    private fun updateDialogQtyText(dialog: AppCompatDialog) {
        val normalStockText = dialog.findViewById<View>(R.id.normalStock) as TextView
        val damagedStockText = dialog.findViewById<View>(R.id.damagedStock) as TextView
        val expiredStockText = dialog.findViewById<View>(R.id.expiredStock) as TextView
        val totalStockText = dialog.findViewById<View>(R.id.totalStock) as TextView
        val normalQty =
            adapter.sessionDataList.sumOf { it.normalQuantity }
        val damagedQty =
            adapter.sessionDataList.sumOf { it.damagedQuantity }
        val expiredQty =
            adapter.sessionDataList.sumOf { it.expiredQuantity }
        val quantity =
            normalQty + damagedQty + expiredQty
        // The unit comes from the first entry's uom. If that uom is empty, or UOM entry is
        // disabled for this product type, the `key_unit` string is used instead.
        val uom = if ((adapter.sessionDataList[0].uom != "") && !Utils.isProductTypeConversionAndUOMEntryDisabled(adapter.product.productType)) {
            adapter.sessionDataList[0].uom
        } else {
            itemView.context?.getString(R.string.key_unit)
        }
        // Formatting is chosen in this order: base UOM with UOM entry enabled uses
        // `toDecimalPlaces` and the conversion type, bag inventory uses three decimals, a positive
        // `decimalPoint` uses that many decimals, and anything else truncates to an integer.
        if (adapter.product.baseUOM != null && !Utils.isUomBasedEntryDisabled()) {
            val conversionType = adapter.product.baseUOM!!.conversionType
            normalStockText.text = toDecimalPlaces(normalQty) + " " + conversionType
            damagedStockText.text = toDecimalPlaces(damagedQty) + " " + conversionType
            totalStockText.text = String.format(
                itemView.resources.getString(R.string.key_total_stock_uom),
                toDecimalPlaces(quantity),
                conversionType
            )
            expiredStockText.text = toDecimalPlaces(expiredQty) + " " + conversionType
        } else if (adapter.product.bagInventory) {
            normalStockText.text = String.format("%.3f", normalQty) + " " + uom
            damagedStockText.text = String.format("%.3f", damagedQty) + " " + uom
            totalStockText.text = String.format("%.3f", quantity) + " " + uom
            expiredStockText.text = String.format("%.3f", expiredQty) + " " + uom
        } else if (adapter.product.decimalPoint > 0) {
            normalStockText.text =
                String.format("%." + adapter.product.decimalPoint + "f", normalQty) + " " + uom
            damagedStockText.text =
                String.format("%." + adapter.product.decimalPoint + "f", damagedQty) + " " + uom
            totalStockText.text =
                String.format("%." + adapter.product.decimalPoint + "f", quantity) + " " + uom
            expiredStockText.text =
                String.format("%." + adapter.product.decimalPoint + "f", expiredQty) + " " + uom

        } else {
            // `toInt` truncates rather than rounds. Example: normal 2.5, damaged 1.0 and expired
            // 0.0 show as "2", "1" and "0", with a total of 3.5 shown as "3".
            normalStockText.text = normalQty.toInt().toString() + " " + uom
            damagedStockText.text = damagedQty.toInt().toString() + " " + uom
            totalStockText.text = quantity.toInt().toString() + " " + uom
            expiredStockText.text = expiredQty.toInt().toString() + " " + uom
        }
    }

    /**
     * Builds the values for the print template. Rack, quantity and uom come from the first session
     * entry only. The tag id is the stored latest tag parsed as a Long, and is 0 when it is
     * missing or not numeric.
     */
    private fun buildPrintDetails(): MutableMap<String, Any?> {
        val details: MutableMap<String, Any?> = HashMap()
        val tagId: Long =
            Utils.sharedPreferences().getString(Constants.STOCK_TAKE_LATEST_TAG, "")?.toLongOrNull() ?: 0
        Utils.logMessage("Session Data",adapter.sessionDataList[0].toString(), Constants.DEBUG_MODE)
        details["tagId"] = tagId
        details["itemAlias"] = adapter.product.itemAlias ?: ""
        details["itemName"] = adapter.product.itemName
        details["rackName"] = adapter.sessionDataList[0].rackName
        details["quantity"] = adapter.sessionDataList[0].quantity
        details["uom"] = adapter.sessionDataList[0].uom
        details["stockTaker"] = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
        return details

    }


    /**
     * Supplies the current session entries when a count is completed. Its result overwrites the
     * adapter's `sessionDataList`.
     */
    interface SessionDelegate {
        fun getSessionDataList(): List<SessionData>
    }
}

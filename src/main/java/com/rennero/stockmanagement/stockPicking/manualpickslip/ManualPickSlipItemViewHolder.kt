/*
 * Binds one manual pick slip item row and reports picking changes to the list's delegate. onBind
 * fills the binding, shows the batch parameters in a nested category list, and subscribes to taps
 * on the pick checkbox and the picked quantity. A checkbox tap either reverts itself with a toast
 * or forwards the checked state. A quantity tap opens the barcode list or toggles the per-customer
 * list. That list's adapter calls updateCustomerQty, which replaces a customer entry, recomputes
 * the item total and syncs the checkbox.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.view.View
import android.widget.Toast
import java.math.BigDecimal

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.ManualPickSlipItemRowBinding
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks

class ManualPickSlipItemViewHolder(
  val binding: ManualPickSlipItemRowBinding,
  val delegate: ManualPickSlipItemListAdapter.Delegate
) :
  BaseViewHolder<ManualPickSlipItem>(binding.root),
  ManualPickSlipCustomerQtyListAdapter.Delegate, MatrixCategoryViewHolder.Delegate {

  override fun onBind(data: ManualPickSlipItem) {
    binding.root.invalidate()
    binding.item = data
    binding.currency = StockManagementApplication.currencySymbol.value
    binding.viewHolder = this
    binding.stockPickUtils = StockPickUtils

    val context = binding.root.rootView.context
    // The category list is set visible or GONE on every bind, so a recycled row does not keep the
    // previous item's list.
    if (data.batchParams.isNotEmpty()) {
      val categoryList = data.batchParams
      binding.categoryList.layoutManager = LinearLayoutManager(itemView.context)
      binding.categoryList.adapter = MatrixCategoryListAdapter(categoryList, this, false)
      binding.categoryList.visibility = View.VISIBLE
    } else {
      binding.categoryList.visibility = View.GONE
    }

    // The manual pick checkbox is hidden when stock picking is scanning-only.
    showVisibility(binding.pickCheckBox, !StockPickUtils.isStockPickOnlyScanning())

    binding.pickCheckBox.clicks()
      .subscribe {
        // Unique-barcode items and items with picked barcodes cannot be checked manually
        if (binding.pickCheckBox.isChecked) {
          if (data.isUniqueBarcodeItem) {
            Toast.makeText(context, context.resources.getString(R.string.manual_checked), Toast.LENGTH_SHORT).show()
            // The click has just checked the box, so this flips it back to unchecked; the return
            // skips the delegate call.
            binding.pickCheckBox.isChecked = !binding.pickCheckBox.isChecked
            return@subscribe
          } else if (data.customerPickingDetails
              .any { it.pickedItemBarcodes.isNotEmpty() }
          ) {
            Toast.makeText(context, context.resources.getString(R.string.manual_checked), Toast.LENGTH_SHORT).show()
            binding.pickCheckBox.isChecked = !binding.pickCheckBox.isChecked
            return@subscribe
          }
        }
        pickedQtyCheckbox(binding.pickCheckBox.isChecked, data)
      }
      .registerSubscription(this)

    binding.pickedQty.clicks()
      .subscribe {
        // A row-level tap passes customer id 0L; openBarcodeDialog chooses between the barcode
        // list and the customer list.
        openBarcodeDialog(data, 0L)
      }
      .registerSubscription(this)
  }

  override fun updateCustomerQty(
    customerItemDetail: ManualPickCustomerItemDetail,
    position: Int,
    item: ManualPickSlipItem
  ) {
    // Overwrites the customer entry in the item's list, which is the same list the customer
    // adapter was built from. It then sums all customer quantities through BigDecimal.valueOf. For
    // example, 0.1 and 0.2 sum to 0.3 rather than 0.30000000000000004.
    item.customerPickingDetails[position] = customerItemDetail
    item.pickedQuantity = item.customerPickingDetails.map {
      BigDecimal.valueOf(it.pickedQuantity)
    }.fold(BigDecimal.ZERO) { acc, q -> acc.add(q) }.toDouble()
    binding.pickedQty.text = StockPickUtils.getConversionQtyValue(item, item.pickedQuantity)
    // Checked only on an exact match. For example, ordered 5.0 with customers at 2.0 and 3.0 is
    // checked, while 4.0 stays unchecked.
    binding.pickCheckBox.isChecked =
      item.pickedQuantity == item.orderedQuantity
    delegate.updatePickedQuantity(item)
  }

  private fun pickedQtyCheckbox(isChecked: Boolean, item: ManualPickSlipItem) {
    // Collapses the customer list before reporting the whole-item check state by item id.
    showCustomerDetails(false)
    delegate.updateCheckBoxPickedQuantity(isChecked, item.id)
  }

  /**
   * Toggles the customer list open or closed and builds a fresh adapter over
   * item.customerPickingDetails on every call.
   */
  fun fixedLayoutClicked(item: ManualPickSlipItem) {
    showCustomerDetails(binding.customerHeaderLayout.visibility != View.VISIBLE)
    updateRecyclerView(item)
  }

  private fun showCustomerDetails(isShowCustomerDetails: Boolean) {
    showVisibility(binding.customerList, isShowCustomerDetails)
    showVisibility(binding.customerHeaderLayout, isShowCustomerDetails)
  }

  private fun updateRecyclerView(item: ManualPickSlipItem) {
    binding.customerList.layoutManager = LinearLayoutManager(binding.root.context)
    binding.customerList.itemAnimator = DefaultItemAnimator()
    binding.customerList.adapter =
      ManualPickSlipCustomerQtyListAdapter(item.customerPickingDetails, item, this)
  }

  private fun openBarcodeDialog(item: ManualPickSlipItem, customerId: Long) {
    // Opens the barcode list if anything was scanned, or if nothing is picked in scanning-only
    // mode. For example, scannedQuantity 0 and pickedQuantity 2.0 toggle the customer list
    // instead.
    if (item.scannedQuantity > 0 || (item.pickedQuantity == 0.0 && StockPickUtils.isStockPickOnlyScanning())) {
      delegate.openBarcodeList(item, customerId)
    } else {
      fixedLayoutClicked(item)
    }
  }

  /**
   * Callback from the customer quantity adapter that always opens the barcode list for the given
   * customer; its parameter order is the reverse of the private overload.
   */
  override fun openBarcodeDialog(customerId: Long, item: ManualPickSlipItem) {
    delegate.openBarcodeList(item, customerId)
  }

  /**
   * Category clicks in the nested list are ignored for this row.
   */
  override fun onCategoryClicked() {}
}

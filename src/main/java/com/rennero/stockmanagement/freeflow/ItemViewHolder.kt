/*
 * Shows one Product as a RecyclerView row: its name, its item code and its first barcode, plus an
 * image whose visibility follows the current stock-take session rules. A tap on the row reports
 * the product to Delegate. When the base product is SERVE_QUICK, the tap first resets the
 * product's selected variant inside a Realm transaction, and only then notifies the delegate.
 */
package com.rennero.stockmanagement.freeflow

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

class ItemViewHolder(itemView: View, val delegate: Delegate, val menu: String) : RecyclerView.ViewHolder(itemView) {
    val itemName: TextView by bindView(R.id.itemName)
    val itemCode: TextView by bindView(R.id.itemCode)
    val barCode: TextView by bindView(R.id.barCode)
    val image: ImageView by bindView(R.id.image)
    val resources: Resources = itemView.resources

    fun onBind(product: Product, realm: Realm) {
        itemName.text = product.itemName
        itemCode.text = resources.getString(R.string.ITEM_CODE, product.itemCode.toString())
        // Only the first barcode is shown. The empty branch clears the text so that a recycled
        // holder does not keep the barcode of an earlier row.
        if (!product.barcodes.isEmpty()) {
            barCode.text = resources.getString(R.string.eancode, product.barcodes[0]?.code)
        } else {
            barCode.text = ""
        }

        // The image is VISIBLE only in the STOCK_TAKE menu with virtual configuration enabled, and
        // then in one of two cases. In a manual audit, the product's stockTakenLocationList must
        // contain the current stock-take location saved in shared preferences. In a recount,
        // isAuditPending must equal STATUS_COMPLETE. Every other case gets GONE.
        image.visibility = if ((menu == Constants.STOCK_TAKE && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_MANUAL_AUDIT && Utils.isVirtualConfigurationEnabled() && product.stockTakenLocationList.contains(RealmString(Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!)))
                || (menu == Constants.STOCK_TAKE && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT && Utils.isVirtualConfigurationEnabled() && product.isAuditPending == Constants.STATUS_COMPLETE))
            View.VISIBLE
        else
            View.GONE

        // The listener is set again on every bind, so it replaces the old one and holds the
        // product and realm of the current row.
        itemView.setOnClickListener {
            if (Utils.baseProduct() == Constants.SERVE_QUICK) {
                // The write has to run inside a transaction, and copyToRealmOrUpdate stores the
                // selectedItemVariantId reset to 0.
                realm.executeTransaction {
                    product.selectedItemVariantId = 0
                    realm.copyToRealmOrUpdate(product)
                }
            }
            // The delegate always gets manuallyItemIdentified set to true and an empty variant
            // batch list.
            delegate.onProductSelected(realm.evict(product), true, listOf())
        }
    }

    interface Delegate {
        fun onProductSelected(product: Product, manuallyItemIdentified: Boolean, variantBatchUIds: List<String>)
    }
}

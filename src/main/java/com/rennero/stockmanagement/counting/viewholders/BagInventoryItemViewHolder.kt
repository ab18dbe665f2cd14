/*
 * Shows the bag-by-bag stock count for one SessionData row on two cards: a normal count and a
 * damaged (or expired) count. Each bind reads the base product name, wires the click streams, and
 * picks the expired layout if the expiry date has passed. Otherwise it shows the normal layout,
 * and both layouts fill their bag lists from Realm queries. Every add, edit or delete goes to the
 * Delegate with a callback lambda that takes a SessionData and redraws the totals. A ValueAnimator
 * driving FlipListener flips between the two cards.
 */
package com.rennero.stockmanagement.counting.viewholders

import android.animation.ValueAnimator
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.ItemViewHolder
import com.rennero.stockmanagement.counting.VariantsAdapter
import com.rennero.stockmanagement.counting.listadapters.BagInventoryListAdapter
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.CustomListView
import com.rennero.stockmanagement.util.FlipListener
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.registerSubscription
import com.jakewharton.rxbinding.view.RxView
import rx.android.schedulers.AndroidSchedulers
import java.util.Date

/**
 * Setting recentStockTakeView hides both add-bag buttons. The holder is also the row delegate of
 * its two BagInventoryListAdapters, so row edits and deletes come back here. They are then sent to
 * the outer delegate with a callback chosen by expiry.
 */
class BagInventoryItemViewHolder(itemView: View,
                                 val delegate: Delegate,
                                 override val adapter: VariantsAdapter,
                                 override var product: Product,
                                 val recentStockTakeView:Boolean)
    : ItemViewHolder(itemView, adapter,product),
        BagInventoryListAdapter.Delegate {

    val bagCountList: CustomListView by bindView(R.id.bagInventoryList)
    val totalQuantity: TextView by bindView(R.id.totalQuantity)

    /**
     * These two cards are the front and back that flipDamage turns between. The damage card also
     * holds the expired-batch figures.
     */
    val normalCountCard: CardView by bindView(R.id.variant_card_view)
    val damageCountCard:CardView by bindView(R.id.variant_card_view_damage)

    val bagCountListDamage: CustomListView by bindView(R.id.bagInventoryListDamage)
    val totalQuantityDamage: TextView by bindView(R.id.totalQuantityDamage)

    val addBagButton: Button by bindView(R.id.addBagButton)
    val addBagButtonDamage: Button by bindView(R.id.addBagButtonDamage)
    val damageCountButton: Button by bindView(R.id.damageCountButton)
    val damageCountValueButton: LinearLayout by bindView(R.id.damageCountValueButton)
    val damageCountValue: TextView by bindView(R.id.damageCountValue)
    val productType: TextView by bindView(R.id.productType)
    val normalCountButton: LinearLayout by bindView(R.id.normalCountButton)
    val totalBags: TextView by bindView(R.id.totalBags)
    val totalBagsDamage: TextView by bindView(R.id.totalBagsDamage)

    /**
     * Rebuilt on every onBind. Clicking before the first bind would throw, because the handlers
     * call start or reverse on it.
     */
    lateinit var flipDamage: ValueAnimator
    lateinit var arrayAdapterDamage: ArrayAdapter<BagInventorySplitUp>
    lateinit var arrayAdapter: ArrayAdapter<BagInventorySplitUp>
    /**
     * Replaced in onBind by the stored base product name, or "Unknown" when the key is missing.
     */
    var baseProductName :String= Constants.RPOS_6


    override fun onBind(variant: SessionData) {
        super.onBind(variant)
        // The !! throws only if getString returns null despite the non-null default.
        baseProductName= Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME,"Unknown")!!
        // Runs before the rest of the visibility logic, which only sets these views VISIBLE when
        // Utils.showDamageButton() is true.
        damageFieldsVisibility()
        // Animates from 0 to 1 over 600 ms. Forward (start) shows the damage card and reverse goes
        // back to the normal card.
        flipDamage= ValueAnimator.ofFloat(0f, 1f)
        flipDamage.duration = 600
        flipDamage.addUpdateListener(FlipListener(normalCountCard,damageCountCard))

        // Each click lambda captures this bind's variant, so every add or toggle acts on the
        // SessionData given here.
        registerScanButtonEvents(variant)

        // Both add buttons are set on every bind, so a recycled holder does not keep the previous
        // row's visibility.
        if (recentStockTakeView) {
            addBagButton.visibility= View.GONE
            addBagButtonDamage.visibility= View.GONE
        }
        else {
            addBagButton.visibility= View.VISIBLE
            addBagButtonDamage.visibility= View.VISIBLE
        }
        // A batch counts as expired only when its expiry is strictly before now. For example, an
        // expiry of yesterday takes the expired layout, while a null expiry falls through to the
        // normal one. The early return skips all normal-card setup.
        if(variant.expiryDate!=null&&variant.expiryDate!!<Date()) {
            updateExpiredQuantityAndUom(variant)
            return
        }
        // The expired layout hides this card, so it must be shown again for a holder reused from
        // an expired row.
        normalCountCard.visibility=View.VISIBLE
        if(Utils.showDamageButton()) normalCountButton.visibility=View.VISIBLE
        productType.text="DAMAGED PRODUCT COUNT"
        updateQuantityAndUom(variant)
        flipDamage.addUpdateListener(FlipListener(normalCountCard,damageCountCard))
    }

    /**
     * Quantities are formatted to three decimals, so 12.5 shows as "12.500". Whether the
     * add-damage button or the damage value is shown depends on damagedQuantity being exactly 0.0.
     * The lambda ends by rebuilding both bag lists.
     */
    private val updateQuantityAndUom:(SessionData) ->Unit ={ sessionData ->
        totalQuantity.text = String.format("%.3f", sessionData.normalQuantity)
        totalQuantityDamage.text = String.format("%.3f", sessionData.damagedQuantity)
        totalBags.text="${sessionData.normalBagCount} Bags"
        totalBagsDamage.text="${sessionData.damagedBagCount} Bags"

        if(sessionData.damagedQuantity==0.0){
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.GONE
                damageCountButton.visibility = View.VISIBLE
                productType.text="DAMAGED PRODUCT COUNT"
            }
        }else{
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.VISIBLE
                damageCountButton.visibility = View.GONE
            }
            // The value text is written even when the damage toggles are disabled and hidden.
            damageCountValue.text = String.format("%.3f", sessionData.damagedQuantity)
        }

        updateBagList(sessionData)
    }

    /**
     * Redraws the same totals as updateQuantityAndUom but leaves the bag lists and their adapters
     * as they are. It is the response for row edits and deletes.
     */
    private val quantityUpdateResponse:(SessionData) ->Unit ={ sessionData ->
        totalQuantity.text = String.format("%.3f", sessionData.normalQuantity)
        totalQuantityDamage.text = String.format("%.3f", sessionData.damagedQuantity)
        totalBags.text="${sessionData.normalBagCount} Bags"
        totalBagsDamage.text="${sessionData.damagedBagCount} Bags"

        if(sessionData.damagedQuantity==0.0){
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.GONE
                damageCountButton.visibility = View.VISIBLE
                productType.text="DAMAGED PRODUCT COUNT"
            }
        }else{
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.VISIBLE
                damageCountButton.visibility = View.GONE
            }
            damageCountValue.text = String.format("%.3f", sessionData.damagedQuantity)
        }
    }

    /**
     * For expired batches only the damage card fields are written, using expiredQuantity and
     * expiredBagCount instead of damagedQuantity.
     */
    private val expiredQuantityUpdateResponse:(SessionData) ->Unit ={ sessionData ->
        totalQuantityDamage.text = String.format("%.3f", sessionData.expiredQuantity)
        totalBagsDamage.text="${sessionData.expiredBagCount} Bags"
        damageCountValue.text = String.format("%.3f", sessionData.expiredQuantity)
    }

    /**
     * Turns the row into the expired layout: white damage card, normal card and every toggle
     * hidden, expired totals shown, and the bag lists rebuilt. It throws if the application
     * context is null.
     */
    private val updateExpiredQuantityAndUom:(SessionData) ->Unit ={ sessionData ->
        productType.text="EXPIRED BATCH"
        val context = StockManagementApplication.appContext()
        damageCountCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        normalCountCard.visibility=View.GONE
        damageCountCard.visibility=View.VISIBLE
        normalCountButton.visibility=View.GONE
        totalQuantityDamage.text = String.format("%.3f", sessionData.expiredQuantity)
        totalBagsDamage.text="${sessionData.expiredBagCount} Bags"
        damageCountValueButton.visibility = View.GONE
        damageCountButton.visibility = View.GONE
        updateBagList(sessionData)

    }


    /**
     * Each call replaces both adapters with new ones built from fresh queries. The first adapter
     * holds non-damaged bags and the second holds damaged bags. Both get this holder as their row
     * delegate.
     */
    private fun updateBagList(sessionData: SessionData)
    {
        val context = itemView.context

        arrayAdapter= BagInventoryListAdapter(context, sessionData, product, getBagInventorySplitUpCount(sessionData, false), this, false,recentStockTakeView)

        val damageArray = getBagInventorySplitUpCount(sessionData, true)

        arrayAdapterDamage = BagInventoryListAdapter(context, sessionData, product, damageArray, this, true,recentStockTakeView)

        bagCountList.adapter = arrayAdapter
        bagCountListDamage.adapter = arrayAdapterDamage
    }


    /**
     * Every stream is observed on the main thread and registered on this holder through
     * registerSubscription.
     */
    private fun registerScanButtonEvents(sessionData: SessionData)
    {
        RxView.clicks(addBagButton)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The global scanning type is set before the delegate is called, normal here
                    // and damaged below.
                    AppState.scanningProductType(Constants.NORMAL_PRODUCT)
                    delegate.addNewBag(sessionData, false, updateQuantityAndUom)
                }.registerSubscription(this)

        RxView.clicks(addBagButtonDamage)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                    // Expiry is checked again at click time with a new Date(). A batch that
                    // expires while on screen therefore gets the expired callback.
                    if(sessionData.expiryDate!=null&&sessionData.expiryDate!! <Date())
                        delegate.addNewBag(sessionData, true, updateExpiredQuantityAndUom)
                    else
                        delegate.addNewBag(sessionData, true, updateQuantityAndUom)
                }.registerSubscription(this)


        // Both damage toggles redraw the totals and lists, then flip forward to the damage card.
        // The normal button below reverses the flip.
        RxView.clicks(damageCountButton)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this.updateQuantityAndUom(sessionData)
                    flipDamage.start()
                }.registerSubscription(this)

        RxView.clicks(damageCountValueButton)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this.updateQuantityAndUom(sessionData)
                   flipDamage.start()
                }.registerSubscription(this)

        RxView.clicks(normalCountButton)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this.updateQuantityAndUom(sessionData)
                   flipDamage.reverse()
                }.registerSubscription(this)
    }

    /**
     * Called by a list row. The expired or normal response is chosen by the same strict before-now
     * expiry test.
     */
    override fun setBagInventoryQuantity(sessionData: SessionData, bagInventorySplitUp: BagInventorySplitUp, damage: Boolean) {

        if(sessionData.expiryDate!=null&&sessionData.expiryDate!! <Date())
            delegate.setBagInventoryQuantity(sessionData, bagInventorySplitUp, damage, expiredQuantityUpdateResponse)
        else
            delegate.setBagInventoryQuantity(sessionData, bagInventorySplitUp, damage, quantityUpdateResponse)


    }

    override fun deleteBag(sessionData: SessionData, bagInventorySplitUp: BagInventorySplitUp, damage: Boolean) {

        if(sessionData.expiryDate!=null&&sessionData.expiryDate!! <Date())
            delegate.deleteBag(sessionData, bagInventorySplitUp, damage, expiredQuantityUpdateResponse)
        else
            delegate.deleteBag(sessionData, bagInventorySplitUp, damage, quantityUpdateResponse)

    }

    /**
     * A bag must match the session id, batchUid and damage flag. Bags of another batch in the same
     * session are therefore left out.
     */
    private fun getBagInventorySplitUpCount(sessionData: SessionData,damage:Boolean):List<BagInventorySplitUp>
    {
        return Utils.realmDefaultInstance { realm ->
            val results = realm.where(BagInventorySplitUp::class.java)
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("batchUid", sessionData.batchUid)
                    .equalTo("damage", damage)
                    .findAll()
            evictResult(realm, results)
        }
    }

    /**
     * Only hides. When the toggles are enabled, their visibility comes from onBind and the update
     * lambdas.
     */
    private fun damageFieldsVisibility(){
        if(!Utils.showDamageButton()){
            damageCountButton.visibility= View.GONE
            damageCountValueButton.visibility= View.GONE
            damageCountValue.visibility= View.GONE
            normalCountButton.visibility= View.GONE
        }
    }

    /**
     * Each method receives the sdConsumer this holder picks: the expired or normal response for
     * edits and deletes, or the matching layout lambda for new bags.
     */
    interface Delegate {
        fun addNewBag(sessionData: SessionData, damage: Boolean, sdConsumer:(SessionData) ->Unit)
        fun setBagInventoryQuantity(sessionData: SessionData,  bagInventorySplitUp: BagInventorySplitUp, damage: Boolean, sdConsumer: (SessionData) -> Unit)
        fun deleteBag(sessionData: SessionData, bagInventorySplitUp: BagInventorySplitUp, damage: Boolean, sdConsumer: (SessionData) -> Unit)

    }
}

/*
 * Shows one stock-pick line so the user can enter the picked quantity and confirm it to the
 * injected view model. The line arrives as a parcelable argument in onCreate, the views are looked
 * up and filled in onViewCreated, and bind connects the quantity field, the confirm button and the
 * view model outputs. Each change to the field recolours the picked count against the ordered
 * quantity. Confirming sends the typed value, and a completion signal hides the keyboard and
 * returns to the sales-order home screen.
 */
package com.rennero.stockmanagement.stockPicking.stockPickingCounting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class StockPickCountingFragment : Hilt_StockPickCountingFragment<StockPickCountingViewModel>(),
    IBackPressHandlerFragment {

    /**
     * Starts as an empty StockPickDetails and is replaced in onCreate only when arguments exist,
     * so the views show default values if no arguments were supplied.
     */
    private var currentStockPickItem: StockPickDetails = StockPickDetails()

    @Inject
    override lateinit var viewModel: StockPickCountingViewModel

    private lateinit var productName: TextView
    private lateinit var itemCountLabel: TextView
    private lateinit var sellingPriceText: TextView
    private lateinit var mrpText: TextView
    private lateinit var orderedQuantityText: TextView
    private lateinit var stockPickedQuantityText: TextView
    private lateinit var inputQuantity: EditText
    private lateinit var confirmButton: Button
    private lateinit var totalStockView: TextView
    private var startScan: FloatingActionButton? = null

    companion object {
        val ID = -2066030589

        fun newInstance(bundle: Bundle) = StockPickCountingFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Subscriptions are tied to the fragment lifecycle, and every view field used here is
     * lateinit, so this must only run after setupViewComponents has assigned them.
     */
    override fun bind() {
        RxTextView.textChangeEvents(inputQuantity)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on every text change, so the displayed count and its colour follow each
                // keystroke rather than only the confirmed value.
                updateStockPickedQuantity(Utils.toDouble(it.text().toString()))
            }

        viewModel.outputs.totalStockValue()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {}

        confirmButton.clicks()
            .bindToLifecycle(this)
            .subscribe {
                // Reads the field at click time instead of reusing the last text-change value, and
                // passes the line loaded in onCreate as the product.
                viewModel.inputs.setQuantity(
                    scannedQuantity = Utils.toDouble(inputQuantity.text.toString()),
                    scannedProduct = currentStockPickItem
                )
            }

        viewModel.outputs.productComplete()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Closes the keyboard first, then navigates the same way as the back button.
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inputQuantity.windowToken, 0)
                onBackPress()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.scanningProductType(Constants.NORMAL_PRODUCT)
        // When arguments are present the item is required: a bundle without ITEM_STOCK_PICK makes
        // the not-null assertion throw.
        if (arguments != null) currentStockPickItem =
            arguments?.getParcelable(Constants.ITEM_STOCK_PICK)!!

    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupViewComponents(view: View?) {
        // requireView works here because onViewCreated runs after onCreateView has returned the
        // inflated layout; the other lookups use the passed view and a cast, which throws if an id
        // is not found.
        productName = requireView().findViewById(R.id.productName)
        itemCountLabel = view?.findViewById<TextView>(R.id.itemCountLabel) as TextView
        sellingPriceText = view?.findViewById<TextView>(R.id.sellingPriceText) as TextView
        mrpText = view?.findViewById<TextView>(R.id.mrpText) as TextView
        orderedQuantityText = view?.findViewById<TextView>(R.id.orderedQuantityText) as TextView
        stockPickedQuantityText = view?.findViewById<TextView>(R.id.stockPickedQuantityText) as TextView
        confirmButton = view?.findViewById<Button>(R.id.confirmButton) as Button
        inputQuantity = view?.findViewById<EditText>(R.id.inputQuantity) as EditText
        inputQuantity.filters = Utils.inputFilter(3)
        // A zero picked quantity leaves the field empty for fresh entry; otherwise it is prefilled
        // with the Double's text, so 2.0 shows as "2.0".
        if (currentStockPickItem.pickedQuantity != 0.0) {
            inputQuantity.setText(currentStockPickItem.pickedQuantity.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views must be assigned before setItemDetails writes to them, so the order of these
        // two calls matters.
        setupViewComponents(view)
        setItemDetails()

        inputQuantity.requestFocus()
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open on the focused quantity field so the count can be typed without
        // a tap.
        imm.toggleSoftInputFromWindow(
            inputQuantity.applicationWindowToken,
            InputMethodManager.SHOW_FORCED,
            0
        )
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sp_counting, container, false)

        // Makes the activity window resize when the soft keyboard shows instead of leaving the
        // layout behind it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        return view
    }


    /**
     * Fills the read-only labels from the current item; each price is formatted through a string
     * resource with the app-wide currency symbol as the first argument and the amount as the
     * second.
     */
    private fun setItemDetails() {

        val currencySymbol =
            StockManagementApplication.currencySymbol.value

        productName.text = currentStockPickItem.itemName
        itemCountLabel.text = "Item Code : ${currentStockPickItem.itemCode}"
        orderedQuantityText.text = currentStockPickItem.orderedQuantity.toString()
        sellingPriceText.text =
            java.lang.String.format(getString(R.string.key_rate_text), currencySymbol, currentStockPickItem.sellingPrice)
        mrpText.text = java.lang.String.format(getString(R.string.key_mrp_text), currencySymbol, currentStockPickItem.mrp)
        stockPickedQuantityText.text = currentStockPickItem.pickedQuantity.toString()
    }

    fun updateStockPickedQuantity(countValue: Double) {
        stockPickedQuantityText.text = countValue.toString()
        // Exact Double equality: with 5.0 ordered, a count of 5.0 turns green while 4.0 or 6.0
        // turns red, with no tolerance between them.
        when (currentStockPickItem.orderedQuantity == countValue) {
            true -> stockPickedQuantityText.setTextColor(
                ContextCompat.getColor(
                    StockManagementApplication.appContext()!!,
                    R.color.smGreen
                )
            )
            false -> stockPickedQuantityText.setTextColor(
                ContextCompat.getColor(
                    StockManagementApplication.appContext()!!,
                    R.color.damageRed
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard for whichever view holds focus and stops the inactivity timer while
        // the fragment is out of the foreground.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        InactivityTimer.stop()
    }

    /**
     * Requires the host to be StockPickActivity; any other activity makes the cast throw.
     */
    override fun onBackPress() {
        (this.activity as StockPickActivity).startStockPickSalesOrderHomeFragment()
    }

}

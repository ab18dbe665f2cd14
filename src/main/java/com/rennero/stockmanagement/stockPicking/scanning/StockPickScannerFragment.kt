/*
 * Runs the scanning screen for one stock-pick allocation record, which is looked up in Realm by
 * the id passed in the fragment arguments. Barcodes typed or scanned into the barcode field go to
 * `performScan`. Once the picked count reaches the allocated quantity, `performScan` shows an
 * alert instead. Otherwise the view model checks the barcode and answers on `itemDetails`. A true
 * answer adds one unit through `updateQuantity`, and a false answer plays a tone and shows an
 * error. The view model then returns the updated record on `scannedQuantity`, which replaces
 * `outletDetail`, the state shared by the scan, undo and limit paths.
 */
package com.rennero.stockmanagement.stockPicking.scanning

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evict
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import rx.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@AndroidEntryPoint
class StockPickScannerFragment : Hilt_StockPickScannerFragment<StockPickScannerViewModel>() {

    companion object {
        val ID = -510185161

        /**
         * Stores the id under the "id" key, which `onCreate` reads back, so both places must use
         * the same key.
         */
        fun newInstance(id: String): StockPickScannerFragment {
            val fragment = StockPickScannerFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in `onCreate` from the arguments, then used for the Realm lookup in `onCreateView` and
     * sent with every barcode to the view model.
     */
    private lateinit var id: String

    lateinit var item: List<String>

    @Inject
    override lateinit var viewModel: StockPickScannerViewModel

    private val barCode: EditText by bindView(R.id.barcode)

    private val endScanButton: Button by bindView(R.id.endScanButton)

    private val outletName: TextView by bindView(R.id.outletName)

    private val orderedQuantity: TextView by bindView(R.id.orderedQuantity)

    private val undoScanButton: Button by bindView(R.id.undoScanButton)

    private val scanMessageText: TextView by bindView(R.id.scanMessageText)

    private val scanInvalidText: TextView by bindView(R.id.scanInvalidText)

    private val scannedStock: EditText by bindView(R.id.stockQuantity)

    private val keyboardButton: ImageButton by bindView(R.id.keyboardButton)

    /**
     * Tells `updateQuantity` which way to move the count: true for a successful scan, false for an
     * undo.
     */
    private var increment: Boolean = true

    /**
     * Holds the record currently shown. Each `scannedQuantity` emission replaces it, so the limit
     * check and the next update always start from the latest picked count.
     */
    private var outletDetail = StockPickAllocationDetails()

    private var toneGenerator: ToneGenerator? = null

    override fun bind() {
        // The view model answers each barcode here. A true answer adds one unit, and the new
        // record then arrives on `scannedQuantity`.
        viewModel.outputs.itemDetails().observeOn(AndroidSchedulers.mainThread()).subscribe { itemExist ->
            if (itemExist) {
                increment = true
                viewModel.inputs.updateQuantity(outletDetail, increment)
                scanSuccess()
            } else {
                scanFailure()
            }
        }

        // Keeps the returned record so that the next scan, undo or limit check uses its
        // `pickedQuantity`.
        viewModel.outputs.scannedQuantity().observeOn(AndroidSchedulers.mainThread()).subscribe {
            outletDetail = it
            scannedStock.setText(outletDetail.pickedQuantity.toString())
        }

        RxView.clicks(endScanButton).map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as AppCompatActivity).supportActionBar?.show()
                // Shows the action bar again before leaving the screen.
                activity?.supportFragmentManager?.popBackStackImmediate()
            }

        RxTextView.editorActionEvents(barCode)
            .bindToLifecycle(this)
            .filter { barCode.text.isNotEmpty() }
            // Accept IME actions without a key event, or the release of the Enter key
            .filter {
                // A hardware Enter press sends both a DOWN and an UP event, so passing only the UP
                // turns one press into one scan.
                val event = it.keyEvent()
                event == null || (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            }
            .subscribe { performScan(barCode.text.toString()) }

        RxView.clicks(undoScanButton)
            .map { Unit }
            .bindToLifecycle(this)
            .subscribe {
                // Undo moves the count down by one and hides the undo button. The button comes
                // back only after the next successful scan.
                increment = false
                viewModel.inputs.updateQuantity(outletDetail, increment)
                undoScanButton.visibility = View.INVISIBLE
                scanMessageText.visibility = View.INVISIBLE
            }

        // Toggles between scanner input (no soft keyboard) and manual text entry
        RxView.clicks(keyboardButton)
            .map { Unit }
            .bindToLifecycle(this)
            .subscribe {
                val imm =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // `TYPE_NULL` means scanner mode, which `bindViewComponents` sets at start. This
                // check switches between that mode and keyboard entry.
                if (barCode.inputType == InputType.TYPE_NULL) {
                    barCode.inputType = InputType.TYPE_CLASS_TEXT
                    barCode.invalidate()
                    barCode.hint = getString(R.string.key_enter_barcode_hint)
                    imm.showSoftInput(barCode, 0)
                } else {
                    barCode.inputType = InputType.TYPE_NULL
                    barCode.invalidate()
                    barCode.hint = getString(R.string.key_start_scanning)
                    imm.hideSoftInputFromWindow(barCode.windowToken, 0)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before `onCreateView`, which queries Realm with this id.
        id = arguments?.getString("id") ?: ""
        (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
            activity as StockPickActivity,
            Constants.STOCK_ALLOCATION_FBA,
            "Scanner"
        )
    }

    override fun onResume() {
        (activity as StockPickActivity).appBarText(outletDetail.itemName, "ItemCode: ${outletDetail.itemCode}")
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_stock_pick_scanning, container, false).also {
                // Fetches the first allocation record matching `id` and passes it through `evict`
                // before keeping it as `outletDetail`.
                val realm = realm
                outletDetail =
                        realm.evict(
                            realm.where(StockPickAllocationDetails::class.java).equalTo("id", id)
                                .findFirst()!!
                        )
            }

    private fun bindViewComponents() {
        // Starts in scanner mode: `TYPE_NULL` keeps the soft keyboard from opening, and the focus
        // makes scanner input land in this field.
        barCode.inputType = InputType.TYPE_NULL
        barCode.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewComponents()
        setUpDetails()
    }

    private fun setUpDetails() {
        outletName.text = outletDetail.branchName
        // Fills the ALLOCATED format string with the allocated quantity.
        orderedQuantity.text = String.format(
            context?.getString(R.string.ALLOCATED)!!,
            outletDetail.quantity
        )
        scannedStock.setText(outletDetail.pickedQuantity.toString())
    }

    private fun performScan(barCodeText: String) {
        // For example, with quantity 5 and 4 picked, the barcode is sent to the view model. With 5
        // picked, only the alert appears and nothing is sent.
        if (outletDetail.pickedQuantity < outletDetail.quantity) {
            viewModel.inputs.scannedBarcode(barCodeText, id)
        } else {
            showLimitAlert()
        }
    }

    private fun scanFailure() {
        (toneGenerator ?: ToneGenerator(AudioManager.STREAM_MUSIC, 100).also { toneGenerator = it }).startTone(
            21,
            1000
        )
        scanMessageText.visibility = View.INVISIBLE
        scanInvalidText.text = getString(R.string.barcode_not_available)
        scanInvalidText.visibility = View.VISIBLE
        undoScanButton.visibility = View.INVISIBLE
        // Clears the rejected barcode so the next scan starts from an empty field.
        barCode.setText("")
    }

    private fun scanSuccess() {
        undoScanButton.visibility = View.VISIBLE
        scanInvalidText.visibility = View.INVISIBLE
        scanMessageText.visibility = View.VISIBLE
        // Clears the field so the next scan is not appended to this barcode.
        barCode.setText("")
    }

    fun showLimitAlert() {
        // Drops the barcode that was over the limit. The dialog's button only dismisses it, and
        // the count is left unchanged.
        barCode.setText("")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage("You cannot scan more than the ordered quantity")

        builder.setPositiveButton("okay") { _, _ -> }

        builder.show()
    }

    override fun onDestroy() {
        // Frees the tone generator's audio resources. Setting the field to null stops a released
        // instance from being reused.
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroy()
    }
}

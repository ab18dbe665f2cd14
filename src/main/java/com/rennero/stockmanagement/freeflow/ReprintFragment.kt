/*
 * Lists previously printed stock-take tags, filters them as the user types, and reprints the one
 * the user picks. It also sends typed or spoken barcodes to the view model's lookup. Text in the
 * search view drives a Realm query over PrintedStockTakeItems. Tapping a row opens a confirmation
 * dialog that hands a field map and an HTML template path to the printer controller. When a
 * barcode is not found, the view model's error stream brings it back here. It appears in a dialog
 * or, in standalone licence mode, can start item creation. Streams set up in bind end with the
 * fragment's lifecycle, while the query-text subscription is held by hand from onResume to
 * onPause.
 */
package com.rennero.stockmanagement.freeflow

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.reprint.ReprintItemListAdapter
import com.rennero.stockmanagement.reprint.ReprintItemViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxSearchView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

@AndroidEntryPoint
class ReprintFragment : Hilt_ReprintFragment<FreeFlowViewModel>(), ReprintItemViewHolder.Delegate, BarcodeGraphicTracker.BarcodeFilter, IBackPressHandlerFragment {
    @Inject
    override lateinit var viewModel: FreeFlowViewModel
    lateinit var itemSearch: SearchView
    lateinit var itemList: RecyclerView
    lateinit var scanMessageView: TextView
    lateinit var speechToTextButton: ImageButton
    lateinit var searchTextView: AutoCompleteTextView
    /**
     * Kept in step with searchModeCameraSubject: the not-found handler flips both together, so the
     * flag matches the last value sent on the subject.
     */
    private var cameraModeOn = false
    /**
     * Starts at false, and a BehaviorSubject replays its latest value, so a late subscriber still
     * learns the current camera mode.
     */
    private val searchModeCameraSubject = BehaviorSubject.create(false)

    private var listAdapter: ReprintItemListAdapter? = null
    /**
     * Holds the query-text subscription made in onResume so that onPause can end it; it is null
     * while the fragment is paused.
     */
    private var subscription: Subscription? = null

    /**
     * Matched in onActivityResult to pick out results coming back from the speech recognizer.
     */
    private val SPEECH_RECOGNITION_CODE = 1

    var init = false

    override fun bind() {

        // Each editor action on the search field triggers a barcode lookup of the whole current
        // text, not of the list filter.
        RxTextView.editorActionEvents(searchTextView)
            .bindToLifecycle(this)
            .map {
                Utils.logMessage(Constants.ERROR_MODE, searchTextView.text.toString(), Constants.ERROR_MODE)
                it
            }
            .debounce(220, TimeUnit.MILLISECONDS)
            .filter { searchTextView.text.length > 0 }
            .filter {
                // Soft-keyboard actions carry no key event and always pass; hardware events pass
                // on any Enter event or on any key-up.
                val event = it.keyEvent()

                event == null || event.keyCode == KeyEvent.KEYCODE_ENTER || event.action == KeyEvent.ACTION_UP
            }
            .subscribe {
                viewModel.itemListInput.findItemByBarcode(searchTextView.text.toString(), Constants.STOCK_TAKE)
            }

        // Debounced by 500 ms so repeated taps start the recognizer once; observeOn brings the
        // emission back to the main thread, since RxJava debounce emits on a computation
        // scheduler.
        RxView.clicks(speechToTextButton)
            .map { Unit }
            .bindToLifecycle(this)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startSpeechToText()
            }

        // Receives the barcode the view model could not resolve. It puts the barcode back in the
        // search box with the cursor at the end and closes any progress dialog before asking the
        // user what to do.
        viewModel.errors.productNotFound()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { barcode: String ->
                searchTextView.setText(barcode)
                searchTextView.setSelection(searchTextView.text.length)
                ProgressDialog.close()
                val alert = AlertDialog.Builder(requireActivity())
                alert.setTitle(getString(R.string.key_barcode_dependencies_failed_multiple_item_title))
                alert.setCancelable(false)
                alert.setMessage(getString(R.string.mulitple_items_found) + ' ' + barcode)

                // If camera mode is on, it publishes the opposite value and flips the flag, so
                // subscribers leave camera mode while the dialog is open.
                if (cameraModeOn)
                    searchModeCameraSubject.onNext(!cameraModeOn).also { cameraModeOn = !cameraModeOn }//For camera mode revert

                newItemCreationFlow(barcode, alert, "Ok")
            }

        (activity as InstockMainActivity).locationChangeStream()
            .bindToLifecycle(this)
            .subscribe {
                // On a location change, the camera preview is stopped and restarted. The query is
                // cleared and submitted, and the list is rebuilt for an empty search string.
                mPreview!!.stop()
                startCameraSource()
                itemSearch.setQuery("", true)
                updateRecyclerViewListItems("")
            }
    }

    /**
     * In standalone licence mode with a barcode of only letters, digits and spaces, it goes
     * straight to item creation with no dialog. For example, "ABC 123" goes straight there, while
     * "ABC-123" gets the dialog. Otherwise scanning is paused before the dialog shows, and the
     * positive button resumes it. Standalone mode also gets a "Create Item" button.
     */
    private fun newItemCreationFlow(
        barcode: String,
        alert: AlertDialog.Builder,
        positiveButtonText: String
    ) {
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE && validateBarcode(barcode)) {
            (activity as InstockMainActivity).startItemCreation(barcode)
        } else {
            alert.setPositiveButton(positiveButtonText) { _, _ -> viewModel.inputs.resumeBarcodeScanning() }
            if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE) {
                alert.setNegativeButton("Create Item") { _, _ ->
                    (activity as InstockMainActivity).startItemCreation(barcode)
                }
            }
            viewModel.inputs.pauseBarcodeScanning()
            alert.show()
        }
    }

    /**
     * Launches the system speech recognizer, and its result arrives in onActivityResult under
     * SPEECH_RECOGNITION_CODE. A device with no app for this intent gets a toast instead.
     */
    private fun startSpeechToText() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault()
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try say something")
        try {
            startActivityForResult(intent, SPEECH_RECOGNITION_CODE)

        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, "Sorry! Speech recognition is not supported in this device.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only the first recognition result is used. Setting it on the SearchView's own text field
     * changes the query, so the debounced query stream refilters the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SPEECH_RECOGNITION_CODE -> {
                if (resultCode == RESULT_OK && data != null) {
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    val text = result?.get(0)
                    searchTextView.setText(text)
                    if (text != null)
                        searchTextView.setSelection(text.length)
                }
            }
        }
    }

    companion object {
        val ID = -1535630278

        /**
         * The camera flag travels in the arguments bundle under Constants.CAMERA_OPEN, which the
         * framework restores when it recreates the fragment.
         */
        fun newInstance(cameraModeOn: Boolean): ReprintFragment {
            val fragment = ReprintFragment()
            val bundle = Bundle()
            bundle.putBoolean(Constants.CAMERA_OPEN, cameraModeOn)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the view; the
        // activity's scan toggle is hidden whenever this screen is created.
        val view = inflater.inflate(R.layout.fragment_reprint, container, false)
        (activity as InstockMainActivity).scanToggleVisibility(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemSearch = view.findViewById<SearchView>(R.id.itemSearch)
        itemList = view.findViewById<RecyclerView>(R.id.itemList)
        speechToTextButton = view.findViewById(R.id.speechToTextButton)
        scanMessageView = view.findViewById<TextView>(R.id.scanMessageView)

        // The SearchView's inner text field is found through the platform id looked up at runtime.
        // The lateinit views are assigned before super.onViewCreated runs.
        val textViewID =
            itemSearch.context.resources.getIdentifier("android:id/search_src_text", null, null)
        searchTextView = itemSearch.findViewById<View>(textViewID) as AutoCompleteTextView
        super.onViewCreated(view, savedInstanceState)

        itemList.setLayoutManager(LinearLayoutManager(context))
        itemList.setItemAnimator(DefaultItemAnimator())
        itemList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        itemSearch.requestFocusFromTouch()
    }

    override fun onResume() {
        super.onResume()
        // A fresh query subscription is made on every resume. The 200 ms debounce rebuilds the
        // list once per pause in typing, and onBackpressureBuffer holds bursts instead of failing.
        // An error is logged and ends the stream until the next resume.
        viewModel.itemListInput.isDataSyncPending()
        subscription = RxSearchView.queryTextChanges(itemSearch)
                .debounce(200, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchstr: CharSequence -> updateRecyclerViewListItems(searchstr)},
                        { e -> Utils.logErrorThrowable(Constants.FFF, Constants.ERROR_MODE, e) })
    }

    /**
     * Matches rows whose itemName or itemAlias contains the text. A numeric string also matches
     * tagId exactly, after trimming. For "120", that means names or aliases containing "120" or
     * tag 120. Results are sorted by tagId ascending, and a new adapter replaces the old one on
     * each call.
     */
    private fun updateRecyclerViewListItems(searchstr: CharSequence) {
        val query = realm.where(PrintedStockTakeItems::class.java).contains("itemName", searchstr.toString())
            .or()
            .contains("itemAlias", searchstr.toString())
        if (Utils.isNumber(searchstr.toString()))
            query.or().equalTo("tagId", searchstr.trim().toString().toLong())
        val results = query.sort("tagId")
            .findAll()
        listAdapter = ReprintItemListAdapter(results, this)
        itemList.adapter = listAdapter
    }

    override fun onPause() {
        super.onPause()
        // Ending the subscription on pause stops list rebuilds while the fragment is not visible;
        // onResume creates a new one.
        if(subscription != null)
            subscription?.unsubscribe()
        subscription = null
    }

    override fun onPrintedStockTakeItemsSelected(printedStockTakeItems: PrintedStockTakeItems) {
        getReprintConfirmation(printedStockTakeItems)
    }

    /**
     * "Print" passes the fragment's view, the buildPrintDetails map and the template path to the
     * printer controller; "Cancel" only closes the dialog.
     */
    fun getReprintConfirmation(printedStockTakeItems: PrintedStockTakeItems) {
        val alert = AlertDialog.Builder(requireActivity())
        alert.setTitle(getString(R.string.reprint_confirmation))
        val message = "Tag Id    : ${printedStockTakeItems.tagId} " +
                "\nItem No :${printedStockTakeItems.itemAlias}" +
                "\nName    : ${printedStockTakeItems.itemName} " +
                "\nQuantity: ${printedStockTakeItems.quantity} " +
                "\tUOM : ${printedStockTakeItems.uom}" +
                "\nLocation: ${printedStockTakeItems.rackName}"
        alert.setMessage(message);
        alert.setCancelable(true);
        alert.setPositiveButton("Print") { _, _ ->
            StockManagementApplication.printerController(
                requireView(),
                buildPrintDetails(printedStockTakeItems),
                "printResources/stockTakePrint2.html"
            )
        }
        alert.setNegativeButton("Cancel") { dialog, which ->
        }
        val dilaog = alert.create()
        dilaog.show()
    }

    /**
     * Returns true only when the barcode has no character outside ASCII letters, digits and space,
     * so "A1 B2" passes, "A-1" fails, and an empty string passes.
     */
    private fun validateBarcode(barcode: String) : Boolean {
        return !Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(barcode).find()
    }

    /**
     * Copies the row's fields under their own names and adds stockTaker from shared preferences,
     * which is empty when no user name is stored.
     */
    private fun buildPrintDetails(printedStockTakeItems: PrintedStockTakeItems): Map<String, Any?> {
        var printDetails = HashMap<String, Any?>()
        printDetails["tagId"] = printedStockTakeItems.tagId
        printDetails["itemAlias"] = printedStockTakeItems.itemAlias
        printDetails["itemName"] = printedStockTakeItems.itemName
        printDetails["rackName"] = printedStockTakeItems.rackName
        printDetails["quantity"] = printedStockTakeItems.quantity
        printDetails["uom"] = printedStockTakeItems.uom
        printDetails["stockTaker"] = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
        return printDetails
    }

    /**
     * Asks before leaving. "Yes" calls finishAffinity, which finishes this activity and those
     * below it in the same task; "No" only closes the dialog.
     */
    override fun onBackPress() {
        val activity = activity
        ProgressDialog.close()
        val alert = AlertDialog.Builder(requireActivity())
        alert.setTitle(getString(R.string.leave_app_title))
        alert.setCancelable(true)
        alert.setMessage(getString(R.string.leave_app_message))
        alert.setPositiveButton(getString(R.string.key_yes)) { dialog, whichButton -> activity!!.finishAffinity() }
        alert.setNegativeButton(getString(R.string.key_no)) { dialog, whichButton -> }
        alert.show()
    }

    /**
     * Accepts every barcode, including null, so no scan is filtered out here.
     */
    override fun filterBarcode(barcode: Barcode?): Boolean {
        return true
    }
}

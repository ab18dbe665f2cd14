/*
 * Shows the item lines of one stock-pick allocation and lets the user pick an item to count, by
 * typing a code, scanning a barcode with the camera, or tapping a row. A typed code or a camera
 * barcode goes to the view model's findItemByBarcode. Its itemDetails output then either shows a
 * not-found dialog or asks the view model to start picking, and startStockPickCountingFragment
 * finally hands the key to the hosting StockPickActivity. The allocationId read from the arguments
 * in onCreate scopes every Realm query and view-model call. The name filter subscription lives
 * only between onResume and onPause, while the bind() streams end with the fragment lifecycle.
 */
package priroRia

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.priroRia.PriroRiaViewModel
import com.rennero.stockmanagement.stockPicking.priroRia.StockPickAllocationListAdapter
import com.rennero.stockmanagement.stockPicking.priroRia.StockPickAllocationViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxSearchView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Case

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class PriroRiaFragment : Hilt_PriroRiaFragment<PriroRiaViewModel>(),
    StockPickAllocationViewHolder.Delegate, BarcodeGraphicTracker.BarcodeFilter,
    IBackPressHandlerFragment {

    /**
     * Wires view events and view-model outputs into Rx chains, each ended by bindToLifecycle. It
     * reads the lateinit views, so it must run only after setUpViewComponents has assigned them.
     */
    override fun bind() {
        with(viewModel) {

            // Editor actions come from the SearchView's inner text field. The map step only logs
            // the current text and passes the event through unchanged.
            RxTextView.editorActionEvents(searchTextView)
                .bindToLifecycle(this@PriroRiaFragment)
                .map {
                    Utils.logMessage(Constants.ERROR_MODE, searchTextView.text.toString(), Constants.ERROR_MODE)
                    it
                }
                .debounce(220, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { searchTextView.text.isNotEmpty() }
                // Pass editor actions without a key event, the Enter key, or key releases
                .filter { it.keyEvent().let { event -> event == null || event.keyCode == KeyEvent.KEYCODE_ENTER || event.action == KeyEvent.ACTION_UP } }
                .subscribe {
                    // The code is kept in searchBarcode so that barcodeNotFound can quote it in
                    // its message.
                    searchBarcode = searchTextView.text.toString()
                    viewModel.inputs.findItemByBarcode(searchBarcode, allocationId)
                }

            // Barcodes from the camera, emitted by the view model, take the same lookup path as
            // typed text.
            outputs.barCodeStream()
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    searchBarcode = it
                    viewModel.inputs.findItemByBarcode(searchBarcode, allocationId)
                }

            outputs.itemDetails()
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An itemCode of 0L marks "no match" here. Any other value carries the
                    // combined allocation, location and item key used to start picking.
                    if (it.itemCode == 0L) {
                        barcodeNotFound()
                    } else {
                        viewModel.inputs.startStockPickForProduct(it.allocationIdLocationIdItemCode)
                    }
                }

            // onBackpressureBuffer keeps every start request, rather than dropping any, if the
            // main thread falls behind.
            outputs.startStockPickCountingFragment()
                .onBackpressureBuffer()
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    (activity as StockPickActivity).startStockPickAllocationCountingFragment(data)
                }

            RxView.clicks(confirmButton)
                .map { Unit }
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The completion check runs in the view model, and its result comes back
                    // through itemsCompleted.
                    inputs.checkAllItemsCompleted(allocationId)
                }

            // The 500 ms debounce makes two quick taps emit once, so the camera toggles once
            // rather than flipping back.
            RxView.clicks(searchModeButton)
                .map { Unit }
                .bindToLifecycle(this@PriroRiaFragment)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    cameraDisplay = !cameraDisplay
                    showCamera(cameraDisplay)
                }

            // true means every item is done, so totals are computed and the user returns to the
            // landing screen. false shows the pending-items alert.
            outputs.itemsCompleted()
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSuccess ->
                    if (isSuccess) {
                        (activity as StockPickActivity).viewModel().inputs.totalStockPick()
                        onBackPress()
                    } else {
                        showAlert()
                    }
                }

            // The down arrow expands the app bar and slides the details card in, making it visible
            // in the same frame the animation starts.
            RxView.clicks((activity as StockPickActivity).appBarLayoutBinding.arrowDown)
                .map { Unit }
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (activity as StockPickActivity).expandCollapse(true)
                    scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    detailsCard.startAnimation(scroll)
                    detailsCard.visibility = View.VISIBLE
                }

            // The up arrow collapses the app bar and slides the card out, then sets it to GONE so
            // it no longer takes layout space.
            RxView.clicks((activity as StockPickActivity).appBarLayoutBinding.arrowUp)
                .map { Unit }
                .bindToLifecycle(this@PriroRiaFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (activity as StockPickActivity).expandCollapse(false)
                    scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                    detailsCard.startAnimation(scroll)
                    detailsCard.visibility = View.GONE
                }
        }
    }

    @Inject
    override lateinit var viewModel: PriroRiaViewModel
    lateinit var searchModeButton: ImageButton
    lateinit var itemList: RecyclerView
    lateinit var itemSearch: SearchView
    lateinit var confirmButton: Button
    lateinit var searchTextView: AutoCompleteTextView
    lateinit var scanMessageView: TextView
    /**
     * previewLayout is nullable, so every use goes through ?. and hosts the camera preview only
     * while the fragment is resumed.
     */
    var previewLayout: FrameLayout? = null
    private var listAdapter: StockPickAllocationListAdapter? = null
    /**
     * Starts false, so the list and search field show first and the camera is off.
     */
    var cameraDisplay: Boolean = false
    /**
     * Holds the name-filter subscription created in onResume, so that onPause can cancel it.
     */
    private var subscription: Subscription? = null
    var searchBarcode: String = ""
    /**
     * -1 only until onCreate replaces it with the id from the arguments.
     */
    private var allocationId: Long = -1
    lateinit var detailsCard: CardView
    lateinit var hqNumber: TextView
    lateinit var mrcNumber: TextView
    lateinit var allocationType: TextView
    private var scroll: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as StockPickActivity).showBackButton()
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        // Throws if the arguments or the key are missing, or if the stored string is not a number,
        // such as "abc".
        allocationId = requireArguments().getString(Constants.STOCK_ALLOCATION_ID)!!.toLong()
        (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
            activity as StockPickActivity,
            Constants.STOCK_ALLOCATION_FBA, "HOME")
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
        setAppNameBar()
        // Refreshing Realm brings in writes made elsewhere before the list is rebuilt.
        realm.refresh()
        // The preview is removed in onPause, so it is added again on each resume.
        previewLayout?.addView(mPreview)
        // queryTextChanges emits the current query on subscribe, so the list is built straight
        // away with the query left by onPause. Later edits rebuild it after 200 ms of quiet.
        subscription = RxSearchView.queryTextChanges(itemSearch)
            .debounce(200, TimeUnit.MILLISECONDS)
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateRecyclerViewList(it.toString())
            }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the query without submitting means the next resume lists every item of the
        // allocation.
        itemSearch.setQuery("", false)
        previewLayout?.removeView(mPreview)
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as StockPickActivity).showArrowDown(false)
        // Detaching the adapter stops the RecyclerView from holding the Realm results after the
        // view is gone.
        itemList.adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Hides the soft keyboard from whichever view in the activity still has focus.
        val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stock_pick_allocation_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views must be found first, because setUpDetails and showCamera write to them. The camera
        // source is created before showCamera may start it.
        setUpViewComponents(view)
        setUpDetails()
        cameraProperties()
        showCamera(cameraDisplay)
        super.onViewCreated(view, savedInstanceState)
        itemList.layoutManager = LinearLayoutManager(context)
        itemList.itemAnimator = DefaultItemAnimator()
        itemList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        itemSearch.requestFocusFromTouch()
    }

    private fun setUpViewComponents(view: View) {
        confirmButton = view.findViewById(R.id.confirm)
        itemList = view.findViewById(R.id.itemList)
        itemSearch = view.findViewById(R.id.itemSearch)
        previewLayout = view.findViewById<FrameLayout>(R.id.item_camera_preview)!!
        // The SearchView's inner text field is found by its framework id name at run time. bind()
        // listens to its editor actions and clears it.
        val id = itemSearch.context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        searchTextView = itemSearch.findViewById(id)
        scanMessageView = view.findViewById(R.id.scanMessageView)
        searchModeButton = view.findViewById(R.id.searchModeButton)
        detailsCard = view.findViewById(R.id.details_card)
        hqNumber = view.findViewById(R.id.hqNumber)
        mrcNumber = view.findViewById(R.id.mrcNumber)
        allocationType = view.findViewById(R.id.allocationType)
    }

    private fun setUpDetails() {
        // A blank StockPickAllocation stands in when no header row matches, so the code below
        // never sees null.
        val stockPickAllocationHeader = realm.where(StockPickAllocation::class.java)
            .equalTo("allocationId", allocationId).findFirst() ?: StockPickAllocation()
        // A history allocation hides the confirm button and leaves the three detail labels unset.
        if(stockPickAllocationHeader.status != Constants.STATUS_HISTORY){
            allocationType.text =
                String.format(requireContext().getString(R.string.ALLOCATION_TYPE), stockPickAllocationHeader.allocationType)
            hqNumber.text =
                String.format(requireContext().getString(R.string.HQ_REFERENCE_NUMBER), stockPickAllocationHeader.hqPoReferenceNumber)
            mrcNumber.text = String.format(requireContext().getString(R.string.MRC_NUMBER), stockPickAllocationHeader.mrcNumber)
        } else {
            confirmButton.visibility = View.GONE
        }
    }

    /**
     * Switches between list mode (list and search shown, preview stopped) and camera mode (preview
     * and scan message shown, camera started).
     */
    private fun showCamera(display: Boolean) {
        if (!display) {
            previewLayout?.visibility = View.GONE
            itemList.visibility = View.VISIBLE
            scanMessageView.visibility = View.GONE
            searchModeButton.setImageResource(R.drawable.ic_menu_camera)
            itemSearch.visibility = View.VISIBLE
            mPreview?.stop()
        } else {
            searchModeButton.setImageResource(R.drawable.ic_text_fields)
            itemList.visibility = View.GONE
            previewLayout?.visibility = View.VISIBLE
            scanMessageView.visibility = View.VISIBLE
            itemSearch.visibility = View.GONE
            startCameraSource()
        }
    }

    private fun cameraProperties() {
        // The camera source is created only if permission is already granted; otherwise permission
        // is requested.
        val rc = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false)
        } else {
            requestCameraPermission(requireView())
        }
        // Removing the overlay before adding it keeps it from being added twice when this runs
        // again.
        mPreview?.removeView(mGraphicOverlay)
        mPreview?.addView(mGraphicOverlay)
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
    }

    private fun setAppNameBar() {
        val title = "ALLOCATION NO : $allocationId"
        (activity as StockPickActivity).appBarText(title, "")
    }

    /**
     * Lists the allocation's items whose name contains the text, ignoring case. A numeric text
     * shorter than 10 characters also matches an exact itemCode. For example, "123" matches names
     * containing "123" or itemCode 123, while "abc" matches only by name.
     */
    private fun updateRecyclerViewList(searchText: String) {
        var stockPickList = realm.where(StockPickAllocationItems::class.java)
            .equalTo("allocationId", allocationId)
            .contains("itemName", searchText, Case.INSENSITIVE)

        if (Utils.isNumber(searchText.trim()) && searchText.length < 10) {
            stockPickList = stockPickList.or().equalTo("allocationId", allocationId).equalTo("itemCode", searchText.trim().toLong())
        }
        // The results are sorted by name, and a new adapter is built on every query change.
        val stockPickItemLines = stockPickList.sort("itemName").findAll()

        listAdapter = StockPickAllocationListAdapter(stockPickItemLines, this@PriroRiaFragment)
        itemList.adapter = listAdapter
    }

    /**
     * Tapping a row skips the barcode lookup and starts picking directly with the row's key.
     */
    override fun onProductSelected(itemId: String) {
        viewModel.inputs.startStockPickForProduct(itemId)
    }

    private fun showAlert() {
        val adb = AlertDialog.Builder(requireContext())
        adb.setTitle("Alert")
        adb.setMessage("You have a few item progress to be completed")
        adb.setPositiveButton("Okay") { _, _ -> }
        adb.show()
    }

    /**
     * The dialog cannot be dismissed except through Rescan. The search text is then cleared, and
     * the empty-text filter in bind() keeps that change from starting another lookup.
     */
    private fun barcodeNotFound() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.key_barcode_dependencies_failed_title))
        builder.setMessage(getString(R.string.item_not_found) + " " + searchBarcode)
        builder.setCancelable(false)
        builder.setPositiveButton("Rescan") { _, _ -> }
        builder.show()
        searchTextView.setText("")
    }

    /**
     * Returns to the landing fragment. It also runs after the completion check succeeds.
     */
    override fun onBackPress() {
        (activity as StockPickActivity).startLandingFragment()
    }

    /**
     * Accepts every barcode the tracker reports.
     */
    override fun filterBarcode(barcode: Barcode?): Boolean {
        return true
    }

    companion object {

        /**
         * The id is stored as a string under STOCK_ALLOCATION_ID, which onCreate later parses to a
         * Long.
         */
        fun newInstance(allocationId: String): PriroRiaFragment {
            val priroRiaFragment = PriroRiaFragment()
            val args = Bundle()
            args.putString(Constants.STOCK_ALLOCATION_ID, allocationId)
            priroRiaFragment.arguments = args
            return priroRiaFragment
        }

        val ID = -1543738778
    }
}

/*
 * Collects a parcel's header details in a bottom-sheet dialog: the transporter, the receiver, the
 * received date, remarks and, when shown, a company and division. One dialog swaps between three
 * screens by toggling visibility: the header form, a searchable transporter list, and a searchable
 * receiver list with an add option. The view model's outputs fill in-memory caches for
 * transporters, receivers and locations, and each search filters those caches. On Proceed, the
 * form is checked field by field, copied into the shared ParcelHeader and sent to the view model.
 * Every dismiss then reports RESULT_OK to the target fragment.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.Receiver
import com.rennero.stockmanagement.parcelAck.Transporter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.NORMALIZED_YEAR
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.hideClearIcon
import com.rennero.stockmanagement.util.onRightDrawableClicked
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showClearIcon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Bottom-sheet dialog fragment that edits the ParcelHeader passed in its arguments. It acts as the
 * TransporterViewHolder.Delegate, so a tap on a transporter row calls back into
 * selectedTransporter.
 */
@AndroidEntryPoint
class ParcelHeaderDetailsDialog:Hilt_ParcelHeaderDetailsDialog<ParcelHeaderViewModel>(),
    TransporterViewHolder.Delegate{

    /**
     * Hilt field injection supplies the view model; the class reads from its outputs and writes
     * through its inputs.
     */
    @Inject
    override lateinit var viewModel: ParcelHeaderViewModel

    private val transporterTextView:EditText by bindView(R.id.transporterTextView)
    private val remarksTextView:EditText by bindView(R.id.remarksText)
    private val dialogTitle:TextView by bindView(R.id.dialogTitle)
    private val backButton:ImageView by bindView(R.id.backButton)
    private val receiverText:EditText by bindView(R.id.receiverText)
    private val clear:Button by bindView(R.id.cancelDialog)
    private val proceed:Button by bindView(R.id.proceed)
    /**
     * Read from the arguments in onCreate and changed in place by the pickers, spinners and
     * updateHeaderDetails before it is sent to the view model.
     */
    private lateinit var parcelHeader: ParcelHeader
    private var isCartView: Boolean = false
    private val headerDetailsLayout:ConstraintLayout by bindView(R.id.headerDetailsLayout)
    private val linearLayout:LinearLayout by bindView(R.id.root)
    /**
     * Assigned in onViewCreated; setFullScreen writes through it, so it must not run before the
     * view exists.
     */
    private lateinit var linearLayoutParams:LinearLayout.LayoutParams
    private val transporterList:RecyclerView by bindView(R.id.transporterList)
    private var transporterNames: List<String> = emptyList()
    /**
     * Latest transporters from the view model; both the list and its search filter read this
     * cache.
     */
    private var transporterDetails: List<Transporter> = emptyList()
    private val transporterSearch:SearchView by bindView(R.id.transporterSearch)
    private val calendarIcon:ImageView by bindView(R.id.calendarIcon)
    private val selectedDate:TextView by bindView(R.id.selectedDate)
    private val companySpinner:Spinner by bindView(R.id.companySpinner)
    private val divisionSpinner:Spinner by bindView(R.id.divisionSpinner)
    /**
     * Company order here matches the company spinner's adapter positions, which
     * handleCompanySelectedSpinner depends on.
     */
    private var companyList:List<Company> = emptyList()
    private val arrowDown:ImageButton by bindView(R.id.arrowDown)
    private val arrowUp:ImageButton by bindView(R.id.arrowUp)
    private val locationDetailsLayout:ConstraintLayout by bindView(R.id.locationDetailsLayout)
    private val locationEditableLayout:ConstraintLayout by bindView(R.id.locationEditableLayout)
    /**
     * Holds the last slide animation started on the editable location section.
     */
    var scroll: Animation? = null
    private val showLocationDetail:TextView by bindView(R.id.showLocationDetail)
    private val receiverSearch:SearchView by bindView(R.id.receiverSearch)
    private val receiverList:ListView by bindView(R.id.receiverList)
    /**
     * Binds the same view id as receiverText, so both properties refer to one EditText.
     */
    private val receiverTextView:EditText by bindView(R.id.receiverText)
    /**
     * Receivers cached from the view model; used for filtering, display and duplicate checks when
     * adding a name.
     */
    private var receivedByList: List<Receiver> = emptyList()
    private val parcelHeaderDialogLayout:ConstraintLayout by bindView(R.id.parcelHeaderDialogLayout)
    private val searchLayout: ConstraintLayout by bindView(R.id.searchLayout)
    private val receiverAdd:Button by bindView(R.id.receiverAdd)
    private val receiverEmptyText:TextView by bindView(R.id.receiverEmptyText)
    private val transporterLayout:ConstraintLayout by bindView(R.id.transporterLayout)
    private val transporterListHeaderLayout:ConstraintLayout by bindView(R.id.transporterListHeaderLayout)
    /**
     * All divisions across companies; updateDivisionList narrows them to the selected company.
     */
    private var divisionList:List<Division> = emptyList()

    companion object {
        // The bundle must contain a ParcelHeader under Constants.PARCEL_HEADER, because onCreate
        // reads it with !! and throws if it is missing.
        fun newInstance(bundle: Bundle): ParcelHeaderDetailsDialog {
            val parcelHeaderDetailsDialog = ParcelHeaderDetailsDialog()
            parcelHeaderDetailsDialog.arguments = bundle
            return parcelHeaderDetailsDialog
        }
    }

    override fun bind() {
        // Each Rx stream below observes on the main thread because its handler changes views.
        transporterTextView.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleTransporterTextChangeEvent(it)
        }
        // Tapping the transporter field opens the transporter list; the field gets its value only
        // through a list selection.
        transporterTextView.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{
            transporterChange()
        }

        // The clear icon empties the field and also opens the list, so the user picks again.
        transporterTextView.onRightDrawableClicked {
            transporterTextView.text = null
            transporterChange()
        }

        // The listener returns true for every key, so it consumes every key the search view
        // receives; Back is sent to the back button to return to the form.
        transporterSearch.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                backButton.performClick()
            }
            true
        }

        transporterSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A submitted query that matches nothing shows an alert and resets the query.
                handleTransporterSearchTextSubmit(query)
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Each keystroke rebuilds the list from the cached transporters.
                updateTransporterList(getFilteredTransporterDetails(query))
                return true
            }
        })

        receiverText.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            receiverTextChangeEvent(it)
        }
        receiverText.onRightDrawableClicked {
            receiverText.text = null
        }

        receiverText.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                // Enter or soft-left on the receiver field moves straight on to the date picker.
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_SOFT_LEFT -> {
                    selectedDate.performClick()
                    true
                }
                else -> false
            }
        }

        // Only the visible fields are cleared; values already written into parcelHeader, such as
        // the transporter and date, stay until overwritten.
        clear.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            clearHeaderText()
            transporterTextView.requestFocus()
        }

        // The section header and both arrows run one toggle, and the toggle picks expand or
        // collapse from the arrows' current visibility.
        Observable.merge(locationDetailsLayout.clicks(), arrowDown.clicks(),arrowUp.clicks()).subscribe{
            locationLayoutVisibility()
        }

        backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{
            handleBackButtonPress()
        }

        // Taps within 200 ms collapse into one event. debounce emits on a background scheduler, so
        // observeOn is needed to show the picker on the main thread. performClick calls elsewhere
        // also pass through this delay.
        Observable.merge(selectedDate.clicks(), calendarIcon.clicks()).bindToLifecycle(this).debounce(
            200L,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDatePickerDialog()
        }

        proceed.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{
            hideKeyboard()
            proceedHeaderDetails()
        }

        // Stores transporters only; the list is drawn when the transporter screen opens.
        viewModel.outputs.transporterDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{
            updateTransporterDetails(it)
        }

        companySpinner.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                p3: Long
            ) {
                // Fires for user picks and also when the spinner gets a new adapter or selection,
                // so the division list is rebuilt each time.
                handleCompanySelectedSpinner(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }

        receiverText.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{
            showReceivedByLayout()

        }

        receiverAdd.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{
            addReceiver()
        }

        receiverSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Caps the query at 50 characters. setQuery with a shorter text triggers this
                // listener again, and the later call then filters on the capped text.
                if((query?.length ?: 0)>50){
                    receiverSearch.setQuery(query?.substring(0, 50), false)
                }
                updateReceiverList(getFilteredReceiver(query))
                return true
            }
        })

        // Uses the clicked Receiver's toString() text as the field value, returns to the form and
        // moves on to the date picker.
        receiverList.setOnItemClickListener { _, _, position, _ ->
            val memberPoolId = receiverList.getItemAtPosition(position).toString()
            receiverText.setText(memberPoolId)
            showHeaderDetailsLayout()
            selectedDate.performClick()
        }

        remarksTextView.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            remarksTextChangeEvent(it)
        }

        remarksTextView.onRightDrawableClicked { remarksTextView.text = null }

        // Only refreshes the cache; an open receiver list changes only on its next filter or
        // reopen.
        viewModel.outputs.allReceiver().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            receivedByList = it
        }

        // Each emission carries all companies and all divisions as one pair.
        viewModel.outputs.locationDetailsList().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateLocationLayout(it)
        }

    }

    private fun clearHeaderText() {
        transporterTextView.text = null
        receiverText.text = null
        remarksTextView.text = null
        selectedDate.text = null
    }

    /**
     * The add button stays visible even when there are matches. An empty result swaps the list for
     * the empty-state text, and a new adapter is built on every call.
     */
    private fun updateReceiverList(recieverNames: List<Receiver>) {
        receiverAdd.visibility = View.VISIBLE
        if (recieverNames.isEmpty()) {
            receiverEmptyText.visibility = View.VISIBLE
            receiverList.visibility = View.GONE
        } else {
            val arrayAdapter: ArrayAdapter<Receiver> =
                ArrayAdapter(requireContext(), R.layout.receiver_drop_down, recieverNames)
            receiverEmptyText.visibility = View.GONE
            receiverList.visibility = View.VISIBLE
            receiverList.adapter = arrayAdapter
        }
    }

    /**
     * Case-insensitive substring match. A null or empty query matches every receiver, because
     * contains("") is true.
     */
    private fun getFilteredReceiver(query: String?): List<Receiver> =
        receivedByList.filter { it.receiver.contains(query.orEmpty(), true) }


    /**
     * Switches to the receiver screen: it stretches to the display height and clears the
     * activity's fullscreen flag. The empty query reset with submit=true restores the full list.
     */
    private fun showReceivedByLayout() {
        updateReceiverList(receivedByList)
        parcelHeaderDialogLayout.visibility = View.VISIBLE
        dialogTitle.text = getString(R.string.choose_receiver)
        receiverList.visibility = View.VISIBLE
        headerDetailsLayout.visibility = View.GONE
        backButton.visibility = View.VISIBLE
        proceed.visibility = View.GONE
        clear.visibility = View.GONE
        searchLayout.visibility = View.VISIBLE
        setFullScreen(true)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        receiverSearch.setQuery("", true)
    }

    /**
     * The name is trimmed before use. It is sent to the view model only if no cached receiver
     * matches it case-insensitively: typing "abc" when "ABC" exists fills the field but adds
     * nothing.
     */
    private fun addReceiver() {
        val newReceiver = receiverSearch.query.toString().trim()
        if (newReceiver.isNotEmpty()) {
            receiverTextView.setText(newReceiver)
            if (receivedByList.none { it.receiver.equals(newReceiver, true) }) {   viewModel.inputs.addNewReceiver(newReceiver)}
            showHeaderDetailsLayout()
            selectedDate.performClick()
        } else {
            Toast.makeText(requireContext(), getString(R.string.empty_receiver_name), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Matches on the name or on the code's string form, ignoring case; for example, query "12"
     * matches code 1203. A null query returns all transporters.
     */
    private fun getFilteredTransporterDetails(query: String?): List<Transporter> =
        transporterDetails.filter {
            it.transporterName.contains(query.orEmpty(), true) ||
                    it.transporterCode.toString().contains(query.orEmpty(), true)
        }

    /**
     * Shows the clear icon only while the field has text; the receiver and remarks fields below
     * follow the same rule.
     */
    private fun handleTransporterTextChangeEvent(event: TextViewTextChangeEvent) {
        if (event.text().isNotEmpty()) {
            transporterTextView.showClearIcon()
        } else {
            transporterTextView.hideClearIcon()
        }
    }

    /**
     * A visible down arrow means the section is collapsed, so that branch slides it open and
     * refills the company spinner; otherwise it slides closed.
     */
    private fun locationLayoutVisibility(){

        if (arrowDown.visibility == View.VISIBLE){
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            locationEditableLayout.startAnimation(scroll)
            locationDetailsVisibility(View.VISIBLE, View.VISIBLE)
            updateCompanyList()

            }

        else {
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            locationEditableLayout.startAnimation(scroll)
            locationDetailsVisibility(View.GONE,View.GONE)
        }

    }

    /**
     * Rebuilds the company spinner from companyList in order. If the header already has a non-zero
     * companyId, its name is selected and the section is forced open; setting the selection then
     * refreshes the divisions through the spinner listener.
     */
    private fun updateCompanyList() {

        val companyNameList = companyList.map {
            it.companyName
        }
        val adapterCompanyList  = requireContext().let {
            ArrayAdapter(
                it,
                R.layout.spinner_text,companyNameList
            )
        }
        adapterCompanyList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        companySpinner.setAdapter(adapterCompanyList)
        if(parcelHeader.companyId != 0L){
            val companyName = parcelHeader.companyName
            companySpinner.setSelection(companyNameList.indexOf(companyName))
            locationDetailsVisibility(View.VISIBLE,View.VISIBLE)
        }

    }

    /**
     * With exactly one company and one division, the location section is hidden and the lists are
     * not stored. In that case updateHeaderDetails skips copying location values, because it
     * checks this layout's visibility.
     */
    private fun updateLocationLayout(it: Pair<List<Company>, List<Division>>) {
        if(it.first.size == 1 && it.second.size == 1 ){
            locationDetailsLayout.visibility = View.GONE
        }else {
            companyList =it.first
            this.divisionList =it.second
            updateCompanyList()

        }

    }

    /**
     * The first argument sets the editable section and the arrows and label, the second sets the
     * spinners; current callers pass the same value for both.
     */
    private fun locationDetailsVisibility(visibility: Int, setVisibility: Int) {

        locationEditableLayout.visibility = visibility
        spinnerVisibility(setVisibility)
        if(visibility==View.VISIBLE) {
            arrowDown.visibility = View.GONE
            arrowUp.visibility = View.VISIBLE
            showLocationDetail.text =getString(R.string.hide_location_details)

        }
        else{
            arrowUp.visibility = View.GONE
            arrowDown.visibility = View.VISIBLE
            showLocationDetail.text = getString(R.string.show_location_detail)
            }
    }
    private fun spinnerVisibility(setVisibility: Int) {

        companySpinner.visibility = setVisibility
        // The division spinner is never shown when the base product is Constants.DE; only the
        // company spinner follows.
        if (Utils.baseProduct() != Constants.DE) {
            divisionSpinner.visibility = setVisibility
        }

    }

    private fun receiverTextChangeEvent(event: TextViewTextChangeEvent) {
        if (event.text().isNotEmpty()) {
            receiverText.showClearIcon()
        } else {
            receiverText.hideClearIcon()
        }
    }

    private fun remarksTextChangeEvent(event: TextViewTextChangeEvent) {
        if (event.text().isNotEmpty()) {
            remarksTextView.showClearIcon()
        } else {
            remarksTextView.hideClearIcon()
        }
    }

    private fun handleBackButtonPress() {
        showHeaderDetailsLayout()
    }

    /**
     * Returns the message for the first empty field, checked in the order transporter, receiver,
     * date; with all three filled it returns the success constant that proceedHeaderDetails
     * compares against.
     */
    private fun validateAndUpdateHeaderDetails(): String {
        return when {
            transporterTextView.text.toString() == "" -> {getString(R.string.empty_transporter_name)}
            receiverText.text.toString() == "" -> {getString(R.string.empty_receiver_name)}
           selectedDate.text.toString() == "" -> {getString(R.string.empty_received_date)}
           else -> {Constants.RESPONSE_STATUS_SUCCESS}
        }
    }
    /**
     * Matches the spinners' selected names back to objects. With no match it falls back to a
     * default-constructed Company or Division, whose values are then written into the header.
     * Divisions are skipped entirely for Constants.DE.
     */
    private fun updateSelectedLocationDetails(){
        if(Utils.baseProduct() != Constants.DE) {
            val division = divisionList.firstOrNull {
                it.divisionName == divisionSpinner.selectedItem
            } ?: Division()
            parcelHeader.divisionId = division.divisionId
            parcelHeader.divisionName = division.divisionName
        }
        val company = companyList.firstOrNull {
            it.companyName == companySpinner.selectedItem
        } ?: Company()

        parcelHeader.companyId = company.companyId
        parcelHeader.companyName = company.companyName

    }

    private fun handleCompanySelectedSpinner(position: Int) {

        // Indexes companyList directly, which relies on the spinner adapter being built from the
        // same list in the same order.
        val companyDetails = companyList[position]
        parcelHeader.companyName = companyDetails.companyName
        parcelHeader.companyId = companyDetails.companyId
        updateDivisionList()
    }

    /**
     * Keeps only divisions whose companyId equals the header's current company and reselects the
     * header's division by name when divisionId is non-zero.
     */
    private fun updateDivisionList() {

        val divisionListFiltered = divisionList.filter {
            it.companyId == parcelHeader.companyId
        }

        val divisionNameList = divisionListFiltered.map {
            it.divisionName
        }

        val adapterDivisionList  = requireContext().let {
            ArrayAdapter(
                it,
                R.layout.spinner_text,divisionNameList
            )
        }
        adapterDivisionList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        divisionSpinner.setAdapter(adapterDivisionList)
        if(parcelHeader.divisionId != 0L){
            val divisionName = parcelHeader.divisionName
            divisionSpinner.setSelection(divisionNameList.indexOf(divisionName))
        }

    }

    private fun hideLocationDetails() {

        locationDetailsLayout.visibility = View.GONE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate, so parcelHeader is set before any later
        // lifecycle step uses it.
        parcelHeader = requireArguments().getParcelable<ParcelHeader>(Constants.PARCEL_HEADER)!!
        isCartView = requireArguments().getBoolean(Constants.PARCEL_IS_CART_VIEW,false)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.parcel_add_header_dialog, container, false)
    }

    /**
     * Fills the form from the header, expands the bottom sheet fully once it is shown, and stores
     * the root layout params for later height changes. The location section is hidden for
     * Constants.DE and shown otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateDetails(parcelHeader)
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state= BottomSheetBehavior.STATE_EXPANDED
        }
        linearLayoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        transporterTextView.requestFocus()
        if(Utils.baseProduct() == Constants.DE)
            hideLocationDetails()
        else locationDetailsLayout.visibility = View.VISIBLE
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // While a search list is open, the header form is restored before the result goes out
        if(searchLayout.visibility == View.VISIBLE || transporterSearch.visibility == View.VISIBLE){
            showHeaderDetailsLayout()
        }
        // Every dismiss, including one without Proceed, sends RESULT_OK with an empty Intent. The
        // !! requires the caller to have set a target fragment.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
        super.onDismiss(dialog)
    }

    /**
     * The search screens use the device display height from system metrics; the form goes back to
     * MATCH_PARENT.
     */
    private fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        } else {
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        linearLayout.layoutParams = linearLayoutParams
    }

    /**
     * Requests transporters, receivers and locations each time the dialog resumes; the results
     * arrive through the output streams subscribed in bind.
     */
    override fun onResume() {
        viewModel.inputs.getTransporterDetails()
        viewModel.inputs.getReceiver()
        viewModel.inputs.getLocationDetails()

        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A null received date leaves the date field empty, which makes validation fail until a date
     * is picked.
     */
    private fun updateDetails(parcelHeader: ParcelHeader) {
        transporterTextView.setText(parcelHeader.transporterName)
        receiverText.setText(parcelHeader.receivedBy)
        remarksTextView.setText(parcelHeader.remarks)
        transporterLayout.visibility = View.VISIBLE
        parcelHeader.parcelReceivedDate?.let { selectedDate.setText(Utils.dateForDisplay(it)) } ?: kotlin.run { selectedDate.setText("") }

    }

    /**
     * Transporter and date values were already written by their pickers, so only the receiver,
     * remarks and, if shown, location are copied here before the header is sent to the view model.
     */
    private fun updateHeaderDetails(){
        parcelHeader.receivedBy = receiverText.text.toString()
        parcelHeader.remarks = remarksTextView.text.toString()
        if(locationDetailsLayout.visibility == View.VISIBLE){
            updateSelectedLocationDetails()
        }
        viewModel.inputs.updateParcelDetails(parcelHeader)
    }

    /**
     * Caches the list and sets a layout manager; rows are attached only in updateTransporterList.
     */
    private fun updateTransporterDetails(it: List<Transporter>) {
        transporterDetails = it
        transporterNames = it.map { transporter -> transporter.transporterName }
        transporterList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Passes this dialog as the delegate so that row taps reach selectedTransporter.
     */
    private fun updateTransporterList(transporterDetails: List<Transporter>){
        val transporterListAdapter = TransporterListAdapter(transporterDetails, this)
        transporterList.adapter = transporterListAdapter
    }

    private fun handleTransporterSearchTextSubmit(query: String?) {
        if (getFilteredTransporterDetails(query).isEmpty()) {
            Utils.showAlert(AlertOptions(requireActivity(), "Transporter not found"))
            transporterSearch.setQuery("", false)
        }
    }

    /**
     * Returns to the form screen and hides both search screens, restoring the normal height.
     */
    private fun showHeaderDetailsLayout(){
        dialogTitle.text = getString(R.string.add_header_details)
        headerDetailsLayout.visibility = View.VISIBLE
        backButton.visibility = View.GONE
        proceed.visibility = View.VISIBLE
        clear.visibility = View.VISIBLE
        transporterSearch.visibility = View.GONE
        transporterListHeaderLayout.visibility = View.GONE
        transporterList.visibility = View.GONE
        searchLayout.visibility = View.GONE
        setFullScreen(false)
    }

    /**
     * Clears any earlier query and shows the full cached transporter list.
     */
    private fun showTransporterDetailsLayout(){
        transporterSearch.setQuery("", false)
        transporterSearch.visibility = View.VISIBLE
        transporterList.visibility = View.VISIBLE
        headerDetailsLayout.visibility = View.GONE
        backButton.visibility = View.VISIBLE
        proceed.visibility = View.GONE
        clear.visibility = View.GONE
        searchLayout.visibility = View.GONE
        dialogTitle.text = getString(R.string.choose_transporter)
        transporterListHeaderLayout.visibility = View.VISIBLE
        setFullScreen(true)
        updateTransporterList(transporterDetails)
    }

    /**
     * The picker opens on today's date. DatePickerDialog reports months from 0, which matches the
     * Date constructor, so March arrives as 2.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate= Date(selectedYear,selectedMonth,selectedDay)
                // The deprecated Date constructor counts years from an offset
                selectedDate.year -= NORMALIZED_YEAR
                // The picked date goes into the header at once, even if the dialog is later
                // dismissed without Proceed.
                parcelHeader.parcelReceivedDate = selectedDate
                this.selectedDate.setText(Utils.dateForDisplay(selectedDate))
                remarksTextView.requestFocus()
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    private fun hideKeyboard() {
        proceed.openKeyboard(false,context)
    }

    /**
     * On success the header is saved and the ParcelActivity title is updated with the transporter
     * name before dismissing; on failure the message from validation is shown as a toast and the
     * dialog stays open.
     */
    private fun proceedHeaderDetails() {
        val result = validateAndUpdateHeaderDetails()
        if (result == Constants.RESPONSE_STATUS_SUCCESS) {
            updateHeaderDetails()
            // The lambda casts the host activity to ParcelActivity; the final argument is true
            // only when the transporter name is not blank.
            Utils.checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    0,
                    parcelHeader.transporterName,
                    getString(R.string.parcel_entry),
                    parcelHeader.transporterName.isNotBlank()
                )
            }, Constants.PARCEL)
            dismiss()
        }
        else Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
    }

    private fun transporterChange(){

        showTransporterDetailsLayout()
    }

    /**
     * Stores the transporter's name and code in the header, fills the field, moves focus to the
     * receiver field and returns to the form.
     */
    override fun selectedTransporter(transporterDetails: Transporter) {
        parcelHeader.transporterName = transporterDetails.transporterName
        parcelHeader.transporterId = transporterDetails.transporterCode
        transporterTextView.setText(transporterDetails.transporterName)
        receiverText.requestFocus()
        showHeaderDetailsLayout()
    }

}

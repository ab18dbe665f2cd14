/*
 * Shows the header of either one sales order or one manual pick slip, chosen by the stock-pick
 * feature read from StockPickUtils, above a ViewPager of its items split into status tabs.
 * onCreate reads the order or slip from the arguments. onViewCreated fills in the counts and
 * customer details, builds the tab adapter and picks the first status tab that has items, and
 * bind() wires the clicks to scanning, category filtering and confirmation. Two PublishSubjects
 * handed to the adapter carry the selected tab status and the filtered category list, while the
 * overridden delegate callbacks let other code replace the header held here and refresh counts and
 * badges. Confirming opens a picked/unpicked summary dialog whose Yes asks the view model to
 * complete the order or slip, and the view model's outputs then call onBackPress.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentStatusTabTypeBinding
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.StringListAdapter
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.CategoryFilterDialog
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.CATEGORY_FILTER_DIALOG_CODE
import com.rennero.stockmanagement.util.Constants.CATEGORY_NOT_FOUND
import com.rennero.stockmanagement.util.Constants.MANUAL_PICK_SLIP_FEATURE
import com.rennero.stockmanagement.util.Constants.MANUAL_PICK_SLIP_HEADER_KEY
import com.rennero.stockmanagement.util.Constants.NONE
import com.rennero.stockmanagement.util.Constants.SALES_ORDER
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_FEATURE
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_KEY
import com.rennero.stockmanagement.util.Constants.SELECTED_STOCK_PICK_FEATURE
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_CONFIRMED
import com.rennero.stockmanagement.util.Constants.STATUS_PARTIALLY_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toCamelCase
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * Runs in one of two modes fixed by the selected stock-pick feature, and only the matching
 * lateinit fields are set. Outside manual pick slip mode that means salesOrder and
 * salesOrderItems; in that mode it means manualPickSlip. Any read of the other mode's field throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SalesOrderCountingHomeFragment :
	Hilt_SalesOrderCountingHomeFragment<SalesOrderCountingHomeViewModel>(), IBackPressHandlerFragment,
	SalesOrderCountingFragment.Delegate, PopupMenu.OnMenuItemClickListener,
	CategoryFilterDialog.Delegate {

	/**
	 * Assigned in onCreateView, so views can only be reached after that point.
	 */
	lateinit var binding: FragmentStatusTabTypeBinding
	/**
	 * Set only outside manual pick slip mode, in onCreate or by updateSalesOrderHeader. The
	 * billed-item checkbox and the category filter write onto this object in place.
	 */
	lateinit var salesOrder: SalesOrderHeader
	/**
	 * Sorted by mainCategoryName in onCreate, but updateSalesOrderHeader replaces it with the new
	 * header's details in their given order.
	 */
	private lateinit var salesOrderItems: List<SalesOrderItem>
	/**
	 * Holds the last slide animation loaded for the customer card toggle.
	 */
	var customerScroll: Animation? = null
	/**
	 * Set only in manual pick slip mode, from the arguments or by updateManualPickSlipItem.
	 */
	lateinit var manualPickSlip: ManualPickSlipHeader

	@Inject
	override lateinit var viewModel: SalesOrderCountingHomeViewModel
	private val tabLayout: TabLayout by bindView(R.id.tablayout)
	private val viewPager: ViewPager by bindView(R.id.viewPager)
	/**
	 * Status string of the selected tab. It is re-emitted on tabSelectedStream when the
	 * billed-item checkbox changes, and it defaults to pending.
	 */
	private var tabStatus: String = STATUS_PENDING
	/**
	 * Shared with the tab pages through the adapter, and read by a page the system rebuilds. A
	 * PublishSubject does not replay, so a page subscribing after an emission misses it.
	 */
	val tabSelectedStream: PublishSubject<String> = PublishSubject.create()
	/**
	 * Receives the category list after it is narrowed to the ids picked in the filter dialog.
	 */
	val categoryFilterStream: PublishSubject<List<MatrixBatchParamData>> = PublishSubject.create()
	/**
	 * Filled by the view model callback in updateSalesOrderDetails and empty until then. The
	 * variable is reassigned rather than mutated, so the adapter keeps the list it was given when
	 * setTabHeaderView ran.
	 */
	private var categoryDetails = listOf<MatrixBatchParamData>()
	/**
	 * Ids picked in the category filter dialog, where empty means no filter. Each change is also
	 * copied onto salesOrder.selectedCategoryIdList.
	 */
	private var selectedCategoryIdList = listOf<Long>()

	/**
	 * The key looked up depends on the mode, and the !! throws if the arguments lack that key.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			manualPickSlip = requireArguments().getParcelable(MANUAL_PICK_SLIP_HEADER_KEY)!!
		} else {
			salesOrder = requireArguments().getParcelable(SALES_ORDER_KEY)!!
			// sortedBy is stable, so items that share a mainCategoryName keep their incoming
			// order.
			salesOrderItems = salesOrder.salesOrderDetails.sortedBy { it.mainCategoryName }
			selectedCategoryIdList = salesOrder.selectedCategoryIdList
		}
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FragmentStatusTabTypeBinding.inflate(inflater, container, false)
		return binding.root
	}

	/**
	 * The detail update runs before the tabs are built, so in sales-order mode the category
	 * request has already been sent when the adapter is created.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			updateManualPickSlipDetail()
		} else {
			updateSalesOrderDetails()
		}
		handleTabViewAndDefaultRouting()
		(activity as StockPickActivity).showBackButton()
		(activity as StockPickActivity).showScanModeToggleButton(true)
		(activity as StockPickActivity).handleFilterLayoutVisibility(false, 0)
		super.onViewCreated(view, savedInstanceState)
	}

	/**
	 * The order matters. The adapter and setupWithViewPager create the tabs, setUpTabHeader then
	 * gives them custom views found through getTabAt, and only then can the default routing colour
	 * the chosen tab.
	 */
	private fun handleTabViewAndDefaultRouting() {
		setTabHeaderView()
		setUpTabHeader()
		handleDefaultTabRouting()
	}

	override fun bind() {
		tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			// Maps the tab position to a status and pushes it to subscribers on tabSelectedStream.
			override fun onTabSelected(tab: TabLayout.Tab) {
				changeTabSelectedBgColor(tab)
				tabStatus = getTabStatus(tab.position)
				tabSelectedStream.onNext(tabStatus)
			}

			// Turns the title and badge grey, the opposite of changeTabSelectedBgColor.
			override fun onTabUnselected(tab: TabLayout.Tab) {
				tab.customView?.findViewById<TextView>(R.id.title)?.setTextColor(
					resources.getColor(R.color.smGrey)
				)
				tab.customView?.findViewById<TextView>(R.id.pendingBadge)?.background?.setTint(resources.getColor(R.color.smGrey))
			}

			override fun onTabReselected(tab: TabLayout.Tab) {
			}
		})

		// The scan button and its label do the same thing. In sales-order mode a
		// default-constructed SalesOrderItem is sent, not a chosen item.
		Observable.merge(

			RxView.clicks(binding.scanButton),
			RxView.clicks(binding.scanText)
		)
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
					startManualPickSlipScanningFragment(manualPickSlip.pickSlipRefNo)
				} else startSalesOrderScanningFragment(SalesOrderItem())
			}

		// isChecked is read after the click has toggled it. The flag is stored on the shared
		// salesOrder, and the current status is emitted again on tabSelectedStream.
		RxView.clicks(binding.showBilledItemCheckBox)
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				salesOrder.filterByNonBilledItem = binding.showBilledItemCheckBox.isChecked
				tabSelectedStream.onNext(tabStatus)
			}

		// The down arrow being visible means the card is collapsed, so the card slides down and
		// the arrows swap. Otherwise it slides up and is hidden. The visibility is set right after
		// the animation starts.
		Observable.merge(
			RxView.clicks(binding.customerArrowDown),
			RxView.clicks(binding.customerArrowUp),
			RxView.clicks(binding.viewCustomer)
		)
			.subscribe {
				if (binding.customerArrowDown.visibility == View.VISIBLE) {
					customerScroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
					binding.customerCard.startAnimation(customerScroll)
					binding.customerCard.visibility = View.VISIBLE
					showArrowIcons(downArrow = false, upArrow = true)
				} else {
					showArrowIcons(downArrow = true, upArrow = false)
					customerScroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
					binding.customerCard.startAnimation(customerScroll)
					binding.customerCard.visibility = View.GONE
				}
			}

		// Both the enabled and the disabled confirm views end up here. In sales-order mode,
		// confirmPickingSalesOrder shows a toast instead of the dialog until every item is
		// confirmed.
		Observable.merge(RxView.clicks(binding.confirmPicking), RxView.clicks(binding.disabledConfirmPicking))
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
					showDetailedDiscrepancy()
				} else {
					confirmPickingSalesOrder()
				}
			}

		// Logs the view model's bundle under SALES_ORDER_ITEM_FBA, then leaves through
		// onBackPress.
		viewModel.outputs.getFireBaseBundle().bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				(activity as StockPickActivity).fireBaseAnalytics?.logEvent(
					Constants.SALES_ORDER_ITEM_FBA, it
				)
				onBackPress()
			}
		// Closes the ProgressDialog opened by confirmPickingPickSlip before leaving.
		viewModel.outputs.openPickSlipOpenFragment().bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				ProgressDialog.close()
				onBackPress()
			}
		Observable.merge(
			RxView.clicks(binding.categoryFilter),
			RxView.clicks(binding.categoryFilterText)
		)
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				showSOCategoryFilterDialog()
			}
	}

	/**
	 * Shows the dialog on the activity's fragment manager. The target fragment points back here,
	 * and this class implements CategoryFilterDialog.Delegate.
	 */
	private fun showSOCategoryFilterDialog() {
		val fragment = CategoryFilterDialog.newInstance(categoryDetails, selectedCategoryIdList)
		fragment.setTargetFragment(this, CATEGORY_FILTER_DIALOG_CODE)
		fragment.show(requireActivity().supportFragmentManager, "SoCategoryFilterPopUp")
	}

	/**
	 * For example, three selected ids show "3", while an empty selection hides the badge.
	 */
	private fun updateFilterBadgeCount() {
		binding.filterBadge.text = selectedCategoryIdList.size.toString()
		binding.filterBadge.showVisibility(selectedCategoryIdList.isNotEmpty())
	}

	/**
	 * Relies on the tab positions matching the TabStatus ordinals: 0 is pending, 1 is partially
	 * completed and 2 is completed. Any other position gives NONE.
	 */
	private fun getTabStatus(tabPosition: Int) = when (tabPosition) {
		TabStatus.PENDING.ordinal -> STATUS_PENDING
		TabStatus.PARTIALLY_COMPLETED.ordinal -> STATUS_PARTIALLY_COMPLETED
		TabStatus.COMPLETED.ordinal -> STATUS_COMPLETED
		else -> NONE
	}

	/**
	 * Fills the summary from the count helpers. For example, in sales-order mode with five
	 * unbilled details, three with pickedQuantity above zero and two at zero, it shows 3 picked, 2
	 * unpicked and 5 ordered, and the ordered count is written to both labels.
	 */
	private fun showDetailedDiscrepancy() {
		val dialog = AppCompatDialog(requireContext())
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(R.layout.sales_order_confirm_count_dialog)
		val yesButton = dialog.findViewById<View>(R.id.dialogButtonYes) as Button
		val noButton = dialog.findViewById<View>(R.id.dialogButtonNo) as Button
		val pickedItems = dialog.findViewById<View>(R.id.pickedItems) as TextView
		val unPickedItems = dialog.findViewById<View>(R.id.unPickedItems) as TextView
		val orderedItems1 = dialog.findViewById<View>(R.id.orderedItems1) as TextView
		val orderedItems2 = dialog.findViewById<View>(R.id.orderedItems2) as TextView
		val unPickedText = dialog.findViewById<View>(R.id.unpickedText) as TextView
		val unPickedLayout = dialog.findViewById<View>(R.id.unPickedLayout) as ConstraintLayout
		val pickedLayout = dialog.findViewById<View>(R.id.pickedLayout) as ConstraintLayout
		pickedItems.text = getPickedItem().toString()
		unPickedItems.text = getUnpickedItems().toString()
		orderedItems1.text = getTotalItems().toString()
		orderedItems2.text = getTotalItems().toString()

		// Nothing left unpicked: hide the unpicked block and center the picked one
		if (checkAllItemPicked()) {
			unPickedLayout.visibility = View.GONE
			unPickedText.visibility = View.GONE
			(pickedLayout.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.5f
			pickedLayout.requestFocus()
		}
		// Dismisses first, then checks the mode again to choose between completing the pick slip
		// and completing the sales order.
		yesButton.setOnClickListener {
			dialog.dismiss()
			if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) confirmPickingPickSlip()
			else changeStatusCompleted()
		}
		noButton.setOnClickListener {
			dialog.dismiss()
		}
		dialog.show()
		// The full-width layout is set after show(), on the window of the dialog that is already
		// shown.
		val window = dialog.window
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

	}

	/**
	 * Logs the category event first, then asks the view model to mark the order completed.
	 */
	private fun changeStatusCompleted() {
		logMatrixCategoryChangeEventToFirebase()
		viewModel.inputs.changeSalesOrderStatusCompleted(salesOrder)
	}

	private fun logMatrixCategoryChangeEventToFirebase() {
		// Logs only when some detail has a batch param whose display name equals
		// CATEGORY_NOT_FOUND. The value is the order number followed by ":1", so order 1234 gives
		// "1234:1".
		if (salesOrder.salesOrderDetails.any { it.batchParams.any { batchParams -> batchParams.paramDisplayName == CATEGORY_NOT_FOUND } }) {
			val statusBundle = Utils.getFireBaseBundle()
			statusBundle.putString(
				Constants.SO_CATEGORY_CHANGE_FBA,
				"${salesOrder.salesOrderNumber}:1"
			)
			(activity as StockPickActivity).fireBaseAnalytics?.logEvent(
				Constants.SO_CATEGORY_CHANGE_FBA,
				statusBundle
			)
		}
	}

	/**
	 * The openPickSlipOpenFragment subscriber in bind() closes this ProgressDialog.
	 */
	private fun confirmPickingPickSlip() {
		val context = requireContext();
		ProgressDialog.show(context)
		viewModel.inputs.changeManualPickSlipStatusCompleted(manualPickSlip)
	}

	private fun confirmPickingSalesOrder() {
		// Checks every item, billed ones included. An empty list passes all(), so the dialog
		// opens.
		if (salesOrderItems.all { it.status == STATUS_CONFIRMED }) showDetailedDiscrepancy()
		else Utils.showToast(
			getString(R.string.sales_order_confirm_pick_item),
			Toast.LENGTH_SHORT,
			requireContext()
		)
	}

	/**
	 * Manual pick slips count every item. Sales orders leave billed details out of this count and
	 * out of the next three.
	 */
	private fun getPickedItem(): Int {
		return if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			manualPickSlip.manualPickSlipItems.count { it.pickedQuantity > 0.0 }
		} else {
			salesOrder.salesOrderDetails.count { !it.billed && it.pickedQuantity > 0.0 }
		}
	}

	private fun getUnpickedItems(): Int {
		return if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			manualPickSlip.manualPickSlipItems.count { it.pickedQuantity == 0.0 }
		} else {
			salesOrder.salesOrderDetails.count { !it.billed && it.pickedQuantity == 0.0 }
		}
	}

	private fun getTotalItems(): Int {
		return if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			manualPickSlip.manualPickSlipItems.size
		} else {
			salesOrder.salesOrderDetails.count { !it.billed }
		}
	}

	/**
	 * all() is true on an empty list, so with no items the dialog hides the unpicked block.
	 */
	private fun checkAllItemPicked(): Boolean {
		return if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			manualPickSlip.manualPickSlipItems.all { it.pickedQuantity > 0.0 }
		} else {
			salesOrder.salesOrderDetails.filter { !it.billed }.all { it.pickedQuantity > 0.0 }
		}
	}

	private fun showArrowIcons(downArrow: Boolean, upArrow: Boolean) {
		binding.customerArrowDown.showVisibility(downArrow)
		binding.customerArrowUp.showVisibility(upArrow)
	}

	/**
	 * Sends the order number, the tapped item and the selected category ids as a long array, along
	 * with the value from getSalesOrderNumber, through the activity.
	 */
	override fun startSalesOrderScanningFragment(salesOrderItem: SalesOrderItem) {
		val bundle = Bundle().apply {
			putLong(Constants.STOCK_PICK_NO_KEY, salesOrder.salesOrderNumber)
			putParcelable(Constants.SALES_ORDER_ITEM_KEY, salesOrderItem)
			putLongArray(Constants.SELECTED_CATEGORY_ID_LIST, selectedCategoryIdList.toLongArray())
			putLong(
				Constants.SALES_ORDER_NUMBER_KEY,
				StockPickUtils.getSalesOrderNumber(salesOrder)
			)
		}
		(activity as StockPickActivity).startSalesOrderScanningFragment(bundle)
	}

	/**
	 * Only the pick slip reference number is sent, through the same activity method used for sales
	 * orders.
	 */
	override fun startManualPickSlipScanningFragment(pickSlipRefNum: Long) {
		val bundle = Bundle().apply {
			putLong(Constants.STOCK_PICK_NO_KEY, pickSlipRefNum)
		}
		(activity as StockPickActivity).startSalesOrderScanningFragment(bundle)
	}

	private fun setTabHeaderView() {
		// Both modes use one adapter type. The header for the mode not in use is a
		// default-constructed object, and categoryDetails is passed as it stands at this moment.
		val pagerAdapter: PagerAdapter = if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			val salesOrderDetail = SalesOrderHeader()
			SalesItemStatusTabAdapter(
				childFragmentManager,
				this, salesOrderDetail, manualPickSlip, tabSelectedStream, categoryFilterStream,
				categoryDetails
			)
		} else {
			val manualPickSlipHeader = ManualPickSlipHeader()
			SalesItemStatusTabAdapter(
				childFragmentManager,
				this, salesOrder, manualPickSlipHeader, tabSelectedStream, categoryFilterStream,
				categoryDetails
			)
		}
		viewPager.adapter = pagerAdapter
		// Creates one tab per adapter page. This is why the custom headers are set afterwards in
		// setUpTabHeader.
		tabLayout.setupWithViewPager(viewPager)
	}

	/**
	 * An empty selection returns every category. For example, with category ids 1, 2 and 3 and a
	 * selection of [2], only category 2 is returned.
	 */
	private fun getFilteredCategoryDetails(): List<MatrixBatchParamData> {
		val filteredCategoryDetails =
			categoryDetails.filter { selectedCategoryIdList.contains(it.categoryId) }
		return if (selectedCategoryIdList.isEmpty()) {
			categoryDetails
		} else {
			filteredCategoryDetails
		}
	}

	/**
	 * Runs only in sales-order mode. It picks the first of pending, partially completed and
	 * completed that has items, and selects nothing if all three are empty.
	 */
	private fun handleDefaultTabRouting() {
		if (StockPickUtils.getSelectedStockPickFeature() == SALES_ORDER_FEATURE) {
			if (StockPickUtils.filterSOByPending(salesOrderItems).isNotEmpty()) {
				// Set directly because tab 0 is already selected after setupWithViewPager. Calling
				// select() on it reaches onTabReselected, which does nothing, so the colour is
				// also applied by hand.
				tabStatus = STATUS_PENDING
				tabLayout.getTabAt(TabStatus.PENDING.ordinal)?.select()
				changeTabSelectedBgColor(tabLayout.getTabAt(TabStatus.PENDING.ordinal))
			} else if (StockPickUtils.filterSOByPartiallyCompleted(salesOrderItems).isNotEmpty()) {
				tabStatus = STATUS_PARTIALLY_COMPLETED
				tabLayout.getTabAt(TabStatus.PARTIALLY_COMPLETED.ordinal)?.select()
				changeTabSelectedBgColor(tabLayout.getTabAt(TabStatus.PARTIALLY_COMPLETED.ordinal))
			} else if (StockPickUtils.filterSOByCompleted(salesOrderItems).isNotEmpty()) {
				tabStatus = STATUS_COMPLETED
				tabLayout.getTabAt(TabStatus.COMPLETED.ordinal)?.select()
				changeTabSelectedBgColor(tabLayout.getTabAt(TabStatus.COMPLETED.ordinal))
			}
		}
	}

	private fun changeTabSelectedBgColor(tab: TabLayout.Tab?) {
		tab?.customView?.findViewById<TextView>(R.id.title)?.setTextColor(
			resources.getColor(R.color.darkOrange)
		)
		tab?.customView?.findViewById<TextView>(R.id.pendingBadge)?.background?.setTint(
			resources.getColor(R.color.darkOrange)
		)
	}

	private fun updateSalesOrderDetails() {
		// Keeps duplicate ids. In the callback, any id equal to 0 adds the extra category. For
		// example, ids [5, 0, 7] give the fetched details plus the extra category.
		val subCategoryIdList = salesOrder.salesOrderDetails.map { it.subCategoryId }.toMutableList()
		viewModel.inputs.getCategoryDetails(subCategoryIdList) {
			categoryDetails = if (subCategoryIdList.any { subCategoryId -> subCategoryId == 0L }) {
				it + getCreatedBatchParams()
			} else {
				it
			}
		}
		binding.apply {
			customerDetails.text = String.format(
				getString(R.string.customer_details),
				toCamelCase(salesOrder.customerName),
				salesOrder.customerCode
			)
			// The ordered count leaves billed details out.
			orderedQty.text = salesOrder.salesOrderDetails.count { !it.billed }.toString()
			checkItemStatus(salesOrderItems)
			updateFilterBadgeCount()
			// The filter shows only when there is more than one item and at least two distinct,
			// non-all-blank mainCategoryName values. For example, "A" and "B" show it, but "" and
			// " " do not.
			filterLayout.showVisibility(
				salesOrderItems.size != 1 &&
						salesOrderItems.any { it.mainCategoryName.isNotBlank() } &&
						salesOrderItems.map { it.mainCategoryName }.distinct().size > 1
			)
			// The billed-item checkbox appears only when at least one item is billed.
			showBilledItemCheckBox.showVisibility(salesOrderItems.any { it.billed })
		}
	}

	// Extra category for items that have no sub-category
	private fun getCreatedBatchParams(): MatrixBatchParamData {
		// Each call makes a new random paramId. categoryId 0 matches details whose subCategoryId
		// is 0.
		return MatrixBatchParamData(
			paramId = UUID.randomUUID().toString(),
			categoryId = 0,
			paramDisplayName = "Other-Items",
		)
	}

	override fun checkItemStatus(salesOrderItems: List<SalesOrderItem>) {
		// Counts unbilled items by totalPickedQty, while the confirmation dialog counts by
		// pickedQuantity.
		val pickedItems = salesOrderItems.count { !it.billed && it.totalPickedQty > 0.0 }
		updatePickedQty(pickedItems)
		// The confirm button is enabled only when every item is confirmed, billed items included.
		confirmButtonVisibility(salesOrderItems.all { it.status == STATUS_CONFIRMED })
	}

	/**
	 * Fewer than three customers are joined with commas into the header text. Three or more switch
	 * to the expandable list. The confirm button is always enabled in this mode.
	 */
	private fun updateManualPickSlipDetail() {
		binding.apply {
			orderedQty.text = manualPickSlip.manualPickSlipItems.size.toString()
			updateManualPickSlipQty()
			val customerNames =
				StockPickUtils.getManualPickSlipCustomers(manualPickSlip)
			if (customerNames.size < 3) {
				customerDetails.text = StockPickUtils.getPickSlipOrderType(
					manualPickSlip.transactionType,
					resources,
					customerNames.joinToString(",")
				)
			} else {
				handleCustomerListVisibility(customerNames)
				viewCustomer.text = StockPickUtils.getPickSlipListType(
					manualPickSlip.transactionType,
					resources
				)
			}
		}
		confirmButtonVisibility(visible = true)
	}

	private fun handleCustomerListVisibility(customerNames: List<String>) {
		binding.apply {
			viewCustomer.visibility = View.VISIBLE
			customerDetails.visibility = View.GONE
			// Starts collapsed: the down arrow is visible, which the toggle in bind() reads as
			// closed.
			showArrowIcons(true, false)
			updateCustomerRecyclerView(customerNames)
		}
	}

	/**
	 * Sets a new layout manager and adapter on every call.
	 */
	private fun updateCustomerRecyclerView(customerNames: List<String>) {
		val context = binding.root.context
		binding.customerList.layoutManager = LinearLayoutManager(context)
		val customerListAdapter = StringListAdapter(context, customerNames)
		binding.customerList.adapter = customerListAdapter
	}

	private fun updateManualPickSlipQty() {
		val pickedItems = manualPickSlip.manualPickSlipItems.count { it.pickedQuantity > 0.0 }
		updatePickedQty(pickedItems)
	}

	/**
	 * Above zero, the count and divider turn orange and the label offers to resume scanning. At
	 * zero they are black and the label offers to start.
	 */
	override fun updatePickedQty(pickedItems: Int) {
		binding.apply {
			pickedQty.text = pickedItems.toString()
			if (pickedItems > 0) {
				pickedQty.setTextColor(resources.getColor(R.color.darkOrange))
				divider.setTextColor(resources.getColor(R.color.darkOrange))
				scanText.text = getString(R.string.key_resume_scan)
			} else {
				pickedQty.setTextColor(resources.getColor(R.color.black))
				divider.setTextColor(resources.getColor(R.color.black))
				scanText.text = getString(R.string.key_start_scan)
			}
		}
	}

	override fun updateSalesOrderHeader(salesOrderHeader: SalesOrderHeader) {
		// Swaps the data only and does not re-sort the details. No views are refreshed here.
		this.salesOrder = salesOrderHeader
		this.salesOrderItems = salesOrderHeader.salesOrderDetails
	}

	override fun updateManualPickSlipItem(manualPickSlipHeader: ManualPickSlipHeader) {
		this.manualPickSlip = manualPickSlipHeader
	}

	override fun onResume() {
		(activity as StockPickActivity).appNameViewText(getStockPickNo())
		super.onResume()
	}

	private fun getStockPickNo() =
		if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) {
			// Outside manual mode the title uses getSalesOrderNumber(salesOrder), as
			// startSalesOrderScanningFragment does.
			StockPickUtils.getPickSlipTextWithSlipNo(
				manualPickSlip.transactionType,
				resources,
				manualPickSlip.referenceNumber.toString()
			)
		} else {
			StockPickUtils.getPickSlipTextWithSlipNo(
				SALES_ORDER,
				resources,
				StockPickUtils.getSalesOrderNumber(salesOrder).toString()
			)
		}

	/**
	 * All three tabs get the same custom layout. Outside sales-order mode the pending title is
	 * blank, the tab strip is hidden and its indicator turns white.
	 */
	private fun setUpTabHeader() {
		tabLayout.getTabAt(TabStatus.PENDING.ordinal)?.setCustomView(R.layout.tab_custom_header)
		tabLayout.getTabAt(TabStatus.PARTIALLY_COMPLETED.ordinal)
			?.setCustomView(R.layout.tab_custom_header)
		tabLayout.getTabAt(TabStatus.COMPLETED.ordinal)?.setCustomView(R.layout.tab_custom_header)
		tabLayout.getTabAt(TabStatus.PENDING.ordinal)?.customView?.findViewById<TextView>(R.id.title)?.text =
			if (StockPickUtils.getSelectedStockPickFeature() == SALES_ORDER_FEATURE) getString(R.string.pending) else ""
		tabLayout.getTabAt(TabStatus.PARTIALLY_COMPLETED.ordinal)?.customView?.findViewById<TextView>(R.id.title)?.text =
			getString(R.string.partially_completed)
		tabLayout.getTabAt(TabStatus.COMPLETED.ordinal)?.customView?.findViewById<TextView>(R.id.title)?.text =
			getString(R.string.completed)
		if (StockPickUtils.getSelectedStockPickFeature() == SALES_ORDER_FEATURE) {
			binding.tablayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		} else {
			binding.tablayout.visibility = View.GONE
			binding.tablayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
		}
	}

	/**
	 * Stores the ids here and on salesOrder, then updates the badge and emits the narrowed list on
	 * categoryFilterStream.
	 */
	override fun selectedCategoryIdList(selectedCategoryId: ArrayList<Long>) {
		selectedCategoryIdList = selectedCategoryId
		salesOrder.selectedCategoryIdList = selectedCategoryIdList
		updateFilterBadgeCount()
		categoryFilterStream.onNext(getFilteredCategoryDetails())
	}

	/**
	 * The Triple's first, second and third values map to pending, partially completed and
	 * completed, in TabStatus order.
	 */
	override fun refreshPendingCount(pendingCount: Triple<Int, Int, Int>) {
		handlePendingBadge(TabStatus.PENDING.ordinal, pendingCount.first)
		handlePendingBadge(TabStatus.PARTIALLY_COMPLETED.ordinal, pendingCount.second)
		handlePendingBadge(TabStatus.COMPLETED.ordinal, pendingCount.third)
	}

	private fun handlePendingBadge(tabPosition: Int, pendingCount: Int) {
		// A zero count hides the badge, but its text is still set.
		tabLayout.getTabAt(tabPosition)?.customView?.findViewById<TextView>(R.id.pendingBadge)
			?.showVisibility(pendingCount > 0)
		tabLayout.getTabAt(tabPosition)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.text =
			pendingCount.toString()
	}

	override fun onMenuItemClick(item: MenuItem?): Boolean {
		// Stores SALES_ORDER_FEATURE as the selected feature, then starts the landing fragment.
		// Returning true consumes every item click.
		if (item?.itemId == R.id.salesOrderMenuItem) {
			Utils.setSharedPrefStr(SELECTED_STOCK_PICK_FEATURE, SALES_ORDER_FEATURE)
			((activity as StockPickActivity) as MainActivity<*>).startLandingFragment()
		}
		return true
	}

	override fun onDestroyView() {
		(activity as StockPickActivity).showNavButton()
		(activity as StockPickActivity).appNameViewText()
		(activity as StockPickActivity).showScanModeToggleButton(false)
		(activity as StockPickActivity).showStockPickFeatureSwitchIcon(false)
		super.onDestroyView()
	}

	override fun onBackPress() {
		// Passes on the status of whichever header matches the current mode.
		val bundle = Bundle().apply {
			putString(Constants.STOCK_PICK_STATUS_KEY, getStockPickStatus())
		}
		(activity as StockPickActivity).startFragment(
			SalesOrderCountingHomeFragmentSalesOrderTypeFactory(bundle),
			SalesOrderCountingHomeFragmentSalesOrderTypeMatcher
		)
	}

	private fun getStockPickStatus(): String {
		return if (StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE) manualPickSlip.status else salesOrder.status
	}

	private fun confirmButtonVisibility(visible: Boolean) {
		// The disabled view is nullable in the binding, so it is reached with ?. The enabled
		// button becomes INVISIBLE rather than GONE and keeps its space.
		binding.disabledConfirmPicking?.showVisibility(!visible)
		binding.confirmPicking.visibility = if (visible) View.VISIBLE else View.INVISIBLE
	}

	/**
	 * The declaration order sets the tab positions that getTabStatus, handleDefaultTabRouting and
	 * the badges depend on.
	 */
	enum class TabStatus {
		PENDING,
		PARTIALLY_COMPLETED,
		COMPLETED,
	}

	companion object {
		/**
		 * The bundle must hold the key for the current mode, or onCreate throws.
		 */
		fun newInstance(bundle: Bundle) = SalesOrderCountingHomeFragment().apply {
			arguments = bundle
		}
	}
}

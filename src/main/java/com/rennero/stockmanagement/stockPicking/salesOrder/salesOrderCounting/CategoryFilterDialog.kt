/*
 * Shows a full-height bottom sheet where the user ticks categories from a list of
 * MatrixBatchParamData and sends the chosen ids to the target fragment's Delegate when Apply is
 * pressed. newInstance puts the list and the starting ids into the arguments, and onCreate reads
 * them back. onViewCreated gets the sheet behaviour, fills the title and list, then subscribes the
 * buttons, and onStart expands the sheet. Every change of selection rebuilds the adapter through
 * updateList from selectedCategoryId. updateCategoryIdList keeps the select-all box in step with
 * the adapter's ids.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.databinding.SoCategoryFilterDialogBinding
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding.view.clicks
import rx.android.schedulers.AndroidSchedulers

class CategoryFilterDialog : BottomSheetDialogFragment(),
    SOSubCategoryValueListViewHolder.Delegate {

    /**
     * The lists are read in onCreate from the arguments newInstance sets (the selection from the
     * saved state once recreated), before setUpValue reads them.
     */
    private lateinit var categoryValueList: List<MatrixBatchParamData>
    /**
     * Taken from the view's parent in bindView, which onViewCreated runs before onStart uses it.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    /**
     * Replaced by a new instance on every updateList call, so always read the current one.
     */
    private lateinit var soSubCategoryValueAdapter: SOSubCategoryValueAdapter
    /**
     * Replaced whole by select-all and clear, and written to the saved state for recreation.
     */
    private lateinit var selectedCategoryId: ArrayList<Long>

    /**
     * Stays null when the target fragment is not a Delegate, and then Apply only closes the sheet.
     */
    var delegate: Delegate? = null
    lateinit var binding: SoCategoryFilterDialogBinding

    companion object {
        fun newInstance(
            batchParamDataList: List<MatrixBatchParamData>,
            categoryIdList: List<Long>
        ): CategoryFilterDialog {
            val dialog = CategoryFilterDialog()
            // Kept in the arguments so the lists survive the sheet's recreation. The ids are
            // copied, so edits made in the sheet leave the caller's list unchanged.
            dialog.arguments = Bundle().apply {
                putParcelableArrayList(Constants.CATEGORY, ArrayList(batchParamDataList))
                putLongArray(Constants.SELECTED_CATEGORY_ID_LIST, categoryIdList.toLongArray())
            }
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only logged, so the sheet still opens without anyone to receive the
            // result.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    private fun bind() {
        binding.backButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleBackPress()
            }

        binding.applyButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sends the adapter's id list, the one the rows change, and then closes the sheet.
                delegate?.selectedCategoryIdList(soSubCategoryValueAdapter.selectedCategoryIdList)
                handleBackPress()
            }

        binding.selectAllCheckbox.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val isSelected = binding.selectAllCheckbox.isChecked
                // With 5 categories, ticking gives all 5 ids, and unticking gives an empty list.
                selectedCategoryId = if (isSelected) {
                    ArrayList(categoryValueList.map { it.categoryId })
                } else
                    ArrayList()
                // The list is rebuilt so every row shows the new selection.
                updateList(categoryValueList)
            }
        binding.clearButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                selectedCategoryId = ArrayList()
                updateList(categoryValueList)
                // Select-all is unticked because no id is left selected.
                binding.selectAllCheckbox.isChecked = false
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must come from newInstance, because the !! throws if the list is missing.
        categoryValueList = requireArguments().getParcelableArrayList<MatrixBatchParamData>(Constants.CATEGORY)!!
        // The selection made in the sheet is kept in the saved state, over the one it was given.
        selectedCategoryId = ArrayList((savedInstanceState ?: requireArguments()).getLongArray(Constants.SELECTED_CATEGORY_ID_LIST)!!.toList())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back in preference to the arguments.
        outState.putLongArray(Constants.SELECTED_CATEGORY_ID_LIST, selectedCategoryId.toLongArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the height is set by hand below.
        binding = SoCategoryFilterDialogBinding.inflate(LayoutInflater.from(context))
        val layoutParams = binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
        // This is the device's whole display height in pixels, so the sheet fills the screen.
        layoutParams.height = getScreenHeight()
        binding.root.layoutParams = layoutParams
        return binding.root
    }

    private fun handleBackPress() {
        // Only valid while the dialog exists, because the !! throws otherwise.
        dialog!!.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully, not at its default height.
        changeBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun changeBottomSheetBehaviour(state: Int) {
        bottomSheetBehaviour.state = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView sets the layout manager before setUpValue fills the list, and the clicks are
        // subscribed last.
        bindView(view)
        setUpValue()
        bind()
    }

    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }


    interface Delegate {
        fun selectedCategoryIdList(selectedCategoryId: ArrayList<Long>)
    }

    fun bindView(view: View) {
        // The bottom sheet behaviour belongs to the container that holds this view, not to the
        // view itself.
        bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        binding.paramValueList.layoutManager = LinearLayoutManager(context)
    }

    private fun setUpValue() {
        // The list must not be empty, because first() throws otherwise.
        binding.paramName.text = categoryValueList.first().categoryDisplayName
        // Only the counts are compared, so 4 categories with 4 selected ids starts ticked.
        binding.selectAllCheckbox.isChecked = categoryValueList.size == selectedCategoryId.size
        updateList(categoryValueList)
    }

    private fun updateList(categoryValueList: List<MatrixBatchParamData>) {
        soSubCategoryValueAdapter = SOSubCategoryValueAdapter(this)
        // Selected categories first, then by category name
        soSubCategoryValueAdapter.batchParamData = categoryValueList.sortedWith(compareBy({ !it.selected }, { it.categoryName }))
        // The adapter gets the dialog's current selection list.
        soSubCategoryValueAdapter.selectedCategoryIdList = selectedCategoryId
        binding.paramValueList.adapter = soSubCategoryValueAdapter
    }

    override fun updateCategoryIdList() {
        // Ticked only when the selected count equals the category count, for example 3 of 3.
        binding.selectAllCheckbox.isChecked =
            soSubCategoryValueAdapter.selectedCategoryIdList.size == categoryValueList.size
    }
}

/*
 * Shows a dialog where the user picks which filter parameters to remove, working on a list of
 * RemoveParamName items whose selected flags are changed in place. newInstance stores the
 * parameter list and category details before the dialog is shown. onViewCreated hands the same
 * list to RemoveFilterListAdapter, so the rows and the select-all box edit the same items. The
 * select-all controls push their state onto every item, while checkBoxClicked brings select-all
 * back in line. Apply passes both lists to the view model's removeFilter input, then closes the
 * dialog.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.RemoveParamName
import com.rennero.stockmanagement.matrix.listAdapters.RemoveFilterListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.RemoveFilterViewHolder
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class RemoveFilterDialog : Hilt_RemoveFilterDialog<FilterViewModel>(),
    RemoveFilterViewHolder.Delegate {
    private lateinit var removeListAdapter: RemoveFilterListAdapter
    @Inject
    override lateinit var viewModel: FilterViewModel
    private val paramRecyclerView: RecyclerView by bindView(R.id.paramNameList)
    private val applyButton: Button by bindView(R.id.removeFilters)
    private val backButton: ImageView by bindView(R.id.backButton)
    private val selectAll: CheckBox by bindView(R.id.selectAll)
    private val selectAllText: TextView by bindView(R.id.selectAllText)

    /**
     * Set only by newInstance; the same list object goes to the adapter in onViewCreated.
     */
    private var paramsNameList: List<RemoveParamName> = listOf()
    private var categoryDetailsList: List<MatrixBatchParamData> = listOf()

    override fun bind() {

        // Tapping the label flips the checkbox by hand, then copies the new state to every item,
        // so the label acts as part of the checkbox.
        selectAllText.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                selectAll.isChecked = !selectAll.isChecked
                updatedSelected()
            }

        // CheckBox toggles its own checked state before click listeners run, so here only the
        // copying to items is needed.
        selectAll.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updatedSelected()
            }

        backButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
            }

        applyButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sends the selections as they stand at tap time, together with the category
                // details.
                viewModel.inputs.removeFilter(paramsNameList, categoryDetailsList)
                dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.remove_filter_dialog, container, false)
    }

    override fun onStart() {
        // Setting the window size needs the dialog's window, which is null before the dialog
        // exists.
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        paramRecyclerView.layoutManager = LinearLayoutManager(context)
        paramRecyclerView.itemAnimator = DefaultItemAnimator()
        // The 1 is the vertical orientation value, so a divider is drawn between rows.
        paramRecyclerView.addItemDecoration(DividerItemDecoration(activity, 1))
        // updatedSelected relies on this lateinit adapter, so it must not run before this line.
        removeListAdapter = RemoveFilterListAdapter(paramsNameList, this)
        paramRecyclerView.adapter = removeListAdapter
        super.onViewCreated(view, savedInstanceState)
    }

    override fun checkBoxClicked() {
        // Select-all is checked only when every item is selected; an empty list also yields true.
        selectAll.isChecked = paramsNameList.all {
            it.selected
        }
    }

    private fun updatedSelected() {
        paramsNameList.forEach {
            it.selected = selectAll.isChecked
        }
        // Any row may have changed, so all rows are redrawn.
        removeListAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(
            paramsList: List<RemoveParamName>,
            categoryDetailsList: List<MatrixBatchParamData>
        ): RemoveFilterDialog {
            // The lists are assigned straight to fields, not passed through fragment arguments.
            val dialog = RemoveFilterDialog()
            dialog.paramsNameList = paramsList
            dialog.categoryDetailsList = categoryDetailsList
            return dialog
        }
    }
}

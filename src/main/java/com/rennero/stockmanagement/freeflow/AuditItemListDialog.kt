package com.rennero.stockmanagement.freeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.AuditItemListDialogBinding
import com.rennero.stockmanagement.databinding.MultipleMatchItemsRowBinding
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.mvvm.BaseBottomRxDialog
import com.rennero.stockmanagement.util.Constants

/**
 * Bottom sheet listing the items of the current audit session at the selected location, opened
 * from the audit-items button of the global scanning screens. It only shows them; counting goes
 * on in the screen below.
 */
class AuditItemListDialog : BaseBottomRxDialog() {
    lateinit var binding: AuditItemListDialogBinding

    private lateinit var auditItems: List<ItemDetail>

    companion object {
        fun newInstance(auditItems: List<ItemDetail>): AuditItemListDialog {
            return AuditItemListDialog().apply {
                // Kept in the arguments so the items survive the dialog's recreation.
                arguments = Bundle().apply { putParcelableArrayList(Constants.ITEM_LIST_KEY, ArrayList(auditItems)) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auditItems = requireArguments().getParcelableArrayList<ItemDetail>(Constants.ITEM_LIST_KEY)!!
        // Must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuditItemListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogHeader.text = getString(R.string.audit_items)
        binding.auditRecyclerList.layoutManager = LinearLayoutManager(context)
        binding.auditRecyclerList.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        )
        binding.auditRecyclerList.adapter = AuditItemAdapter(auditItems)
    }

    /**
     * One row per audit item: name, item code (with the variant's parameters for matrix items)
     * and the virtual location it is audited in.
     */
    private class AuditItemAdapter(private val items: List<ItemDetail>) :
        RecyclerView.Adapter<AuditItemAdapter.AuditItemViewHolder>() {

        class AuditItemViewHolder(val binding: MultipleMatchItemsRowBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AuditItemViewHolder(
            MultipleMatchItemsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: AuditItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.itemName.text = item.itemName
            val variant = item.batchParams.joinToString { "${it.paramMetaNameDisplayName}: ${it.paramDisplayName}" }
            holder.binding.itemCode.text =
                "ItemCode : " + item.itemCode + if (variant.isEmpty()) "" else " | $variant"
            holder.binding.locationName.text = item.stockTakeLocation
            holder.binding.matrixDetails.visibility = View.GONE
        }
    }
}

/*
 * Shows a bottom sheet listing the caller's audit types plus one extra entry, lets the user pick
 * one, and hands the chosen key to a delegate on confirm. newInstance stores the types in the
 * arguments and sets the delegate. onCreate reads the types back into this dialog's list, and
 * onViewCreated builds the list before wiring the confirm button. Each type is a pair: the first
 * value is the key sent to the delegate, and the second is the label shown and matched for the
 * checked state. The row handlers write selectionAuditType and the confirm handler reads it, so it
 * is the only state they share.
 */
package com.rennero.stockmanagement.freeflow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.AuditSelectionDialogBinding
import com.rennero.stockmanagement.databinding.VirtualLocationListBinding
import com.rennero.stockmanagement.mvvm.BaseBottomRxDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.GenericAdapterInteraction
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import rx.android.schedulers.AndroidSchedulers

class AuditSelectionDialog : BaseBottomRxDialog() {
    lateinit var binding: AuditSelectionDialogBinding
    lateinit var delegate: Delegate

    private val auditTypes = ArrayList<Pair<String, String>>()
    /**
     * Starts with an empty key, which the confirm handler treats as no choice made; every row tap
     * replaces the whole pair.
     */
    var selectionAuditType: Pair<String, String> = Pair("", "")

    /**
     * The implementer gets the key and the dialog itself, and any dismissal is left to it because
     * nothing in this class closes the dialog.
     */
    interface Delegate {
        fun validateAndOpenScanningScreen(selectedAuditType: String, dialog: Dialog?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was built without newInstance and so has no
        // arguments bundle; the cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        auditTypes.addAll(requireArguments().getSerializable(Constants.AUDIT_TYPES_KEY) as ArrayList<Pair<String, String>>)
        // A dialog the system recreates was not built by newInstance; its delegate is the screen
        // that opened it (OnlyScanningHomeFragment), which shows it in its own fragment manager.
        if (savedInstanceState != null) delegate = parentFragmentManager.fragments.filterIsInstance<Delegate>().first()
        // setStyle has to run before the framework creates the dialog, which is why it sits in
        // onCreate rather than in a view callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AuditSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateAuditListAdapter()
        super.onViewCreated(view, savedInstanceState)
        bind()
    }

    private fun bind() {
        // Tying the click stream to the lifecycle ends the subscription when the dialog goes away,
        // so a late tap cannot reach a detached fragment.
        binding.confirmButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With no row picked, the user sees a toast and the dialog stays open;
                    // otherwise the key alone goes to the delegate.
                    if (selectionAuditType.first.isEmpty())
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.select_audit_type),
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        delegate.validateAndOpenScanningScreen(
                            selectionAuditType.first,
                            dialog
                        )
                }
    }

    companion object {
        fun newInstance(auditTypes: List<Pair<String, String>>, delegate: Delegate): AuditSelectionDialog {
            return AuditSelectionDialog()
                .apply {
                    // Kept in the arguments so the types survive the dialog's recreation; onCreate
                    // copies them into this dialog's own list, so the extra entry appended in
                    // updateAuditListAdapter does not touch the caller's list.
                    arguments = Bundle().apply { putSerializable(Constants.AUDIT_TYPES_KEY, ArrayList(auditTypes)) }
                    this.delegate = delegate
                }
        }
    }

    private fun updateAuditListAdapter() {
        // The extra entry uses the same constant as both key and label, so choosing it passes that
        // constant to the delegate.
        auditTypes.add(Pair(Constants.ALLOW_TO_SCAN_ITEMS, Constants.ALLOW_TO_SCAN_ITEMS))
        val adapter =
                GenericAdapter(
                        R.layout.virtual_location_list,
                        object : GenericAdapterInteraction<Pair<String, String>, VirtualLocationListBinding, Unit>() {
                            override fun onClicked(
                                    data: Pair<String, String>,
                                    binding: VirtualLocationListBinding
                            ) {
                                updateView(data)
                            }

                            override fun bindingViewHolder(
                                    binding: VirtualLocationListBinding,
                                    data: Pair<String, String>,
                                    holder: GenericAdapter.GenericViewHolder<
                                            Pair<String, String>, VirtualLocationListBinding, Unit
                                            >,
                                    additionalData: Unit?,
                                    position: Int
                            ) {
                                binding.virtualLocationName.text = data.second
                                // Rows are matched by label, not key. For example, after picking a
                                // type labelled "Full", only rows whose label is "Full" show as
                                // checked, so two types sharing a label would both appear checked.
                                binding.selectedVirtualLocation.isChecked =
                                        selectionAuditType.second == data.second
                                // A tap on the radio button and a tap on the row itself
                                // (onClicked) both go through updateView, so they act the same
                                // way.
                                binding.selectedVirtualLocation
                                        .clicks()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { updateView(data) }
                            }

                            private fun updateView(selectedAudit: Pair<String, String>) {
                                // Storing the selection first and then rebinding every row is what
                                // clears the old check. Picking B after A rebinds A's row with a
                                // non-matching label, which unchecks it.
                                selectionAuditType = selectedAudit
                                refreshRecyclerView()
                            }
                        }
                )
        adapter.addItems(auditTypes)
        binding.auditRecyclerList.layoutManager = LinearLayoutManager(context)
        binding.auditRecyclerList.itemAnimator = DefaultItemAnimator()
        binding.auditRecyclerList.addItemDecoration(
                DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        )
        binding.auditRecyclerList.adapter = adapter
    }

    fun refreshRecyclerView() {
        val adapter = binding.auditRecyclerList.adapter
        // The adapter is null until updateAuditListAdapter has run, and the safe call then does
        // nothing.
        adapter?.notifyDataSetChanged()
    }
}

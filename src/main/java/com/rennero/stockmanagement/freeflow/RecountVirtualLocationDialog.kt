/*
 * Lets the user pick a recount session location for one product and passes the chosen
 * AuditSessionLocation to a delegate. The product and session list come from the arguments in
 * onCreate, and onViewCreated wires the buttons and picks a list. If any session is pending, the
 * pending sessions are shown and this dialog is handed to their adapter, which can record a choice
 * through selectedLocationAndSessionId; the OK button then confirms it. Otherwise virtual
 * locations for the first session's location are shown, and a tap confirms at once. Confirming
 * splits the stored string, resolves a session id, dismisses the dialog and calls the delegate.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment

class RecountVirtualLocationDialog : RxDialogFragment(), RecountVirtualLocationDelgate, VirtualLocationViewHolder.Delegate {
    private val locationList: ListView by bindView(R.id.virtualLocationList)
    private val locationNameList: RecyclerView by bindView(R.id.locationNameList)
    private val okayButton: Button by bindView(R.id.okayButton)
    private val backButton: ImageView by bindView(R.id.backButton)
    /**
     * Holds the current choice; while it is empty, confirming only shows a toast.
     */
    var selectedRecountVirtualLocationSessionId: String = ""
    private lateinit var product: Product
    private lateinit var recountSessionList: List<AuditSessionLocation>
    /**
     * Set only by instance(); selectedLocation skips the callback if it was never set.
     */
    private lateinit var delegate: Delegate

    fun bind() {
        backButton.clicks().subscribe { dialog?.dismiss() }
        okayButton.clicks().subscribe { selectedLocation() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both arguments are required: the !! throws if the bundle lacks either one.
        product = requireArguments().getParcelable<Product>(Constants.PRODUCT_KEY)!!
        recountSessionList = requireArguments().getParcelableArrayList<AuditSessionLocation>(Constants.AUDIT_SESSION_KEY)!!
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.recount_virtual_location_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        setupListView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupListView() {
        // With no pending session, the OK button is removed, so only a tap in the virtual-location
        // list can confirm.
        if (recountSessionList.any { it.status == Constants.STATUS_PENDING }) {
            locationList.adapter = RecountVirtualLocationListAdapter(requireContext(), recountSessionList.filter { it.status == Constants.STATUS_PENDING }, product, this)
        } else {
            locationList.visibility = View.INVISIBLE
            okayButton.visibility = View.GONE
            locationNameList.layoutManager = LinearLayoutManager(context)
            locationNameList.itemAnimator = DefaultItemAnimator()
            locationNameList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            // This calls first() on the session list, so an empty list throws
            // NoSuchElementException here.
            val virtualLocationAdapter = VirtualLocationListAdapter(Utils.getVirtualLocationList(recountSessionList.first().locationId, false), product.itemCode, this)
            locationNameList.adapter = virtualLocationAdapter
            locationNameList.visibility = View.VISIBLE
        }
    }

    /**
     * Used when the choice has no session id part. It writes the chosen name onto the first
     * session and returns that session's id. Only for non-matrix products is the change saved
     * inside a Realm transaction. For example, "Shelf A" splits to ["Shelf A"], the first
     * session's virtualLocation becomes "Shelf A", and its sessionId is returned.
     */
    private fun getRecountSessionId(virtualLocationSessionId: List<String>, product: Product): Long {
        if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            recountSessionList.first().virtualLocation = virtualLocationSessionId[0]
        } else {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    recountSessionList.first().virtualLocation = virtualLocationSessionId[0]
                    realm.copyToRealmOrUpdate(recountSessionList)
                }
            }
        }
        return recountSessionList.first().sessionId
    }

    /**
     * A tapped virtual location carries only its name, so the session id is resolved later by
     * getRecountSessionId.
     */
    override fun selectedVirtualLocation(virtualLocation: VirtualLocation, itemCode: Long) {
        selectedRecountVirtualLocationSessionId = virtualLocation.virtualLocationName
        selectedLocation()
    }

    override fun onStart() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun selectedLocationAndSessionId(virtualLocationNameSessionId: String) {
        selectedRecountVirtualLocationSessionId = virtualLocationNameSessionId
    }

    private fun selectedLocation() {
        if (selectedRecountVirtualLocationSessionId != "") {
            // Format is "<virtual location>:::<session id>", the session id part being optional
            val selectedVirtualLocationAndRecountSessionId = selectedRecountVirtualLocationSessionId.split(":::")
            // A non-numeric id part makes toLong throw NumberFormatException.
            val sessionId = selectedVirtualLocationAndRecountSessionId.getOrNull(1)?.toLong()
                    ?: getRecountSessionId(selectedVirtualLocationAndRecountSessionId, product)
            dialog?.dismiss()
            // The match needs both the id and the location name. For "Bay 3:::42", it must be
            // session 42 with virtualLocation "Bay 3". Without an id part, the first session
            // matches because getRecountSessionId has just set its name. If nothing matches, first
            // throws.
            val selectedRecountSession = recountSessionList.first { it.sessionId == sessionId && it.virtualLocation == selectedVirtualLocationAndRecountSessionId[0] }
            if (::delegate.isInitialized) delegate.selectRecountVirtualLocation(product, selectedRecountSession)
        } else {
            Toast.makeText(context, getString(R.string.select_stock_take_location), Toast.LENGTH_SHORT).show()
        }
    }

    interface Delegate {
        fun selectRecountVirtualLocation(product: Product, auditSession: AuditSessionLocation)
    }

    companion object {
        /**
         * The bundle must carry PRODUCT_KEY and AUDIT_SESSION_KEY, which onCreate reads.
         */
        fun instance(bundle: Bundle, delegate: Delegate): RecountVirtualLocationDialog {
            val dialog = RecountVirtualLocationDialog()
            dialog.arguments = bundle
            dialog.delegate = delegate
            return dialog
        }
    }
}

package com.rennero.stockmanagement.grn

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.util.Constants

/**
 * A GRN begun as the user begins it behind the licence gate: the home screen in the GRN host, its
 * header dialog opened from the app bar, supplier 501 (and its PO 7001) chosen; [proceed] types the invoice number.
 */
class GRNHeader(private val env: AppTestEnvironment) {

    lateinit var host: GRNMainActivity
    lateinit var home: OSEHomeFragment
    lateinit var dialog: OSEHeaderDetailsDialog

    /** Signs in, syncs the masters and opens the header dialog with the supplier (and, [withPo], its PO) chosen. */
    fun open(withPo: Boolean = true): GRNHeader {
        env.signIn()
        InwardStore.syncMasters(env)
        host = env.launch(GRNMainActivity::class.java)
        home = InwardStore.show(host, OSEHomeFragment.newInstance("", Constants.GRN))
        env.idleUntil { home.headerId.isNotEmpty() }
        dialog = InwardStore.openHeader(env, host, home)
        dialog.binding.supplierName.performClick()
        env.idleUntil { (dialog.binding.supplierList.adapter?.itemCount ?: 0) == 2 }
        dialog.binding.supplierList.clickRow(0)
        if (!withPo) return this
        dialog.binding.addPoLayout.performClick()
        env.idleUntil { (dialog.binding.poList.adapter?.itemCount ?: 0) == 1 }
        dialog.binding.poList.clickRow(0)
        env.idleUntil { dialog.binding.addPo.text.toString() == host.getString(R.string.selected_po, 71L) }
        return this
    }

    /** Types [invoiceNo] and proceeds; waits for the header stored with it and for the home screen to reload it. */
    fun proceed(invoiceNo: String) {
        val shown = home.inwardHeader
        dialog.binding.invoiceNumber.setText(invoiceNo)
        dialog.binding.proceed.performClick()
        env.idleUntil { InwardStore.header(home.headerId).invoiceNo == invoiceNo }
        env.idleUntil { home.inwardHeader !== shown && home.inwardHeader.invoiceNo == invoiceNo }
    }

    /** Turns scan mode on and opens the scanning screen from the home screen's scan button. */
    fun startScanning(): GRNScanningFragment {
        host.scanModeToggle.isChecked = true
        home.requireView().findViewById<View>(R.id.scanButton).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is GRNScanningFragment }
        return host.supportFragmentManager.findFragmentById(R.id.content_main) as GRNScanningFragment
    }

    companion object {
        fun RecyclerView.clickRow(position: Int) {
            measure(0, 0)
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }
}

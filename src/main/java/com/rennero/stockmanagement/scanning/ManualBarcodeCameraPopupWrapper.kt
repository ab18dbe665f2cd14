/*
 * A dialog that lets the user type a barcode by hand. In onAttach the target fragment is cast to
 * Delegate. Once the view exists, the Done button is wired up, the text field takes focus and
 * openKeyboard is called. On Done, non-blank text goes through lowerCaseTrim to
 * delegate.performScan, openKeyboard is called with false, and the dialog is dismissed.
 */
package com.rennero.stockmanagement.scanning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.openKeyboard
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class ManualBarcodeCameraPopupWrapper : RxDialogFragment() {

    private val barCode: EditText by bindView(R.id.cameraPopupBarCode)

    private val doneButton: Button by bindView(R.id.cameraPopupDoneButton)

    /**
     * Set in onAttach, which runs before onViewCreated wires up the button that uses it.
     */
    private lateinit var delegate: Delegate

    interface Delegate {
        fun performScan(barcode: String)
    }

    private fun bind() {

        // The subscription is bound to the fragment lifecycle so it ends with the dialog. Clicks
        // are observed on the main thread because they touch views.
        RxView.clicks(doneButton)
                .map { Unit }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val barcode = barCode.text.toString()
                    // Blank input skips the delegate, but the keyboard call and dismiss still run.
                    if (barcode.isNotBlank()) {
                        delegate.performScan(barcode.lowerCaseTrim())
                    }
                    // Passes false, the opposite flag of the call made in onViewCreated.
                    openKeyboard(barCode, false, context)
                    dialog?.dismiss()
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // targetFragment is whatever fragment the caller set as target before showing this
            // dialog. It must implement Delegate.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage("Fragment not attached", e.toString(), Constants.ERROR_MODE)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.manual_barcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wired here, after inflation, because the bound views only exist once onCreateView has
        // returned the layout.
        bind()
        barCode.requestFocus()
        openKeyboard(barCode, true, context)
        super.onViewCreated(view, savedInstanceState)
    }
}

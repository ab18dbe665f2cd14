/*
 * Shows a full-screen dialog that ignores back presses. It starts as an inactivity warning and
 * switches to a timed-out view when InactivityTimer emits a TIMEOUT event. In the warning state
 * the button dismisses the dialog and resets the timer. After the timeout it passes the event's
 * product to the host activity's IdleTimeoutHandler and stops the timer. Both subscriptions
 * observe on the main thread, are bound to the fragment lifecycle, and start in onViewCreated
 * because they use the bound views.
 */
package com.rennero.stockmanagement.timeout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class IdleTimeoutFragment : RxDialogFragment() {
    val TAG = "IdleTimeoutFragment"
    val timeoutMessage: TextView by bindView(R.id.timeoutMessage)
    val idleTimeoutActionButton: Button by bindView(R.id.idleTimeoutActionButton)
    val idleTimeoutImage: ImageView by bindView(R.id.idleTimeoutImage)
    val WARNING = 0
    val TIMED_OUT = 1
    /**
     * Only ever moves from WARNING to TIMED_OUT; nothing here sets it back.
     */
    private var state = WARNING
    private var product: Product? = null


    private fun bind() {
        RxView.clicks(idleTimeoutActionButton)
                .map { Unit }
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .subscribe {

                    when (state) {
                        WARNING -> {
                            dismiss()
                            InactivityTimer.reset()
                        }
                        // Needs the host activity to implement IdleTimeoutHandler and product to
                        // have been set by a TIMEOUT event; otherwise the cast or the !! throws.
                        TIMED_OUT -> {
                            (activity as IdleTimeoutHandler).onTimeout(product!!)
                            InactivityTimer.stop()
                        }
                    }
                }

        // Other event types on the stream are filtered out and do not change the dialog.
        InactivityTimer.
                eventStream().
                observeOn(AndroidSchedulers.mainThread()).
                bindToLifecycle(this).
                filter { it.type == TimerEventType.TIMEOUT }.
                subscribe {
                    timeoutMessage.text = resources.getText(R.string.key_inactivity_timeout)
                    idleTimeoutImage.background = resources.getDrawable(R.drawable.ic_error_outline_white_48dp)
                    idleTimeoutActionButton.text = resources.getText(R.string.key_back_to_home)
                    state = TIMED_OUT
                    // The params map must hold a Product under "product"; the cast throws if the
                    // entry is missing or of another type.
                    product = it.params["product"] as Product
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        Utils.logMessage(TAG, "Started fragment", Constants.DEBUG_MODE)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog fills the whole screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Back press is ignored so the dialog cannot be dismissed
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_idle_timeout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
    }
}

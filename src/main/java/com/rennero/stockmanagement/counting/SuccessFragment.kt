/*
 * Shows the screen after a counting session succeeds. newInstance puts the arguments on the
 * fragment, and onCreate reads the next session id from them. onViewCreated then checks that id:
 * when it is "0", the counting notification is cancelled. The button sends the host activity back
 * to its landing screen.
 */
package com.rennero.stockmanagement.counting

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle

class SuccessFragment : RxFragment() {

    val nextSessionButton by bindView<Button>(R.id.startNextSessionButton)

    /**
     * Empty until onCreate runs, so it must not be read before that.
     */
    private var nextSessionId = ""

    companion object {
        fun newInstance(bundle: Bundle): SuccessFragment {
            val fragment = SuccessFragment()
            fragment.arguments = bundle
            return fragment
        }

        val ID = 1246923603
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the key is absent, the id becomes "", which differs from "0", so the notification is
        // kept.
        nextSessionId = requireArguments().getString(Constants.NEXT_SESSION_ID_KEY) ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_success, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A next session id of "0" means every session has been counted
        val showAssignButton =  "0" != nextSessionId
        Utils.logMessage("nextSessionId", nextSessionId, Constants.DEBUG_MODE)
        super.onViewCreated(view, savedInstanceState)

        // Each tap starts the landing screen, and bindToLifecycle ends the subscription with the
        // fragment's lifecycle. The cast requires the host activity to be InstockMainActivity.
        RxView.clicks(nextSessionButton)
                .map { Unit }
                .bindToLifecycle(this)
                .subscribe {
                    val mActivity = activity as InstockMainActivity
                    mActivity.startLandingScreen()
                }

        // Runs only when the id is exactly "0"; it removes the notification posted under
        // COUNTING_NOTIFICATION_KEY.
        if (!showAssignButton) {
            Utils.logMessage(Constants.DEBUG_MODE, "Cancelling notification since all sessions are done", Constants.DEBUG_MODE)
            val mActivity = activity as InstockMainActivity
            val mgr = mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mgr.cancel(Constants.COUNTING_NOTIFICATION_KEY)
        }

    }
}

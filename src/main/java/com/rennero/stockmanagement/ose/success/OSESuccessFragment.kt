/*
 * Shows the confirmation screen after an entry is saved, for the screen type given to newInstance.
 * onCreate reads that type from the arguments. onViewCreated hides the scan-mode toggle and the
 * pending-send icon, sends the back button to the landing screen, and reads the newest pending
 * inward header from Realm to show the saved entry's number. onDestroy shows the scan-mode toggle
 * again.
 */
package com.rennero.stockmanagement.ose.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle

class OSESuccessFragment : RxFragment() {

    private lateinit var screenType: String

    companion object {
        /**
         * screenType is kept in the arguments, which onCreate reads before onViewCreated, so it
         * survives the fragment's recreation.
         */
        fun newInstance(screenType: String) = OSESuccessFragment().also {
            it.arguments = Bundle().apply { putString(Constants.SCREEN_TYPE, screenType) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment was built without newInstance, because
        // only newInstance puts SCREEN_TYPE into the arguments.
        screenType = requireArguments().getString(Constants.SCREEN_TYPE)!!
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ose_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(false)
        (activity as MainActivity<*>).showOrHidePendingSendIcon(false)
        val backButton = requireView().findViewById<Button>(R.id.backButton)
        val tvOSECounter = view.findViewById<TextView>(R.id.oseNo)

        // map {} turns each click into Unit, and bindToLifecycle ties the subscription to the
        // fragment's lifecycle so it does not outlive the fragment.
        RxView.clicks(backButton).map { }.bindToLifecycle(this).subscribe {
            (activity as MainActivity<*>).startLandingFragment("")
        }
        Utils.realmDefaultInstance { mRealm ->
            mRealm.refresh()
            // Latest pending header; its counter has already moved past the saved entry
            val list = Utils.queryInwardHeaderBasedOnScreenType(
                mRealm,
                screenType,
                status = arrayOf(Constants.STATUS_PENDING)
            )
            val obj = list.findFirst()
            // With no pending header, the number view keeps the text from its layout.
            if (obj != null) {
                val text: String = when (screenType) {
                    // The number shown is counter - 1, so a header with counter 8 displays 7. An
                    // unknown screen type sets empty text.
                    Constants.OSE -> String.format(getString(R.string.ose_no), obj.counter - 1)
                    Constants.PURCHASE_ORDER -> String.format(getString(R.string.po_no), obj.counter - 1)
                    Constants.GRN ->String.format(getString(R.string.gin_no), obj.counter - 1)
                    else -> ""
                }
                tvOSECounter.text = text
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(true)
        super.onDestroy()
    }


}

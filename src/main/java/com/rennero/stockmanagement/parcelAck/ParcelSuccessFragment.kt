/*
 * Confirmation screen shown after a parcel is saved. It displays the last used sequence number
 * from the stored ParcelSequence row, and its button starts a new parcel through the host
 * activity. The click stream is bound to the fragment lifecycle, while the Realm read runs
 * synchronously in onViewCreated.
 */
package com.rennero.stockmanagement.parcelAck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle

class ParcelSuccessFragment : RxFragment() {

    /**
     * The property is named okayButton but is bound to the backButton view id.
     */
    private val okayButton: Button by bindView(R.id.backButton)
    private val seqNo: TextView by bindView(R.id.seqNo)

    companion object {
        fun newInstance(): ParcelSuccessFragment {
            // Arguments are set to an empty Bundle, and nothing reads them.
            val args = Bundle()
            val fragment = ParcelSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_parcel_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindToLifecycle ends this click subscription at the lifecycle event that matches
        // onViewCreated.
        RxView.clicks(okayButton).map { Unit }
                .bindToLifecycle(this)
                .subscribe {
                    Utils.checkFragmentInActivity(this, {
                        (activity as ParcelActivity).startParcel()

                    }, Constants.PARCEL) }

        Utils.realmDefaultInstance { realm ->
            realm.refresh()
            // If no sequence row exists, this is null and the label keeps its layout text.
            val parcelSequence: ParcelSequence? = realm.where(ParcelSequence::class.java).findFirst()

            // The stored sequence number is the next one; show the last used number
            parcelSequence?.let {
                // For example, a stored seqNo of 5 is shown as 4, and a stored 0 would be shown as
                // -1.
                seqNo.text = String.format(getString(R.string.seq_no), parcelSequence.seqNo-1)
            }
        }
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

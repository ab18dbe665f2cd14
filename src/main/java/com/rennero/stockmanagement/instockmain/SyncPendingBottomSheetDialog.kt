/*
 * A bottom sheet that shows how long ago the last sync ran and offers to sync now or later.
 * newInstance stores the gap as hours and minutes in the arguments, and onCreate reads it back.
 * After the view exists, getHourAgo formats it into the last_sync_note text. bind wires both
 * buttons on the main thread, tied to the sheet's lifecycle. Sync now calls the Delegate and
 * closes the sheet only when a connection is reported; otherwise it toasts and stays open. Later
 * clears the app-wide showItemSyncPending flag and closes.
 */
package com.rennero.stockmanagement.instockmain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.ItemSyncPendingBinding
import com.rennero.stockmanagement.mvvm.BaseBottomRxDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

/**
 * Create through newInstance. timeDiff travels in the arguments and is read in onCreate; when the
 * system recreates the sheet, the delegate is taken from the host activity, which newInstance is
 * given.
 */
class SyncPendingBottomSheetDialog : BaseBottomRxDialog() {
    /**
     * Set in onCreateView; bind and onViewCreated rely on it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemSyncPendingBinding
    lateinit var delegate:Delegate
    /**
     * first holds hours and second holds minutes, as getHourAgo formats them.
     */
    lateinit var timeDiff: Pair<Long, Long>

    private fun bind() {
        // bindToLifecycle ends each click subscription with the sheet's lifecycle, so no delegate
        // call arrives after the sheet is gone.
        RxView.clicks(binding.syncNow).map { Unit }
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (Utils.checkInternetConnection()) {
                    delegate.initiateSync()
                    dialog?.dismiss()
                }else{
                    val message = getString(R.string.internet_notConnected)
                    val context = requireContext()
                    Utils.showToast(message,Toast.LENGTH_SHORT, context)
                }
            }

        RxView.clicks(binding.later).map { Unit }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only Later clears this flag; a successful Sync now leaves it unchanged.
                StockManagementApplication.showItemSyncPending = false
                dialog?.dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The array must exist and hold at least two longs, with hours at index 0 and minutes at
        // index 1; a missing key fails at the !!.
        timeDiff = requireArguments().getLongArray(Constants.SYNC_TIME_DIFF_KEY)!!.let { Pair(it[0], it[1]) }
        // A sheet the system recreates was not built by newInstance; its delegate is the host
        // activity, which newInstance is given.
        if (savedInstanceState != null) delegate = requireActivity() as Delegate
        // setStyle has to run here, before the dialog is created, or the style is not applied.
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = ItemSyncPendingBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
        binding.content.text = getString(R.string.last_sync_note,getHourAgo())
    }

    private fun getHourAgo(): String {
        // For example, (2, 0) gives "2 hour(s)", (2, 15) gives "2 hour(s) and 15 minute(s)", and
        // (0, 40) or any non-positive hour count gives only the minutes.
        return if (timeDiff.first > 0 && timeDiff.second == 0L) {
            "${timeDiff.first} hour(s)"
        } else if (timeDiff.first > 0) {
            "${timeDiff.first} hour(s) and ${timeDiff.second} minute(s)"
        } else {
            "${timeDiff.second} minute(s)"
        }
    }

    /**
     * The host activity must implement this, since onCreate casts it to Delegate after recreation.
     */
    interface Delegate {
        fun initiateSync()
    }

    companion object {
        fun newInstance(delegate: Delegate , timeDiff: Pair<Long, Long>):SyncPendingBottomSheetDialog {
            val dialog = SyncPendingBottomSheetDialog()
            dialog.delegate = delegate
            // Kept in the arguments so the time survives the sheet's recreation.
            dialog.arguments = Bundle().apply { putLongArray(Constants.SYNC_TIME_DIFF_KEY, longArrayOf(timeDiff.first, timeDiff.second)) }
            return dialog
        }
    }
}

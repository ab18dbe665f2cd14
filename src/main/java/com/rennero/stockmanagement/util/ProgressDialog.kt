/*
 * Tracks one modal, non-cancelable progress dialog at a time in a single shared field. show
 * replaces any existing dialog. setPercentage swaps the spinner for a percentage bar and
 * hidePercentage swaps it back, but both act only while the dialog is showing. close dismisses the
 * dialog and clears the field, so the percentage methods do nothing until show is called again.
 */
package com.rennero.stockmanagement.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.rennero.stockmanagement.R

object ProgressDialog {
    /**
     * Holds the current dialog, which keeps a reference to the context it was built with, until
     * close or the next show replaces it.
     */
    private var mDialog: AppCompatDialog? = null
    fun show(context: Context, message: String = "") {
        // Showing a dialog on a finishing Activity fails, so in that case the call does nothing.
        if (context is Activity && context.isFinishing) return
        // Any previous dialog is dismissed and dropped first, so repeated calls to show do not
        // stack dialogs.
        if (mDialog != null) {
            if (mDialog?.isShowing!!)
                mDialog?.dismiss()
            mDialog = null
        }
        mDialog = AppCompatDialog(context)
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.custom_progress_layout)
        val progressImage = mDialog?.findViewById<ProgressBar>(R.id.progress_bar)
        progressImage?.visibility = View.VISIBLE
        val progressImageMessage = mDialog?.findViewById<TextView>(R.id.progress_bar_message)
        // An empty message hides the text view instead of showing blank text.
        if (message.isNotEmpty()) {
            progressImageMessage?.text = message
            progressImageMessage?.visibility = View.VISIBLE
        } else {
            progressImageMessage?.visibility = View.GONE
        }
        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()
    }

    fun setPercentage(percentage: Int) {
        if (mDialog?.isShowing == true) {
            val progressImage = mDialog?.findViewById<ProgressBar>(R.id.progress_bar)
            val percentageProgressLayout =
                mDialog?.findViewById<RelativeLayout>(R.id.percentageProgressLayout)
            val percentageProgressBar =
                mDialog?.findViewById<ProgressBar>(R.id.percentageProgressBar)
            val percentageProgressText = mDialog?.findViewById<TextView>(R.id.progressPercentage)
            // INVISIBLE keeps the spinner's space in the layout. For example, 42 sets the bar's
            // progress to 42 and the text to "42%".
            progressImage?.visibility = View.INVISIBLE
            percentageProgressLayout?.visibility = View.VISIBLE
            percentageProgressBar?.progress = percentage
            percentageProgressText?.text = "$percentage%"
        }
    }

    fun hidePercentage() {
        if (mDialog?.isShowing == true) {
            val progressImage = mDialog?.findViewById<ProgressBar>(R.id.progress_bar)
            val percentageProgressLayout =
                mDialog?.findViewById<RelativeLayout>(R.id.percentageProgressLayout)
            progressImage?.visibility = View.VISIBLE
            percentageProgressLayout?.visibility = View.GONE
        }
    }

    fun close() {
        try {
            // A failure in dismiss is logged rather than thrown, and the finally block clears the
            // field either way.
            if (mDialog != null && mDialog?.isShowing!!) {
                mDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            Utils.logMessage("errorDialog", e.message.orEmpty(), Constants.ERROR_MODE)
        } finally {
            mDialog = null
        }
        mDialog = null
    }
}

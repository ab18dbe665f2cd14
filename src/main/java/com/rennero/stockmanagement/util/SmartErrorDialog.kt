/*
 * Shows one modal error dialog at a time, kept in the shared slot mDialog. show dismisses any
 * earlier dialog and inflates the layout. It styles the header and buttons by the error's type,
 * wires the helpdesk link, close icon and action button, then shows the dialog as non-cancelable.
 * For an Activity context, a lifecycle callback closes the dialog when that activity is destroyed.
 * close dismisses whatever the slot holds and empties it; the action button, close icon and
 * destroy callback all go through it.
 */
package com.rennero.stockmanagement.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity

object SmartErrorDialog {
    /**
     * The one dialog this object currently owns, or null when none is shown; every replace or
     * close path resets it.
     */
    private var mDialog: AppCompatDialog? = null

    /**
     * Called before show builds a new dialog, so an old one never stays on screen beneath it and
     * its reference is dropped.
     */
    private fun dismissDialogIfAlreadyExists() {
        mDialog?.let {
            if(mDialog != null) {
                if (mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
                mDialog = null
            }
        }
    }

    fun show(context: Context, smartError: SmartErrorObject, actionButtonText : String = "Re-login", closeVisibility : Boolean = false, moreInfoVisibility : Boolean = true, sedButtonAction: (Unit) -> Unit) {
            // A non-Activity context always passes; an Activity that is already finishing gets no
            // dialog at all.
            if (context !is Activity || !context.isFinishing) {
                dismissDialogIfAlreadyExists()

                mDialog = AppCompatDialog(context)
                // Passes this exact instance so the destroy callback can tell whether the slot
                // still holds it.
                if (context is Activity) clearOnDestroy(context, mDialog!!)

                mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialog?.setContentView(R.layout.smart_error_dialog_layout)
                val smartErrorMessage = mDialog?.findViewById<TextView>(R.id.smart_error_message)
                val smartErrorLink = mDialog?.findViewById<TextView>(R.id.smart_link)
                val errorType = mDialog?.findViewById<TextView>(R.id.errorType)
                val closeImageView = mDialog?.findViewById<ImageView>(R.id.closeButton)
                val headerLayout = mDialog?.findViewById<ConstraintLayout>(R.id.headerLayout)
                val reLoginButton = mDialog?.findViewById<Button>(R.id.cancelButton)
                val moreInfoButton = mDialog?.findViewById<Button>(R.id.moreInfo)
                val moreDetails = mDialog?.findViewById<TextView>(R.id.moreDetails)
                val webAppLink = mDialog?.findViewById<TextView>(R.id.webAppLink)
                val greenMoreInfoButton = mDialog?.findViewById<Button>(R.id.moreInfoGreenButton)

                // Defaults to "Re-login"; whatever the label, clicking closes the dialog first and
                // then calls sedButtonAction.
                reLoginButton!!.text = actionButtonText

                // INFO swaps the grey more-info button for the green one and uses a teal header;
                // WARNING only turns the header and button text yellow; any other type keeps the
                // layout's defaults.
                when(smartError.type) {
                    ExceptionType.INFO -> {
                        greenMoreInfoButton!!.visibility = View.VISIBLE
                        moreInfoButton!!.visibility = View.INVISIBLE
                        headerLayout!!.setBackgroundColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.smSuccessTeal))
                        reLoginButton.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.textBlack))

                        greenMoreInfoButton.setOnClickListener { view: View ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.HELPDESK_URL, smartError.smartErrorCode)))
                            view.context.startActivity(intent)
                        }
                    }

                    ExceptionType.WARNING -> {
                        reLoginButton.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.warning_yellow))

                        headerLayout!!.setBackgroundColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.warning_yellow))
                    }

                    else ->{

                    }
                }


                smartErrorMessage?.text = smartError.message
                errorType!!.text = smartError.type.toString()
                // The URL is the HELPDESK_URL resource formatted with the error code, the same one
                // both more-info buttons open.
                smartErrorLink!!.text = context.getString(R.string.HELPDESK_URL, smartError.smartErrorCode)

                closeImageView!!.visibility = if (closeVisibility) View.VISIBLE else View.GONE

                // For this code the helpdesk link is hidden and the scheduler server address is
                // shown instead, with the details label and green button text replaced.
                if(smartError.smartErrorCode == Constants.STANDALONE_COMPANY_NOT_FOUND_SMART_ERROR_CODE) {
                    smartErrorLink.visibility = View.GONE
                    webAppLink?.visibility = View.VISIBLE
                    moreDetails?.text = context.getString(R.string.web_app)
                    greenMoreInfoButton?.text = context.getString(R.string.configure)
                    webAppLink?.text = Utils.getSchedulerServerAddress()
                }

                // An empty error code hides the grey button, details and link even when
                // moreInfoVisibility is true; the green INFO button is not touched here.
                if(!moreInfoVisibility || smartError.smartErrorCode.isEmpty()) {
                    moreInfoButton!!.visibility = View.GONE
                    moreDetails!!.visibility = View.GONE
                    smartErrorLink.visibility = View.GONE
                }

                moreInfoButton!!.setOnClickListener { view: View ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.HELPDESK_URL, smartError.smartErrorCode)))
                    view.context.startActivity(intent)
                }

                // Sync-related errors open the drawer of the module that raised them
                closeImageView.setOnClickListener {
                    // Closes before opening a drawer; for these codes the context must be the
                    // matching activity, since it is cast directly.
                    close()

                    if ((smartError.smartErrorCode == Constants.STOCK_TAKE_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE) || smartError.smartErrorCode == Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE) {
                        (context as InstockMainActivity).openDrawer()
                    }

                    else if (smartError.smartErrorCode == Constants.GRN_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE) {
                        (context as GRNMainActivity).openDrawer()
                    }

                    else if(smartError.smartErrorCode == Constants.STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE) {
                        (context as StockPickActivity).openDrawer()
                    }

                }



                reLoginButton.setOnClickListener {
                    close()
                    sedButtonAction(Unit)
                }

                // Back press and outside touches do nothing. The dialog goes away only through the
                // close icon (when visible), the action button, a later show, or its activity's
                // destruction.
                mDialog?.setCancelable(false)
                mDialog?.setCanceledOnTouchOutside(false)
                mDialog?.show()
            }
    }

    /**
     * The callback is application-wide, so it ignores every other activity. It unregisters itself
     * once its own activity is destroyed, and closes only if the slot still holds this dialog,
     * leaving a newer one alone.
     */
    private fun clearOnDestroy(activity: Activity, dialog: AppCompatDialog) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                activity.application.unregisterActivityLifecycleCallbacks(this)
                if (mDialog === dialog) close()
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    /**
     * A failing dismiss is logged (an empty string when it has no message), and the finally block
     * clears the slot either way.
     */
    fun close() {
        try {
            mDialog?.let {
                if (mDialog!!.isShowing)
                    mDialog?.dismiss()
            }
        } catch (e: Exception) {
            Utils.logMessage("smartErrorDialog", e.message ?: "", Constants.ERROR_MODE)
        } finally {
            mDialog = null
        }
        mDialog = null
    }
}

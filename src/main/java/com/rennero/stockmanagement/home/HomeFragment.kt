/*
 * Shows the next stock-take session on the home screen and runs one action button whose job
 * depends on state. When there are no standalone products, the button loads configuration. When no
 * session is pending, it checks for updates, and otherwise it starts the pending session. bind()
 * subscribes handlers to the view model's outputs and errors, each tied to the fragment lifecycle
 * and observed on the main thread. onResume asks the view model for the upcoming session and
 * pending sync, and the results come back through those subscriptions. showUpcomingSession stores
 * sessionId and toggles the views, and the button handler later reads both to choose its action.
 */
package com.rennero.stockmanagement.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel>(), IBackPressHandlerFragment {
    @Inject
    override lateinit var viewModel: HomeViewModel

    /**
     * These views are assigned in onViewCreated, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskActionButton: Button
    lateinit var taskInfo: TextView
    lateinit var coOrdLayout: CoordinatorLayout
    lateinit var taskImage: ImageView
    lateinit var taskTypeText: TextView
    lateinit var locationText: TextView

    /**
     * An empty value means no session is shown. The start branch of the button handler calls
     * toLong on it, so it must hold a numeric id whenever taskTypeText is visible.
     */
    private var sessionId: String = ""
    private var jobType: String = ""

    companion object {
        val ID: Int = -589152145

        /**
         * Attaches an empty Bundle as arguments, so the fragment always has a non-null arguments
         * object.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The Subscriptions returned here are discarded on purpose because bindToLifecycle ends them
     * with the fragment, which is why the CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun bind() {
        viewModel.outputs.upcomingSession()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { upcomingSession -> showUpcomingSession(upcomingSession) }

        // Hides the loader first, then shows a toast chosen by the synced task count.
        viewModel.outputs.syncSuccess()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count -> setLoaderVisibility(false); onScheduleSyncComplete(count) }

        // After the loader is hidden, the host activity runs its own re-sync. The !! cast throws
        // if the fragment is not attached to an InstockMainActivity.
        viewModel.outputs.executeSync().compose(Transformers.suppressError<Unit>())
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setLoaderVisibility(false);
                (activity as InstockMainActivity?)!!.executeReSync()
            }

        // Null messages are dropped here because onServerError takes a non-null String.
        viewModel.errors.syncError()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { s -> s != null }
            .subscribe {
                setLoaderVisibility(false)
                // Both loader helpers call ProgressDialog.close, so this line closes the same
                // dialog a second time.
                setStartNowLoader(false);
                onServerError(it)
            }

        // throttleFirst passes the first click and drops the others within 500 ms. For example,
        // taps at 0, 200 and 600 ms are handled at 0 and 600.
        taskActionButton.clicks()
            .bindToLifecycle(this)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 {
                if (Utils.isStandaloneProductCountEmpty()) {
                    //If product count is 0 then load configuration
                    (activity as InstockMainActivity?)!!.viewModel().inputs.checkAppConfigChanges()
                } else {
                    val bundle = Bundle()
                    bundle.putInt(Constants.FRAGMENT_ID_KEY, CountingFragment.ID)
                    bundle.putString(Constants.SESSION_ID_KEY, sessionId)
                    //If taskTypeText is invisible it indicates there are no pending task, so check for updates.
                    if (taskTypeText.visibility == View.INVISIBLE) {
                        // Falls back to an empty user name when none is stored, and that value
                        // still goes to checkUpdateClicked.
                        var userName: String = Utils.sharedPreferences()
                            .getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
                        setLoaderVisibility(true)
                        this.viewModel.inputs.checkUpdateClicked(userName)
                    } else {
                        //else start the upcoming session
                        (activity as InstockMainActivity?)!!.sessionExecutor.startSession(
                            sessionId.toLong()
                        )
                    }
                }

            })

        // The !! throws if the view model emits a null job type.
        viewModel.outputs.showItemListScheduleAlert()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 { jobType ->
                showItemListSchedulerAlert(jobType!!)
            })

        // An app-wide subject feeds checkUpdateClicked with the same user string as the button
        // path, but without showing the loader first.
        StockManagementApplication.checkForUpdatesSubject.asObservable()
            .bindToLifecycle(this@HomeFragment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 { s -> this@HomeFragment.viewModel.inputs.checkUpdateClicked(s) })
        // The block that hides the scan toggle runs through Utils.checkFragmentInActivity with the
        // STOCK_TAKE tag, as in onCreate and onResume.
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity?)!!.scanToggleVisibility(false)
        }, Constants.STOCK_TAKE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new instance resets the scanning mode to normal products before any counting
        // starts.
        AppState.scanningProductType(Constants.NORMAL_PRODUCT)
        // fireBaseAnalytics is reached by a safe call, so both the event and the screen log are
        // skipped when it is null.
        val fireBaseBundle = Utils.getFireBaseBundle()
        fireBaseBundle.putString(Constants.STOCK_TAKE_MODE_FBA, "SMART_MODE")
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity?)!!.fireBaseAnalytics?.logEvent(Constants.STOCK_TAKE, fireBaseBundle)
        }, Constants.STOCK_TAKE)
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity?)!!.fireBaseAnalytics?.setCurrentScreen(activity as InstockMainActivity, Constants.STOCK_TAKE,"SMART_MODE")
        }, Constants.STOCK_TAKE)
    }

    override fun onResume() {
        super.onResume()
        // Data which ever required to load for every activity resume
        resetStockTakeLocation()
        // The answer arrives asynchronously through the upcomingSession subscription in bind(),
        // not as a return value.
        viewModel.getUpcomingSession()
        viewModel.inputs.isDataSyncPending()
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity?)!!.changeHeading(resources.getString(R.string.stock_take))
        }, Constants.STOCK_TAKE)
    }

    private fun resetStockTakeLocation() {
        Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
    }

    private fun setLoaderVisibility(visible: Boolean) {
        if (visible)
            ProgressDialog.show(requireActivity())
        else
            ProgressDialog.close()
    }

    /**
     * Does the same as setLoaderVisibility because both share the single ProgressDialog.
     */
    private fun setStartNowLoader(visible: Boolean) {
        if (visible)
            ProgressDialog.show(requireActivity())
        else
            ProgressDialog.close()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        taskActionButton = view.findViewById(R.id.homeActionButton) as Button
        taskInfo = view.findViewById(R.id.taskInfo) as TextView
        coOrdLayout = view.findViewById(R.id.homeCoordinatorLayout) as CoordinatorLayout
        taskImage = view.findViewById(R.id.taskImage) as ImageView
        taskTypeText = view.findViewById(R.id.taskTypeText) as TextView
        locationText = view.findViewById(R.id.locationText) as TextView
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onScheduleSyncComplete(count: Int) {
        // A count of 0 shows the no-task message, and any other value, including a negative one,
        // shows the task message.
        if (count == 0)
            Utils.showToast(getString(R.string.smart_mode_no_task), Toast.LENGTH_SHORT, requireContext())
        else
            Utils.showToast(getString(R.string.smart_mode_task), Toast.LENGTH_SHORT, requireContext())
    }

    private fun showUpcomingSession(session: Session) {
        sessionId = session.id.toString()
        // This value is kept only when the session has products. The empty-products branch resets
        // it to "".
        jobType = Utils.getSessionType(1)
        // An empty product count takes precedence and changes only the info text, leaving the
        // other views as they were.
        if (Utils.isStandaloneProductCountEmpty()) {
            taskInfo.setText(R.string.product_count_zero)
        } else if (session.products.isEmpty()) {
            // A new item list schedule triggers a check for pending sessions
            var itemListScheduleStatus: String? = Utils.sharedPreferences()
                .getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING)
            // Only the NEW status asks the view model about pending sessions. A missing preference
            // defaults to STATUS_NO_PENDING, so the check is skipped.
            if (itemListScheduleStatus == Constants.STATUS_NEW)
                this.viewModel.inputs.isAnySessionPending()

            taskImage.setImageResource(R.drawable.ic_no_tasks)
            taskInfo.visibility = View.VISIBLE
            taskActionButton.text = getString(R.string.key_check_for_updates)
            taskTypeText.visibility = View.INVISIBLE
            locationText.visibility = View.INVISIBLE
            sessionId = ""
            jobType = ""
        } else {
            // The button label acts as the previous state. The notification fires only on a switch
            // from the no-task view, so repeated updates with a session already shown do not
            // notify again.
            if (taskActionButton.text == getString(R.string.key_check_for_updates)) {
                MessagingService.showPendingSessionNotification(requireActivity())
            }
            taskImage.setImageResource(R.drawable.ic_stock_take_svg)
            taskInfo.visibility = View.GONE
            locationText.text = session.locationName
            taskTypeText.visibility = View.VISIBLE
            locationText.visibility = View.VISIBLE
            taskActionButton.text = getString(R.string.key_start_now)
        }
    }

    private fun showItemListSchedulerAlert(sessionType: String) {
        // Only SESSION_TYPE_DAILY_SCHEDULE_AUDIT gets the daily texts, and every other type gets
        // the other audit heading and info.
        val title =
            if (sessionType == Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT) R.string.daily_schedule_heading else R.string.freeflow_delium_audit_heading
        val infoDailyItemListSchedule =
            if (sessionType == Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT) getString(R.string.daily_schedule_info) else getString(
                R.string.delium_schedule_info
            )
        Utils.showAlert(AlertOptions(requireActivity(),
            infoDailyItemListSchedule,
            null,
            null,
            {
                // The status is marked in progress before the activity is finished and relaunched
                // with its own intent, so the restarted screen reads the new status.
                Utils.setSharedPrefStr(
                    Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS,
                    Constants.STATUS_IN_PROGRESS
                )
                requireActivity().finish()
                startActivity(requireActivity().intent)
            },
            null,
            null,
            title,
            false))
    }

    fun onServerError(message: String) {
        Utils.simpleSnackbar(taskActionButton, message)
    }

    /**
     * Any open loader is closed before the exit dialog is shown, so the two never stack.
     */
    override fun onBackPress() {
        ProgressDialog.close()
        Utils.showApplicationExitDialog(requireActivity())
    }

}

/*
 * Runs a guided tooltip tour for demo users. It picks which tooltips the current screen still
 * needs, finds each one's on-screen view and hands the list to a TooltipDialog that it holds in
 * shared state. initUglyTooltip drops any earlier dialog and builds a new one. addToolTips then
 * filters the first feature's view list by fragment and by ids already marked done in shared
 * preferences, and looks views up through getViewAndPreviousView and getPreviousView. The dialog
 * calls back into nextClicked, onSkipped and onPreviousClicked, which record progress in
 * preferences and log analytics events. close tears the dialog down.
 */
package com.rennero.stockmanagement.producttour

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.ToolTipFeatureView
import com.rennero.stockmanagement.mvvm.BaseActivity
import com.rennero.stockmanagement.ugly_tooltip.TooltipBuilder
import com.rennero.stockmanagement.ugly_tooltip.TooltipDialog
import com.rennero.stockmanagement.ugly_tooltip.TooltipObject
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

/**
 * A singleton, so its state outlives any one screen; build(this) makes this object the dialog's
 * delegate, so every step callback lands here.
 */
object UglyToolTipView : TooltipDialog.Delegate {
    var tooltipsObject: List<TooltipObject> = listOf()
    /**
     * Filled by addToolTips before the dialog is shown; onSkipped looks up the skipped entry here
     * by id.
     */
    var toolTipList: List<ToolTipFeatureView> = listOf()
    /**
     * The one active dialog; initUglyTooltip replaces it and close clears it.
     */
    var mDialog: TooltipDialog? = null
    fun initUglyTooltip(
        fm: FragmentManager,
        fragmentCode: List<Int>,
        activity: Activity,
        resources: Resources,
        context: Context?,
        dialogView: AppCompatDialog? = null
    ) {
        // Only the demo user type gets a tour; a null or non-Activity context passes the first
        // check, and only a finishing Activity stops it.
        if ((context !is Activity || !context.isFinishing) && Utils.userType == Constants.USER_TYPE_DEMO) {
            // Dismisses a visible earlier dialog and forgets it, so a new tour never runs on top
            // of an old one.
            mDialog?.let {
                if (it.isVisible) {
                    mDialog?.dismiss()
                }
                mDialog = null
            }

            val dialog = TooltipBuilder().setPackageName(Constants.PACKAGE_NAME)
                .titleTextColorRes(R.color.white)
                .textColorRes(R.color.white)
                .shadowColorRes(R.color.shadow)
                .titleTextSizeRes(R.dimen.title_size)
                .textSizeRes(R.dimen.text_normal)
                .spacingRes(R.dimen.spacing_normal)
                .backgroundContentColorRes(R.color.black)
                .circleIndicatorBackgroundDrawableRes(R.drawable.selector_circle)
                .finishString("Done")
                .useCircleIndicator(true)
                .clickable(false)
                .useArrow(true)
                .useSkipWord(true)
                .setFragmentManager(fm)
                .lineColorRes(R.color.line_color)
                .lineWidthRes(R.dimen.line_width)
                .shouldShowIcons(false)
                .setTooltipRadius(R.dimen.tooltip_radius)
                .showSpotlight(true)
                .build(this)
            // addToolTips may find nothing to show, yet the new dialog is still kept in mDialog.
            addToolTips(fragmentCode, activity, resources, context, dialog, fm, dialogView)
            mDialog = dialog
        }
    }

    private fun addToolTips(
        fragmentCode: List<Int>,
        activity: Activity,
        resources: Resources,
        context: Context?,
        tooltipDialog: TooltipDialog?,
        fragmentManager: FragmentManager,
        dialogView: AppCompatDialog?
    ) {
        // With no features loaded there is nothing to match against, so no dialog is shown.
        if (StockManagementApplication.menuFeatureList.isEmpty()) {
            return
        }
        val setFromPrefs =
            Utils.sharedPreferences.getStringSet(
                Constants.SHARED_PREFS_TOOLTIPS_COMPLETED,
                emptySet()
            )
        // When completed ids exist, entries already done are dropped as well. Example: entries x
        // and y match the fragment and prefs hold {x}, so only y is kept.
        val toolTipsList: List<ToolTipFeatureView> = if (setFromPrefs!!.isNotEmpty()) {
            StockManagementApplication.menuFeatureList.first().view_id.filter {
                // Entries are matched by the hashCode of their fragment value, so callers pass
                // hash codes in fragmentCode.
                fragmentCode.contains(it.fragment.hashCode())
            }.filter {
                !setFromPrefs.contains(it.viewId)
            }
        } else {
            StockManagementApplication.menuFeatureList.first().view_id.filter {
                fragmentCode.contains(it.fragment.hashCode())
            }
        }

        // Stored even when empty, replacing the entries of the previous screen.
        toolTipList = toolTipsList
        if (toolTipsList.isNotEmpty()) {
            val tooltips = arrayListOf<TooltipObject>()
            for (i in toolTipsList.indices) {
                val viewPair =
                    getViewAndPreviousView(toolTipsList[i], resources, context, activity, dialogView)
                // Entries whose view is missing or not VISIBLE are left out, so dialog positions
                // can differ from toolTipsList indices.
                if (viewPair.first != null && viewPair.first?.visibility == View.VISIBLE) {
                    tooltips.add(
                        TooltipObject(
                            viewPair.first!!,
                            title = null,
                            toolTipsList[i].tooltip_content,
                            id = toolTipsList[i].viewId,
                            clickable = toolTipsList[i].view_click,
                            shouldShowNextPreviousArrows = toolTipsList[i].dialogView,
                            fragmentActivity = activity,
                            backView = viewPair.second,
                        )
                    )
                }
            }
            tooltipsObject = tooltips
            // All tooltips found for this screen go to the dialog in one list, under a fixed
            // fragment tag.
            tooltipDialog?.show(activity, fragmentManager, "SHOWCASE_TAG", tooltips)
        }
    }

    /**
     * Finds the view that a "previous" step should click, named by child_element.backView; returns
     * null when no name is set or nothing is found.
     */
    private fun getPreviousView(
        featureView: ToolTipFeatureView,
        dialogView: AppCompatDialog?,
        activity: Activity?,
        resources: Resources,
        context: Context?,
        parentView: RecyclerView? = null
    ): View? {
        var backView: View? = null
        val previousViewId = featureView.child_element.backView
        if (!previousViewId.isNullOrBlank()) {
            val previousViewIdentifier =
                resources.getIdentifier(previousViewId, "id", context?.packageName)
            when {
                // Views inside the dialog are searched in the dialog first, whatever the adapter
                // position.
                featureView.dialogView -> {
                    backView = dialogView?.findViewById(previousViewIdentifier)
                }
                // A non-zero position means the back view sits inside that RecyclerView item;
                // parentView is passed only from the RecyclerView branch, so the other callers get
                // null here.
                featureView.child_element.adapterPosition != 0 -> {
                    backView = parentView?.findViewHolderForAdapterPosition(
                        featureView.child_element.adapterPosition
                    )?.itemView
                    backView = (backView as? ViewGroup)?.findViewById<View>(previousViewIdentifier)
                }
                else -> {
                    // Otherwise the id is looked up in the whole activity layout.
                    backView = activity?.findViewById(previousViewIdentifier)
                }
            }
        }
        return backView

    }

    private fun getViewAndPreviousView(
        featureView: ToolTipFeatureView,
        resources: Resources,
        context: Context?,
        activity: Activity?,
        dialogView: AppCompatDialog?,
    ): Pair<View?, View?> {
        // Without child_id, featureView.id names the target view itself, in the dialog or in the
        // activity.
        val viewAndPreviousView: Pair<View?, View?> = if (featureView.child_element.child_id.isNullOrBlank()) {
            val viewIdentifier0 =
                resources.getIdentifier(featureView.id, "id", context?.packageName)
            if (featureView.dialogView) {
                Pair(
                    dialogView?.findViewById<View>(viewIdentifier0),
                    getPreviousView(featureView, dialogView, activity, resources, context)
                )
            } else {
                Pair(
                    activity?.findViewById<View>(viewIdentifier0) as View?,
                    getPreviousView(featureView, dialogView, activity, resources, context)
                )
            }
        } else {
            // With child_id, featureView.id names a RecyclerView in the activity and child_id
            // names a view inside one of its items.
            val rvViewIdentifier =
                resources.getIdentifier(featureView.id, "id", context?.packageName)

            val recyclerView =
                activity?.findViewById(rvViewIdentifier) as RecyclerView?

            val identifier =
                resources.getIdentifier(featureView.child_element.child_id, "id", context?.packageName)
            // Position 0 uses childCount - 1, the number of attached children minus one, as the
            // adapter position for both the scroll and the holder lookup. Example: 5 attached rows
            // give position 4. This branch never sets a back view.
            if (featureView.child_element.adapterPosition == 0) {
                recyclerView?.smoothScrollToPosition(recyclerView.childCount - 1)
                val firstView =
                    recyclerView?.findViewHolderForAdapterPosition(recyclerView.childCount - 1)?.itemView
                if (firstView != null) Pair(firstView.findViewById<View>(identifier), null) else Pair(null, null)
            } else {
                // Any other position reads the item at that exact adapter position; if no holder
                // is bound there, both parts of the pair are null.
                val view =
                    recyclerView?.findViewHolderForAdapterPosition(featureView.child_element.adapterPosition)?.itemView

                if (view != null) Pair(
                    view.findViewById<View>(identifier),
                    getPreviousView(
                        featureView,
                        dialogView,
                        activity,
                        resources,
                        context,
                        recyclerView
                    )
                )
                else Pair(null, null)
            }
        }
        return viewAndPreviousView
    }

    /**
     * A clickable step taps its target view, so the tour moves the user along as a real tap would,
     * then records the step id.
     */
    override fun nextClicked(tooltipObject: TooltipObject) {
        if (tooltipObject.clickable) {
            tooltipObject.view?.performClick()
        }
        Utils.setSharedPrefHashMap(tooltipObject.id!!)
        val setFromPrefs =
            Utils.sharedPreferences.getStringSet(Constants.SHARED_PREFS_TOOLTIPS_COMPLETED, emptySet())
        // The stored set is read back after setSharedPrefHashMap, so the id just added counts in
        // the check below.
        val setOfTooltipIdFromPrefs: List<String> = setFromPrefs!!.toList()

        val setOfTooltipIdFromSimilarDAM: List<String> =
            StockManagementApplication.menuFeatureList.first().view_id.map { it.viewId }

        // Only the first feature's ids are checked. Example: ids [a, b] and stored {a, b, z} pass,
        // while stored {a} does not.
        if (setOfTooltipIdFromPrefs.isNotEmpty() && setOfTooltipIdFromPrefs.containsAll(
                setOfTooltipIdFromSimilarDAM
            )
        ) {
            // update completed stage
            // if all tooltips of the feature are done, mark it completed and log it to firebase
            val featureName = StockManagementApplication.menuFeatureList.first().feature_name
            StockManagementApplication.updateCompletedFeature(featureName)
            // The event needs an activity, taken from the dialog itself.
            mDialog?.requireActivity()?.let {
                activity -> logAppTourEventInFireBase(
                    Constants.SHOWCASE_FEATURE,
                    Constants.FEATURE_VIEWED,
                    featureName,
                    activity
                )
            }

        }
    }

    override fun onSkipped(
        tooltipObject: TooltipObject
    ) {
        // The skipped tooltip must be in toolTipList, or !! throws before anything is saved.
        val toolTipFeatureView = toolTipList.find { it.viewId == tooltipObject.id }!!
        // mark all tooltips as completed
        setAllTooltipsToCompleted()
        // The skip is logged with the firebase_log_content of the skipped entry.
        mDialog?.requireActivity()?.let { activity ->
            logAppTourEventInFireBase(
                Constants.SHOWCASE_FEATURE,
                Constants.SKIPPED_TOOLTIP_FEATURE_AND_EVENTS,
                toolTipFeatureView.firebase_log_content,
                activity
            )
        }

    }

    override fun onPreviousClicked(tooltipObject: TooltipObject) {
        // Going back is done by tapping the stored back view, and only while that view is visible.
        if (tooltipObject.backView != null && tooltipObject.backView.visibility == View.VISIBLE) tooltipObject.backView.performClick()
    }

    /**
     * Marks the whole tour done: every id of every feature, not only the first, goes into
     * preferences.
     */
    private fun setAllTooltipsToCompleted() {
        // The old set is removed first, so the new set replaces it instead of merging with it.
        Utils.removeSharedPref(Constants.SHARED_PREFS_TOOLTIPS_COMPLETED)
        val set: Set<String> = StockManagementApplication.menuFeatureList.flatMap {
            it.view_id
        }.map { it.viewId }.toSet()
        // commit writes at once, before the features are marked completed below.
        Utils.sharedPreferences.edit()
            .putStringSet(Constants.SHARED_PREFS_TOOLTIPS_COMPLETED, set).commit()

        // Each feature is marked completed by its name, which may be repeated.
        StockManagementApplication.menuFeatureList.forEach {
            StockManagementApplication.updateCompletedFeature(it.feature_name)
        }
    }

    private fun logAppTourEventInFireBase(
        logKey: String,
        key: String,
        name: String,
        activity: Activity
    ) {
        // The value is put on the bundle supplied by Utils and then logged under logKey.
        val bundle: Bundle = Utils.fireBaseBundle
        bundle.putString(key, name)
        (activity as BaseActivity<*>).fireBaseAnalytics?.logEvent(logKey, bundle)
    }

    /**
     * Closes the dialog only if it is visible. Any error is logged, and the reference is cleared
     * either way, so the next initUglyTooltip starts fresh.
     */
    fun close() {
        try {
            mDialog?.let {
                if (it.isVisible) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Utils.logMessage("errorDialog", e.message ?: "", Constants.ERROR_MODE)
        } finally {
            mDialog = null
        }
        mDialog = null
    }


}

package com.rennero.stockmanagement.ugly_tooltip

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager

/**
 * Collects the look and behaviour of a tour, then builds its [TooltipDialog] for one delegate.
 */
class TooltipBuilder {
    internal var packageName: String = ""
    @ColorRes internal var titleTextColorRes = android.R.color.white
    @ColorRes internal var textColorRes = android.R.color.white
    @ColorRes internal var shadowColorRes = android.R.color.transparent
    @ColorRes internal var backgroundContentColorRes = android.R.color.black
    @ColorRes internal var lineColorRes = android.R.color.white
    @DimenRes internal var titleTextSizeRes = 0
    @DimenRes internal var textSizeRes = 0
    @DimenRes internal var spacingRes = 0
    @DimenRes internal var lineWidthRes = 0
    @DimenRes internal var tooltipRadiusRes = 0
    @DrawableRes internal var circleIndicatorBackgroundDrawableRes = 0
    internal var finishString = "Done"
    internal var nextString = "Next"
    internal var previousString = "Back"
    internal var useCircleIndicator = false
    internal var clickable = false
    internal var useArrow = false
    internal var useSkipWord = false
    internal var shouldShowIcons = false
    internal var showSpotlight = false
    internal var fragmentManager: FragmentManager? = null

    /** The host app's package, whose resources the tour's views are named in. */
    fun setPackageName(packageName: String) = apply { this.packageName = packageName }

    fun titleTextColorRes(@ColorRes color: Int) = apply { titleTextColorRes = color }

    fun textColorRes(@ColorRes color: Int) = apply { textColorRes = color }

    /** The shade laid over the screen around the highlighted view. */
    fun shadowColorRes(@ColorRes color: Int) = apply { shadowColorRes = color }

    fun titleTextSizeRes(@DimenRes size: Int) = apply { titleTextSizeRes = size }

    fun textSizeRes(@DimenRes size: Int) = apply { textSizeRes = size }

    fun spacingRes(@DimenRes spacing: Int) = apply { spacingRes = spacing }

    fun backgroundContentColorRes(@ColorRes color: Int) = apply { backgroundContentColorRes = color }

    /** A selector (state_selected marks the current step) drawn once per step. */
    fun circleIndicatorBackgroundDrawableRes(@DrawableRes drawable: Int) =
        apply { circleIndicatorBackgroundDrawableRes = drawable }

    /** The word on the last step's button. */
    fun finishString(finish: String) = apply { finishString = finish }

    /** Step dots instead of a "2/5" count. */
    fun useCircleIndicator(use: Boolean) = apply { useCircleIndicator = use }

    /** A tap on the highlighted view counts as "next". */
    fun clickable(clickable: Boolean) = apply { this.clickable = clickable }

    /** An arrow head where the line from the text box meets the highlighted view. */
    fun useArrow(use: Boolean) = apply { useArrow = use }

    /** The skip button shows the word instead of a cross. */
    fun useSkipWord(use: Boolean) = apply { useSkipWord = use }

    fun setFragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

    fun lineColorRes(@ColorRes color: Int) = apply { lineColorRes = color }

    fun lineWidthRes(@DimenRes width: Int) = apply { lineWidthRes = width }

    /** Next and previous as arrow icons instead of words. */
    fun shouldShowIcons(show: Boolean) = apply { shouldShowIcons = show }

    fun setTooltipRadius(@DimenRes radius: Int) = apply { tooltipRadiusRes = radius }

    /** The highlighted view is cut out of the shade. */
    fun showSpotlight(show: Boolean) = apply { showSpotlight = show }

    fun build(delegate: TooltipDialog.Delegate): TooltipDialog =
        TooltipDialog().also {
            it.builder = this
            it.delegate = delegate
        }
}

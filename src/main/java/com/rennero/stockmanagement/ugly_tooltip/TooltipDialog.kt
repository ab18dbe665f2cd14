package com.rennero.stockmanagement.ugly_tooltip

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A full-screen tour over the current screen, one [TooltipObject] a step: a shade with the step's
 * view cut out and a text box with the skip, previous and next buttons ([TooltipOverlay]). The
 * delegate hears each move; skip, back and the last step's button end the tour.
 */
class TooltipDialog : DialogFragment() {

    interface Delegate {
        fun nextClicked(tooltipObject: TooltipObject)
        fun onSkipped(tooltipObject: TooltipObject)
        fun onPreviousClicked(tooltipObject: TooltipObject)
    }

    internal var builder = TooltipBuilder()
    internal var delegate: Delegate? = null
    private var tooltips: List<TooltipObject> = emptyList()
    private var position = 0
    private var overlay: TooltipOverlay? = null

    /**
     * Starts the tour at its first step. An empty list shows nothing.
     */
    fun show(activity: Activity, fragmentManager: FragmentManager, tag: String, tooltips: ArrayList<TooltipObject>) {
        if (tooltips.isEmpty() || activity.isFinishing) return
        this.tooltips = tooltips
        position = 0
        show(builder.fragmentManager ?: fragmentManager, tag)
    }

    fun close() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tour is not restored when its activity is recreated: the steps' views are gone.
        if (tooltips.isEmpty()) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        val overlay = TooltipOverlay(requireContext(), builder, ::onNext, ::onPrevious, ::onSkip)
        this.overlay = overlay
        dialog.setContentView(overlay)
        if (tooltips.isNotEmpty()) showStep()
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back leaves the tour as skip does.
        tooltips.getOrNull(position)?.let { delegate?.onSkipped(it) }
    }

    private fun showStep() {
        overlay?.bind(tooltips[position], position, tooltips.size)
    }

    private fun onNext() {
        delegate?.nextClicked(tooltips[position])
        if (position == tooltips.lastIndex) {
            close()
        } else {
            position++
            showStep()
        }
    }

    private fun onPrevious() {
        if (position == 0) return
        delegate?.onPreviousClicked(tooltips[position])
        position--
        showStep()
    }

    private fun onSkip() {
        delegate?.onSkipped(tooltips[position])
        close()
    }
}

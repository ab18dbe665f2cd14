/*
 * Animates a card flip as a ValueAnimator update listener, with the front card turning away in the
 * first half and the back card turning in during the second half. The shared mFlipped flag makes
 * the visibility swap happen once per crossing of the midpoint, in either direction.
 */
package com.rennero.stockmanagement.util

import android.animation.ValueAnimator
import android.view.View
import androidx.cardview.widget.CardView
import kotlin.math.pow

class FlipListener(front: CardView, back: CardView) : ValueAnimator.AnimatorUpdateListener {

    private var mFlipped: Boolean = false
    private val mFrontView: CardView = front
    private val mBackView: CardView = back

    init {
        // Only one face should show at rest; the back is hidden when the front starts visible.
        if (mFrontView.visibility == View.VISIBLE) {
            mBackView.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedFraction

        // convert progress to a U shaped scale factor (shrink towards the middle, then grow back)
        val scaleAdj = 1.5f * (progress - 0.5f).pow(2) + 0.625f

        if (progress <= 0.5f) {
            // Front turns 0→90° and back turns −90→0°, so the swap at 0.5 happens while both cards
            // are edge-on.
            mFrontView.rotationY = 180 * progress
            mFrontView.scaleX = scaleAdj
            mFrontView.scaleY = scaleAdj
            if (mFlipped) {
                setStateFlipped(false)
            }
        } else {
            mBackView.rotationY = -180 * (1f - progress)
            mBackView.scaleX = scaleAdj
            mBackView.scaleY = scaleAdj
            if (!mFlipped) {
                setStateFlipped(true)
            }
        }
    }

    private fun setStateFlipped(flipped: Boolean) {
        mFlipped = flipped
        mFrontView.visibility = if (flipped) View.INVISIBLE else View.VISIBLE
        mBackView.visibility = if (flipped) View.VISIBLE else View.INVISIBLE
    }
}

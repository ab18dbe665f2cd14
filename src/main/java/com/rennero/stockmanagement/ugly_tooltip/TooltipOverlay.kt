/*
 * Draws one tour step and routes its taps back to the dialog. TooltipDialog calls bind for each
 * step; bind fills the text box and the step indicator, then asks for layout and a redraw.
 * onLayout finds the step's view in overlay coordinates, stores it in target, and slides the text
 * box below or above it. dispatchDraw then uses target to cut the spotlight and draw the
 * connecting line, and onTouchEvent uses it for tap-to-advance. The skip, previous and next
 * buttons, and taps on the target, only call the three lambdas; the dialog decides what each step
 * does.
 */
package com.rennero.stockmanagement.ugly_tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.R
import kotlin.math.max

/**
 * The content of [TooltipDialog]: the shade over the whole screen with the step's view cut out
 * (spotlight), a line from the text box to that view, and the text box itself, below the view when
 * it fits there and above it otherwise.
 */
@SuppressLint("ViewConstructor")
internal class TooltipOverlay(
    context: Context,
    private val builder: TooltipBuilder,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onSkip: () -> Unit,
) : FrameLayout(context) {

    /**
     * Pixels per dp. It sets the defaults used when the builder leaves a dimension at 0: 8 dp of
     * spacing and a 2 dp line.
     */
    private val density = context.resources.displayMetrics.density
    /**
     * The one unit for nearly every gap: box padding and margins (twice), button padding, dot
     * size, the target margin (half), the distance from the target to the box (three times) and
     * the arrow size. Example: at density 2 with no resource this is 16 px.
     */
    private val spacing = dimension(builder.spacingRes, 8 * density)
    /**
     * 0 unless a radius is set, which gives square corners on both the box and the spotlight
     * cut-out.
     */
    private val radius = dimension(builder.tooltipRadiusRes, 0f)
    private val lineColor = ContextCompat.getColor(context, builder.lineColorRes)
    private val shadePaint = Paint().apply { color = ContextCompat.getColor(context, builder.shadowColorRes) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        style = Paint.Style.STROKE
        strokeWidth = dimension(builder.lineWidthRes, 2 * density)
    }
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = lineColor }

    /**
     * Filled by locateTarget during layout and read while drawing and touching. Empty means there
     * is no view to point at.
     */
    private val target = RectF()
    private var targetView: View? = null

    private val content = LinearLayout(context, null, 0, R.style.UglyTooltip)
    private val title = textView(builder.titleTextColorRes, builder.titleTextSizeRes)
    private val text = textView(builder.textColorRes, builder.textSizeRes)
    private val indicators = LinearLayout(context)
    private val skip = textView(builder.textColorRes, builder.textSizeRes)
    private val previous = textView(builder.textColorRes, builder.textSizeRes)
    private val next = textView(builder.titleTextColorRes, builder.titleTextSizeRes)

    init {
        setWillNotDraw(false)
        val gap = spacing.toInt()
        content.orientation = LinearLayout.VERTICAL
        content.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, builder.backgroundContentColorRes))
            cornerRadius = radius
        }
        content.setPadding(gap * 2, gap * 2, gap * 2, gap * 2)
        title.setTypeface(title.typeface, Typeface.BOLD)
        next.setTypeface(next.typeface, Typeface.BOLD)
        content.addView(title)
        content.addView(text)
        indicators.gravity = Gravity.CENTER
        content.addView(indicators, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            .apply { topMargin = gap })
        val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        // With weight 1, skip takes all spare width, which pushes previous and next to the right
        // end of the row.
        buttons.addView(skip, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(previous)
        buttons.addView(next)
        listOf(skip, previous, next).forEach { it.setPadding(gap, gap, gap, gap) }
        content.addView(buttons, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The box spans the width minus 2 × gap on each side. Its vertical place comes only from
        // translationY in onLayout.
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            .apply { setMargins(gap * 2, 0, gap * 2, 0) })
        skip.setOnClickListener { onSkip() }
        previous.setOnClickListener { onPrevious() }
        next.setOnClickListener { onNext() }
        // Taps on the box itself go nowhere.
        content.setOnClickListener { }
    }

    fun bind(tooltip: TooltipObject, position: Int, count: Int) {
        // position is 0-based. Example: with count 5, the last step is position 4.
        val last = position == count - 1
        targetView = tooltip.view
        title.text = tooltip.title
        title.visibility = if (tooltip.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        text.text = tooltip.text
        bindIndicators(position, count)
        skip.text = if (builder.useSkipWord) context.getString(R.string.skip) else "✕"
        // INVISIBLE rather than GONE, so skip keeps its weighted space and next stays at the right
        // on the last step.
        skip.visibility = if (last) View.INVISIBLE else View.VISIBLE
        previous.text = if (builder.shouldShowIcons) "‹" else builder.previousString
        // Shown only from the second step on, and only if the step asks for arrows. GONE lets next
        // take its place.
        previous.visibility = if (position > 0 && tooltip.shouldShowNextPreviousArrows) View.VISIBLE else View.GONE
        // The last step always shows finishString, even when icons are on.
        next.text = when {
            last -> builder.finishString
            builder.shouldShowIcons -> "›"
            else -> builder.nextString
        }
        // Layout must run again so locateTarget sees the new step's view and the box moves;
        // invalidate then redraws the shade and line.
        requestLayout()
        invalidate()
    }

    private fun bindIndicators(position: Int, count: Int) {
        indicators.removeAllViews()
        // Dots need both the flag and a drawable; otherwise a count is shown. Example: position 1
        // of 5 gives "2/5".
        if (builder.useCircleIndicator && builder.circleIndicatorBackgroundDrawableRes != 0) {
            val size = spacing.toInt()
            for (step in 0 until count) {
                val dot = View(context)
                dot.setBackgroundResource(builder.circleIndicatorBackgroundDrawableRes)
                dot.isSelected = step == position
                // A margin of half a dot on each side puts the dots one dot-width apart.
                indicators.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            }
        } else {
            indicators.addView(textView(builder.textColorRes, builder.textSizeRes).apply { text = "${position + 1}/$count" })
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super.onLayout, so the box already has its measured height for the
        // checks below.
        locateTarget()
        // Example: target bottom 300 and spacing 16 give 348. The box goes there if 348 + box
        // height fits the overlay.
        val below = target.bottom + spacing * 3
        content.translationY = when {
            target.isEmpty -> (height - content.height) / 2f
            // Otherwise the box is placed above the target with the same gap, clamped to 0 so it
            // never starts above the top edge.
            below + content.height <= height -> below
            else -> max(0f, target.top - spacing * 3 - content.height)
        }
    }

    /** The step's view in this overlay's coordinates, with a margin; empty when it is not shown. */
    private fun locateTarget() {
        val view = targetView
        // An unattached or zero-width view leaves target empty. The box is then centred, with no
        // cut-out and no line, and taps cannot advance.
        if (view == null || !view.isAttachedToWindow || view.width == 0) {
            target.setEmpty()
            return
        }
        val viewLocation = IntArray(2).also { view.getLocationOnScreen(it) }
        val ownLocation = IntArray(2).also { getLocationOnScreen(it) }
        // The screen positions are subtracted so the result is in this overlay's own coordinates,
        // even if the dialog window is offset on screen.
        val x = (viewLocation[0] - ownLocation[0]).toFloat()
        val y = (viewLocation[1] - ownLocation[1]).toFloat()
        // Example: with spacing 16, the target is grown by 8 px on every side.
        val margin = spacing / 2
        target.set(x - margin, y - margin, x + view.width + margin, y + view.height + margin)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The shade goes under the text box, with the step's view cut out of it.
        val shade = Path().apply {
            // EVEN_ODD makes the rounded rect inside the full-screen rect a hole in the fill.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (builder.showSpotlight && !target.isEmpty) addRoundRect(target, radius, radius, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        if (!target.isEmpty) drawLine(canvas)
        // Children are drawn last, so the box sits on top of the shade and the line.
        super.dispatchDraw(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        // translationY does not change content.top, so it is added here to get where the box is
        // actually drawn.
        val boxTop = content.top + content.translationY
        val boxBottom = boxTop + content.height
        // The line's x follows the target's centre but stays inside the box's straight edge. The
        // max stops coerceIn from getting an empty range, which would throw, when the box is
        // narrower than two radii.
        val x = target.centerX().coerceIn(content.left + radius, max(content.left + radius, content.right - radius))
        // A box below the target joins its top edge to the target's bottom; a box above joins its
        // bottom edge to the target's top.
        val fromY = if (boxTop >= target.bottom) boxTop else boxBottom
        val toY = if (boxTop >= target.bottom) target.bottom else target.top
        canvas.drawLine(x, fromY, x, toY, linePaint)
        if (builder.useArrow) {
            // The head points from the box at the view.
            val direction = if (toY < fromY) -1 else 1
            val head = Path().apply {
                moveTo(x, toY)
                lineTo(x - spacing, toY - direction * spacing)
                lineTo(x + spacing, toY - direction * spacing)
                close()
            }
            canvas.drawPath(head, arrowPaint)
        }
    }

    /**
     * Only ACTION_UP is tested, so a touch that starts elsewhere and lifts inside the target still
     * advances.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches outside the box never reach the screen below; with a clickable builder a tap on
        // the step's view moves on.
        if (event.action == MotionEvent.ACTION_UP && builder.clickable && target.contains(event.x, event.y)) onNext()
        // Returning true keeps every touch from falling through to the screen behind the overlay.
        return true
    }

    private fun textView(colorRes: Int, sizeRes: Int) = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, colorRes))
        // getDimension gives pixels with the unit already applied, hence COMPLEX_UNIT_PX. A
        // resource of 0 keeps the TextView's default size.
        if (sizeRes != 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
    }

    /**
     * 0 stands for "not set" for every builder dimension, so the given default is used instead.
     */
    private fun dimension(res: Int, default: Float) = if (res != 0) resources.getDimension(res) else default
}

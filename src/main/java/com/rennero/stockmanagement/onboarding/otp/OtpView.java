/*
 * Draws the one-time-password field itself instead of letting the edit text render its text. The
 * constructor reads attributes that fix the box count, sizes, outline style and paints, and caps
 * the text length at itemCount. onMeasure sizes the view to one row of boxes, and onDraw paints
 * each box with its digit or a cursor. onTextChanged keeps the caret at the end and reports the
 * full code to the listener.
 */
package com.rennero.stockmanagement.onboarding.otp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rennero.stockmanagement.R;

/**
 * The one-time-password field of the registration screen: itemCount boxes (viewType rectangle,
 * line or none), one digit each, drawn in place of the plain text. When the last box is filled the
 * listener gets the whole code.
 */
public class OtpView extends AppCompatEditText {
    /**
     * Any other viewType value draws no outline, only the background and the digits.
     */
    private static final int VIEW_TYPE_RECTANGLE = 0;
    private static final int VIEW_TYPE_LINE = 1;

    private final int itemCount;
    private final int itemWidth;
    private final int itemHeight;
    private final int itemSpacing;
    private final float itemRadius;
    private final int viewType;
    private final boolean hideLineWhenFilled;
    private final boolean rtlTextDirection;
    private final String maskingChar;
    private final Drawable itemBackground;
    private final boolean cursorShown;
    /**
     * Both paints fall back to the current text colour when no colour attribute is set.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every box on each draw instead of allocating a new rectangle.
     */
    private final RectF itemBox = new RectF();
    private final Rect textBounds = new Rect();

    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.otpViewStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpView, defStyleAttr, 0);
        // The defaults are 4 boxes of 48 by 48 dp with 8 dp between them, turned into pixels with
        // the screen density.
        itemCount = a.getInt(R.styleable.OtpView_itemCount, 4);
        itemWidth = a.getDimensionPixelSize(R.styleable.OtpView_itemWidth, (int) (48 * density));
        itemHeight = a.getDimensionPixelSize(R.styleable.OtpView_itemHeight, (int) (48 * density));
        itemSpacing = a.getDimensionPixelSize(R.styleable.OtpView_itemSpacing, (int) (8 * density));
        itemRadius = a.getDimension(R.styleable.OtpView_itemRadius, 0f);
        viewType = a.getInt(R.styleable.OtpView_viewType, VIEW_TYPE_RECTANGLE);
        hideLineWhenFilled = a.getBoolean(R.styleable.OtpView_hideLineWhenFilled, false);
        rtlTextDirection = a.getBoolean(R.styleable.OtpView_rtlTextDirection, false);
        maskingChar = a.getString(R.styleable.OtpView_maskingChar);
        itemBackground = a.getDrawable(R.styleable.OtpView_android_itemBackground);
        // Read before the platform cursor is switched off below, so this value only controls the
        // cursor that onDraw paints.
        cursorShown = a.getBoolean(R.styleable.OtpView_android_cursorVisible, true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(a.getColor(R.styleable.OtpView_lineColor, getCurrentTextColor()));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.OtpView_lineWidth, density));
        cursorPaint.setColor(a.getColor(R.styleable.OtpView_cursorColor, getCurrentTextColor()));
        cursorPaint.setStrokeWidth(a.getDimension(R.styleable.OtpView_cursorWidth, 2 * density));
        a.recycle();
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setMaxLines(1);
        // The boxes and digits are drawn here; the platform cursor and background are not.
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The length filter keeps the text at most itemCount long, so this fires once per fill.
        if (otpCompletionListener != null && text != null && text.length() == itemCount) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
        // Keeps typing at the end, so each digit lands in the next box.
        if (text != null && getSelectionEnd() != text.length()) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with the defaults and no padding: 4 boxes of 96 px plus 3 gaps of
        // 16 px give a view 432 px wide and 96 px high.
        int width = getPaddingLeft() + getPaddingRight() + itemCount * itemWidth + (itemCount - 1) * itemSpacing;
        int height = getPaddingTop() + getPaddingBottom() + itemHeight;
        // resolveSize keeps this size unless the parent's spec is exact or imposes a smaller
        // limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        int rowWidth = itemCount * itemWidth + (itemCount - 1) * itemSpacing;
        // Centres the row between the paddings. When the view is narrower than the row, max(0,
        // ...) pins it to the left padding and the row runs past the right edge.
        float startX = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f);
        float top = getPaddingTop();
        for (int i = 0; i < itemCount; i++) {
            // Box positions are mirrored for right-to-left: with 4 boxes, character 0 goes in box
            // 3 and character 3 in box 0.
            int box = rtlTextDirection ? itemCount - 1 - i : i;
            float left = startX + box * (itemWidth + itemSpacing);
            itemBox.set(left, top, left + itemWidth, top + itemHeight);
            // Whether a box counts as filled depends on the character index i, not on the box
            // position.
            boolean filled = i < length;
            if (itemBackground != null) {
                itemBackground.setBounds((int) itemBox.left, (int) itemBox.top, (int) itemBox.right, (int) itemBox.bottom);
                // The filled state lets a state-list drawable show filled boxes differently.
                itemBackground.setState(filled ? new int[]{R.attr.state_filled} : new int[0]);
                itemBackground.draw(canvas);
            }
            if (!(filled && hideLineWhenFilled)) {
                if (viewType == VIEW_TYPE_RECTANGLE) {
                    canvas.drawRoundRect(itemBox, itemRadius, itemRadius, linePaint);
                } else if (viewType == VIEW_TYPE_LINE) {
                    canvas.drawLine(itemBox.left, itemBox.bottom, itemBox.right, itemBox.bottom, linePaint);
                }
            }
            if (filled) {
                // A non-empty mask shows only its first character for every digit; a null or empty
                // mask shows the typed character.
                String digit = maskingChar != null && !maskingChar.isEmpty()
                        ? maskingChar.substring(0, 1) : String.valueOf(text.charAt(i));
                textPaint.getTextBounds(digit, 0, 1, textBounds);
                // Offsetting by the centre of the text bounds puts the glyph's visible centre on
                // the box centre.
                canvas.drawText(digit, itemBox.centerX() - textBounds.exactCenterX(),
                        itemBox.centerY() - textBounds.exactCenterY(), textPaint);
            } else if (i == length && cursorShown && isFocused()) {
                // For 96 px boxes this is a 48 px line running from 24 px above to 24 px below the
                // box centre.
                float cursorHeight = itemHeight / 2f;
                canvas.drawLine(itemBox.centerX(), itemBox.centerY() - cursorHeight / 2,
                        itemBox.centerX(), itemBox.centerY() + cursorHeight / 2, cursorPaint);
            }
        }
    }
}

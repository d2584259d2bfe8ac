/*
 * An AppCompatEditText that shows a clear icon at its right edge while it has focus and holds
 * text, and empties the text when that icon is tapped. The instance is its own focus listener and
 * text watcher. Focus changes record hasFocus and toggle the icon, and each text change
 * re-evaluates it. All three text callbacks are forwarded to an optional OnTextChangedListener.
 * The icon comes from the first styleable attribute, falling back to a bundled drawable when none
 * is set.
 */
package com.draratix.draratix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draratix.draratix.R;

public class CustomEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Mirrors the latest focus state so onTextChanged shows the icon only while focused; text set
     * while unfocused leaves it hidden.
     */
    private boolean hasFocus;
    private Drawable clearIcon;

    private OnTextChangedListener textChangedListener;
    public interface OnTextChangedListener {
        void onBeforeTextChanged(CharSequence s, int start, int count, int after);

        void onAfterTextChanged(Editable s);

        void onTextChanged2(CharSequence s, int start, int before, int count);
    }

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context,
                          AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyleAttr, 0);
        // Index 0 is the first attribute of the CustomEditText styleable; the array is recycled
        // straight after this single read.
        clearIcon = typedArray.getDrawable(0);
        typedArray.recycle();
        if (clearIcon == null) {
            // The overload taking a theme exists from API 21; older releases use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                clearIcon = getResources().getDrawable(R.drawable.icon_clear_red, null);
            } else {
                clearIcon = getResources().getDrawable(R.drawable.icon_clear_red);
            }
        }

        // setCompoundDrawables draws a drawable only within its bounds, so they are set once to
        // the intrinsic size; without this the icon would have empty bounds and not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Keeps the left, top and bottom drawables and replaces only the right one (index 2), so
        // other compound drawables survive each toggle.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // A tap counts only when x lies between the start of the right drawable area and
                // the inner right padding edge. For example, width 300, total right padding 60 and
                // padding 12 accept x strictly between 240 and 288.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing triggers onTextChanged, which hides the icon because the text is
                    // now empty.
                    this.setText("");
                }
            }
        }
        // The event still reaches the superclass, so cursor placement and focus handling proceed
        // as usual.
        return super.onTouchEvent(event);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textChangedListener != null) {
            textChangedListener.onBeforeTextChanged(s, start, count, after);
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
        if (textChangedListener != null) {
            textChangedListener.onTextChanged2(s, start, before, count);
        }
    }

    public void afterTextChanged(Editable s) {
        if (textChangedListener != null) {
            textChangedListener.onAfterTextChanged(s);
        }
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        textChangedListener = listener;
    }
}

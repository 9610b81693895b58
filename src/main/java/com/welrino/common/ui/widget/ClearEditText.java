/*
 * Text field that shows a clear icon at its right end while it holds text, and empties itself when
 * that icon is tapped. The constructor takes the icon from the right compound drawable or falls
 * back to a resource, sizes it, hides it, and registers the view as its own focus and text
 * listener. Whether the icon shows is set by putting it into or out of the right compound drawable
 * slot. onTouchEvent treats a non-empty slot as a visible icon.
 */
package com.welrino.common.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import lib.module.common.R;

/**
 * 带删除操作的EditText
 */
public class ClearEditText extends EditText
        implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除图标
     */
    public Drawable clearIcon;

    /**
     * Edge length in pixels of the square icon bounds, read from a dimension resource.
     */
    public int iconSize;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconSize = context.getResources().getDimensionPixelSize(R.dimen.x16);
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ls_emotionstore_progresscancelbtn);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set here
        // before the icon is first placed in the slot.
        clearIcon.setBounds(0, 0, iconSize, iconSize);
//        开始默认不可见
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // On gaining focus, the icon appears only if text is already present.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This fires on any text change, including setText from code, and whether or not the field
        // has focus. So text set from code on an unfocused field also shows the icon.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置图标的可见性
     *
     * @param visible 是否可见
     */
    public void setClearIconVisible(boolean visible) {
        Drawable drawable = visible ? clearIcon : null;
        // Slots 0 to 3 are left, top, right and bottom; only the right slot changes, and the other
        // three drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                drawable, getCompoundDrawables()[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area spans the icon's intrinsic width to the left of the right padding.
                // Example: width 400, right padding 20 and intrinsic width 48 mean a release with
                // x between 332 and 380 clears the text.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight()
                        - clearIcon.getIntrinsicWidth()))
                        && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    setText("");
                }
            }
        }
        // The event still reaches EditText, so cursor placement and focus work as usual after a
        // clear.
        return super.onTouchEvent(event);
    }


}

/*
 * Accepts at most six digits, shown as a password, and calls the listener whenever the text
 * reaches exactly six characters. All constructors run init, so views from layouts and views made
 * in code behave the same.
 */
package com.welrino.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6位数字支付密码输入框，输满6位时通知InputListener
 */
public class PwdEditText extends AppCompatEditText {

    public static final int PWD_LENGTH = 6;

    public InputListener inputListener;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set earlier, including a maxLength given in XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change that leaves six characters, so replacing one digit of a
                // full entry reports again. Deleting down to five reports nothing.
                if (s.length() == PWD_LENGTH && inputListener != null) {
                    inputListener.onInputComplete(s.toString());
                }
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 清空输入
     */
    public void clear() {
        // The text is left empty with length 0, so no completion is reported.
        setText("");
    }

    public interface InputListener {
        void onInputComplete(String password);
    }
}

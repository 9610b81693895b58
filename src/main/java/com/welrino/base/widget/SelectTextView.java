package com.welrino.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the service filter bar that shows whether its filter is open: focused, it is
 * drawn selected in the selected colour, else in the normal colour.
 */
public class SelectTextView extends AppCompatTextView {

    //选中颜色
    public int selectedColor = Color.parseColor("#1E90FF");
    //正常颜色
    public int normalColor = Color.parseColor("#000000");

    public SelectTextView(Context context) {
        super(context);
    }

    public SelectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFocus(boolean focus) {
        setSelected(focus);
        setTextColor(focus ? selectedColor : normalColor);
    }

    /**
     * A click listener that flips selected on each click; subclasses call super.onClick first and
     * then read selected.
     */
    public static class OnSelectClickListener implements View.OnClickListener {
        public boolean selected;

        @Override
        public void onClick(View view) {
            selected = !selected;
        }
    }
}

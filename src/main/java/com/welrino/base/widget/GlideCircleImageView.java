package com.welrino.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

/**
 * Round image view that loads its picture from a URL through Glide.
 */
public class GlideCircleImageView extends CircleImageView {

    public GlideCircleImageView(Context context) {
        super(context);
    }

    public GlideCircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideCircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads url at width x height pixels into this view.
     */
    public void loadImage(String url, int width, int height) {
        Glide.with(getContext()).load(url).override(width, height).into(this);
    }
}

package com.app.frame.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;

/**
 * A BaseBindingAdapter whose rows use the plain BindingViewHolder; subclasses give the item
 * layout and bind each item.
 */
public abstract class BaseRecyclerAdapter<V extends ViewDataBinding, T>
        extends BaseBindingAdapter<V, BindingViewHolder<V>, T> {

    @Override
    public BindingViewHolder<V> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }
}

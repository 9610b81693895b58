/*
 * Adapter for urine-test parameter rows, using a plain binding holder. Each row is bound by giving
 * the whole UrtParamsItem to the layout, so the layout's own expressions decide what is shown.
 */
package com.welrino.health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.health.R;
import com.welrino.health.databinding.UrtParamsItemBinding;
import com.welrino.health.ui.adapter.bean.UrtParamsItem;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;

public class UrtParamsAdapter extends BaseBindingAdapter<UrtParamsItemBinding, BindingViewHolder<UrtParamsItemBinding>, UrtParamsItem> implements IUrtParamsAdapter {

    @Override
    public BindingViewHolder<UrtParamsItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public int onCreateItemView() {
        return R.layout.urt_params_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<UrtParamsItemBinding> holder, int position, UrtParamsItem itemData) {
        super.onBindViewHolder(holder, position, itemData);
        // The whole item goes to the binding, so row content changes are made in the layout.
        holder.dataBinding.setItemData(itemData);
    }
}

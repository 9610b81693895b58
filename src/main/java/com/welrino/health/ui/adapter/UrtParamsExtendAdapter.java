/*
 * Extends the urine-test row adapter to colour the status text by warning state.
 */
package com.welrino.health.ui.adapter;

import androidx.annotation.NonNull;

import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.health.databinding.UrtParamsItemBinding;
import com.welrino.health.ui.adapter.bean.UrtParamsItem;

import app.adapter.BindingViewHolder;

public class UrtParamsExtendAdapter extends UrtParamsAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<UrtParamsItemBinding> holder, int position, UrtParamsItem itemData) {
        super.onBindViewHolder(holder, position, itemData);
        // This runs after super has bound the item, so the colour is not overwritten; a warning
        // shows red and anything else shows green.
        holder.dataBinding.status.setTextColor(itemData.isWarning() ? ColorConfigure.RED : ColorConfigure.GREEN);
    }
}

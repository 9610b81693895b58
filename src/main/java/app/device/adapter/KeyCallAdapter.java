/*
 * Binds KeyData items into the one-key call rows by passing each whole item to the row binding.
 * This adapter has no list setup of its own, so the base class supplies the data list.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.KeyData;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.KeyItemBaseBinding;

/**
 * 一键呼叫页适配器
 */
public class KeyCallAdapter extends BaseBindingAdapter {

    @Override
    public BindingViewHolder<KeyItemBaseBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        // Data must be KeyData, or the cast fails.
        final KeyData keyData = (KeyData) data;
        super.onBindViewHolder(holder, position, keyData);
        ((KeyItemBaseBinding) holder.dataBinding).setItem(keyData);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.key_call_item;
    }
}

/*
 * Shows function names as plain text rows, with each String set directly into the row's name view.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.FunctionNameBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能设置列表页适配器
 */
public class FunctionListAdapter extends BaseBindingAdapter {

    @Override
    public List<String> initDataList() {
        // Starts empty with room for four names, so rows appear only after names are added.
        dataList = new ArrayList<>(4);
        return dataList;
    }

    @Override
    public BindingViewHolder<FunctionNameBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        // Items must be Strings, or the cast fails.
        final String item = (String) data;
        super.onBindViewHolder(holder, position, item);
        ((FunctionNameBinding) holder.dataBinding).functionName.setText(item);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.device_function_item;
    }
}

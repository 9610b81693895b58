/*
 * Shows a fixed menu of three role actions, each row a single text view. initDataList builds a new
 * list of "set as default", "edit role" and "delete", in that order, so row positions 0, 1 and 2
 * always map to those actions. onBindViewHolder lets the base adapter bind the row first, then
 * writes the action string into the roleOperate view.
 */
package app.device.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.core.ui.R;
import app.ui.databinding.RoleOperateBinding;

import java.util.ArrayList;
import java.util.List;

public class RoleOperateAdapter extends BaseBindingAdapter<RoleOperateBinding, BindingViewHolder<RoleOperateBinding>, String> {
    @Override
    public int onCreateItemView() {
        return R.layout.role_operate_item;
    }

    @Override
    public List<String> initDataList() {
        // A new list replaces dataList on every call, so a repeat call never produces duplicate
        // rows.
        dataList = new ArrayList<>(3);
        dataList.add("设为默认");
        dataList.add("编辑角色");
        dataList.add("删除");
        return dataList;
    }

    @Override
    public BindingViewHolder<RoleOperateBinding> initViewHolder(View convertView) {
        return new BindingViewHolder<RoleOperateBinding>(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RoleOperateBinding> holder, int position, String data) {
        String content = data;

        // The base binding runs before the text is set. The string itself is both the row's data
        // and its label.
        super.onBindViewHolder(holder, position, content);

        holder.dataBinding.roleOperate.setText(content);
    }
}

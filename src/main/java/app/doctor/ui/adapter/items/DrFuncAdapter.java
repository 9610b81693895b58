/*
 * Supplies a fixed list of five family-doctor service entries and binds them into dr_func_item
 * rows. Each entry is a DrFunc with an empty first field, a Chinese description and an icon
 * drawable. initDataList replaces the inherited dataList and returns it. onBindViewHolder lets the
 * base class bind first, then sets the DrFunc on the binding and its icon on the view.
 */
package app.doctor.ui.adapter.items;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.doctor.ui.activity.adapter.bean.DrFunc;

import app.DrawableRes2;
import app.databinding4.LayoutRes2;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding7.FuncItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭医生服务功能 Adapter
 *
 */
public class DrFuncAdapter extends BaseBindingAdapter {
    @Override
    public List<DrFunc> initDataList() {
        // The list is replaced rather than appended to, so repeated calls still yield exactly five
        // entries.
        dataList = new ArrayList<>();
        dataList.add(new DrFunc("", "记录您的看病记录", DrawableRes2.ls_jkez_dzbl));
        dataList.add(new DrFunc("", "记录每一次医生的随访", DrawableRes2.ls_jkez_sfjl));
        dataList.add(new DrFunc("", "记录您每一次的体检情况", DrawableRes2.ls_jkez_tjjl));
        dataList.add(new DrFunc("", "记录您的用药情况", DrawableRes2.ls_jkez_yyjl));
        dataList.add(new DrFunc("", "记录您的健康", DrawableRes2.ls_jkez_tjbg));
        return dataList;
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.dr_func_item;
    }

    @Override
    public BindingViewHolder<FuncItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object data) {
        DrFunc drFunc = (DrFunc) data;
        super.onBindViewHolder(holder, position, drFunc);
        ((FuncItemBinding) holder.dataBinding).setFunc(drFunc);
        ((FuncItemBinding) holder.dataBinding).iconImage.setBackgroundResource(drFunc.getDrawableId());
    }

}

/*
 * Base adapter for a row of type icons in which one icon is checked: subclasses provide the
 * entries through getTypeSelects, selectType moves the check and rebinds, and onBindViewHolder
 * shows the checked or plain drawable and, by default, splits a fixed total width evenly across
 * the items.
 */
package health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.DimenRes;
import app.health.LayoutRes;
import app.health.databinding.TypeImageBaseBinding;

import com.welrino.health_data.ui.adapter.bean.TypeSelect;

import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class TypeSelectAdapter extends BaseBindingAdapter<TypeImageBaseBinding, BindingViewHolder<TypeImageBaseBinding>, TypeSelect> {

    /**
     * Total row width in pixels, read once from the x360 dimension when the adapter is
     * constructed.
     */
    public int itemWidth = DateFormatter.dimenToPx(AppContext.context, DimenRes.x360);

    /**
     * 选中某个类型
     */
    public void selectType(int index) {
        // Each entry is cleared and then checked only if its index matches; an index outside the
        // list leaves every entry unchecked.
        int i = 0;
        for (TypeSelect select : dataList) {
            select.setChecked(false);
            select.setChecked(i == index);
            i++;
        }
        notifyDataSetChanged();
    }

    @Override
    public List<TypeSelect> initDataList() {
        dataList = getTypeSelects();
        // A null result from getTypeSelects becomes an empty list, so the later size and isEmpty
        // calls have a list to work on.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public abstract List<TypeSelect> getTypeSelects();

    @Override
    public BindingViewHolder<TypeImageBaseBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    public boolean isFixedWidth() {
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<TypeImageBaseBinding> holder, int position, TypeSelect typeSelect) {
        super.onBindViewHolder(holder, position, typeSelect);
        holder.dataBinding.typeImage.setBackgroundResource(typeSelect.isChecked() ? typeSelect.getSelectDrawableId() : typeSelect.getDrawableId());
        // The empty check avoids dividing by zero; a subclass returns false from isFixedWidth to
        // keep the layout's own width.
        if (dataList.isEmpty() || !isFixedWidth()) {
            return;
        }
        // Integer division drops the remainder: with 3 items and an itemWidth of 1000 px, each
        // item gets 333 px.
        holder.dataBinding.getRoot().getLayoutParams().width = itemWidth / dataList.size();
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes.type_select;
    }
}

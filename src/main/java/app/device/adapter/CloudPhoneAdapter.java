/*
 * Shows cloud-phone title cells whose width depends on how many cells the list holds. Three pixel
 * widths are read from dimension resources when the adapter is created, so AppContext.context must
 * be ready before construction. Each bind then picks one of these widths from getItemCount().
 */
package app.device.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.CloudPhoneTitle;

import app.format.DateFormatter;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.modules.nursing.DimenIds;
import app3.LayoutIds;
import app.device.settings.base.ViewMarker;
import app.ui.databinding.BaseTitleItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw BaseBindingAdapter type, so binding casts the holder and data to the cloud-phone
 * types itself.
 */
public class CloudPhoneAdapter extends BaseBindingAdapter implements ViewMarker {
    /* 窄条目样式，宽度 */
    public int narrowWidth =
            DateFormatter.dimenToPx(AppContext.context, DimenIds.x120);
    /* 中等条目样式，宽度 */
    public int mediumWidth =
            DateFormatter.dimenToPx(AppContext.context, DimenIds.x180);
    /* 长条目样式，宽度 */
    public int wideWidth =
            DateFormatter.dimenToPx(AppContext.context, DimenIds.x360);

    /**
     * Starts with three titles with empty text, and only the first one carries the true flag.
     */
    @Override
    public List<CloudPhoneTitle> initDataList() {
        dataList = new ArrayList<>(3);
        dataList.add(new CloudPhoneTitle("", true));
        dataList.add(new CloudPhoneTitle("", false));
        dataList.add(new CloudPhoneTitle("", false));
        return dataList;
    }

    @Override
    public BindingViewHolder<BaseTitleItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        final CloudPhoneTitle item = (CloudPhoneTitle) data;
        super.onBindViewHolder(holder, position, item);
        ((BaseTitleItemBinding) holder.dataBinding).setTitle(item);
        ViewGroup.LayoutParams layoutParams = ((BaseTitleItemBinding) holder.dataBinding)
                .getRoot().getLayoutParams();
        // The count is read on every bind, so a list change alters the width of rows bound after
        // it.
        int size = getItemCount();
        // One item gets the wide width, two get the medium width, and three or more get the narrow
        // width, e.g. getItemCount() 5 gives narrowWidth.
        layoutParams.width = size == 1 ? wideWidth : size == 2 ? mediumWidth :
                size == 3 ? narrowWidth : narrowWidth;
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.cloud_phone_item;
    }
}

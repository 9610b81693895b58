/*
 * Fills a two-row list of contact paths and shows each row's text. initDataList builds items with
 * ids 1 and 2, whose text comes from HealthReportHelper.getSugarText for the same number.
 * onBindViewHolder lets the base adapter bind the row first, then writes the item's content into
 * the contactPath view.
 */
package app.device.ui.adapter;

import androidx.annotation.NonNull;

import com.welrino.device.ui.widget.bean.ContactPathItem;

import app.adapter.BindingViewHolder;
import app.health.report.HealthReportHelper;
import app.ui.databinding.ContactPathBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactPathAdapter extends ContactPathAdapterBase {
    @Override
    public List<ContactPathItem> initDataList() {
        // A new list replaces dataList on every call, so earlier items are discarded rather than
        // added to.
        dataList = new ArrayList<>(2);
        dataList.add(new ContactPathItem(1, HealthReportHelper.getSugarText(1)));
        dataList.add(new ContactPathItem(2, HealthReportHelper.getSugarText(2)));
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ContactPathBinding> holder, int position, ContactPathItem data) {
        ContactPathItem item = data;

        // The base binding runs first, so the setText below sets the contactPath view after the
        // base adapter's own binding.
        super.onBindViewHolder(holder, position, item);

        holder.dataBinding.contactPath.setText(item.getContent());
    }
}

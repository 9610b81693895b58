/*
 * Holds three phone-book rows and lets callers set each number by its fixed position. Each setter
 * stores the cleaned number in its own field and also writes it into the matching list item, so
 * initDataList must have created the three items first.
 */
package app.device.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.PhoneNumberItem;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.ui.databinding.PhoneNumberItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话本页适配器
 */
public class PhoneNumberAdapter extends BaseBindingAdapter {
    public String firstPhone;
    public String secondPhone;
    public String thirdPhone;

    /**
     * The literal text "null" becomes an empty string. A real null is stored as is, because
     * "null".equals(null) is false.
     */
    public void setFirstPhone(String firstPhone) {
        this.firstPhone = "null".equals(firstPhone) ? "" : firstPhone;
        ((PhoneNumberItem) dataList.get(0)).setPhoneNumber(this.firstPhone);
    }

    public void setSecondPhone(String secondPhone) {
        this.secondPhone = "null".equals(secondPhone) ? "" : secondPhone;
        ((PhoneNumberItem) dataList.get(1)).setPhoneNumber(this.secondPhone);
    }

    public void setThirdPhone(String thirdPhone) {
        this.thirdPhone = "null".equals(thirdPhone) ? "" : thirdPhone;
        ((PhoneNumberItem) dataList.get(2)).setPhoneNumber(this.thirdPhone);
    }

    @Override
    public List<PhoneNumberItem> initDataList() {
        // Exactly three items, matching the indices 0 to 2 that the setters write to.
        dataList = new ArrayList<>(3);
        dataList.add(new PhoneNumberItem("", ""));
        dataList.add(new PhoneNumberItem("", ""));
        dataList.add(new PhoneNumberItem("", ""));
        return dataList;
    }

    @Override
    public BindingViewHolder<PhoneNumberItemBaseBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, final Object data) {
        final PhoneNumberItem item = (PhoneNumberItem) data;
        super.onBindViewHolder(holder, position, item);
        ((PhoneNumberItemBaseBinding) holder.dataBinding).setItem(item);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.phone_number_item;
    }
}

/*
 * Shows a family doctor's details as a short list. initDataList builds four rows from familyDoctor
 * (phone, department, hospital and resume), each a UserDrItem with an empty label.
 * onBindViewHolder binds each row and styles its content text. Set familyDoctor before
 * initDataList runs to get real data; if it is still null, a blank FamilyDoctor is created and
 * kept. The last row is styled by its position in dataList, so dataList must hold the list that
 * initDataList built.
 */
package app.doctor.ui.adapter.items;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.doctor.net.bean.FamilyDoctor;
import com.welrino.doctor.ui.activity.adapter.bean.UserDrItem;

import app.databinding4.LayoutRes2;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding7.AbstractUserDrItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭医生信息 Adapter
 *
 */
public class FamilyDoctorAdapter extends BaseBindingAdapter {
    /**
     * Only initDataList reads this field, so changes made after the list is built reach the rows
     * only when the list is rebuilt.
     */
    public FamilyDoctor familyDoctor;
    @Override
    public List<UserDrItem> initDataList() {
        if (familyDoctor == null) {
            familyDoctor = new FamilyDoctor();
        }
        dataList = new ArrayList<>(5);
        dataList.add(new UserDrItem("", familyDoctor.getPhone()));
        dataList.add(new UserDrItem("", familyDoctor.getDepartmentName()));
        dataList.add(new UserDrItem("", familyDoctor.getHospitalName()));
        dataList.add(new UserDrItem("", familyDoctor.getResume()));
        return dataList;
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.user_dr_item;
    }

    @Override
    public BindingViewHolder<AbstractUserDrItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object data) {
        UserDrItem userDrItem = (UserDrItem) data;
        super.onBindViewHolder(holder, position, userDrItem);
        ((AbstractUserDrItemBinding) holder.dataBinding).setUserDrItem(userDrItem);
        // With four rows the last index is 3, the resume row, which gets 14 sp text; rows 0 to 2
        // get 16 sp.
        if (position == dataList.size() -1) {
            ((AbstractUserDrItemBinding) holder.dataBinding).doctorInfoContent.setTextColor(Color.parseColor(""));
            ((AbstractUserDrItemBinding) holder.dataBinding).doctorInfoContent.setTextSize(14);
        } else {
            ((AbstractUserDrItemBinding) holder.dataBinding).doctorInfoContent.setTextColor(Color.parseColor(""));
            ((AbstractUserDrItemBinding) holder.dataBinding).doctorInfoContent.setTextSize(16);
        }
    }
}

/*
 * Subclass that binds each row through bindDetailItem and then sets the project text's alignment
 * based on the length of the project name.
 */
package app.report.detail.adapter;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

import app.adapter.BindingViewHolder;
import app.databinding7.AbstractBcrItemBinding;

public class BcrDetailAlignAdapter extends BcrDetailAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AbstractBcrItemBinding> holder, int position, BCRItemInfo data) {
        BCRItemInfo item = data;
        super.bindDetailItem(holder, position, item);

        // 项目名称超过3个字时靠左，否则居中
        holder.dataBinding.projectText.setGravity(item.getProject()
                .length() > 3 ? Gravity.START : Gravity.CENTER);
    }

}

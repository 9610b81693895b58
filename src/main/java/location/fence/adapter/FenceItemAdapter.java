/*
 * Binds each FenceData to a fence_item row: its name, a status badge chosen from the fence state,
 * and an address picked by fence type.
 */
package location.fence.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.location.net.bean.FenceData;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app2.CommonDrawableIds;
import app.databinding4.LayoutRes2;
import app.location.binding.FenceItemBindingBase;

public class FenceItemAdapter extends BaseBindingAdapter {
    @Override
    public BindingViewHolder<FenceItemBindingBase> initViewHolder(View view) {
        // onBindViewHolder casts the holder's dataBinding to FenceItemBindingBase, so the
        // fence_item layout must produce that binding type.
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.fence_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object data) {
        FenceData fenceData = (FenceData) data;
        super.onBindViewHolder(holder, position, fenceData);
        // Any state other than 0 or 1 keeps the no-position badge.
        int statusImage = CommonDrawableIds.ls_fence_status_no_pos;
        String status = "";
        // state 0: inside the fence, 1: outside the fence
        if (fenceData.getState() == 0) {
            statusImage = CommonDrawableIds.ls_fence_status_in;
            status = "";
        } else if (fenceData.getState() == 1) {
            statusImage = CommonDrawableIds.ls_fence_status_out;
            status = "";
        }
        String fenceName = fenceData.getName();
        ((FenceItemBindingBase) holder.dataBinding).fenceName.setText(fenceName);
        ((FenceItemBindingBase) holder.dataBinding).fenceStatus.setBackgroundResource(statusImage);
        ((FenceItemBindingBase) holder.dataBinding).fenceStatus.setText(status);
        // type 1: circle fence
        String address = fenceData.getType() == 1 ? fenceData.getCircleAddress() : fenceData.getKreisAddress().replace("-", "");
        ((FenceItemBindingBase) holder.dataBinding).fenceAddress.setText(address);
    }

}

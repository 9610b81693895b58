/*
 * Drives the place-order form as a fixed five-row list whose rows share one layout and differ only
 * in which section is shown. Each bind hides every optional section, reveals the one for that
 * position and wires it to listeners that write user input into the shared orderInfo. The count
 * stepper, urgency radios and note field all edit that one PlaceOrderInfo, which is created only
 * in initDataList, so initDataList must run before any row is bound.
 */
package app.server.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.databinding10.PlaceOrderBinding;

import com.welrino.server.ui.adapter.bean.PlaceOrderInfo;
import com.welrino.server.ui.adapter.bean.PlaceOrderItem;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderAdapter extends BaseBindingAdapter {

    /**
     * The count listeners cast this to PlaceOrderActionListener to push count changes to its
     * activity; while it is null, only orderInfo and the view change.
     */
    public PlaceOrderCallback callback;
    /**
     * Single order state shared by every row and its listeners; each run of initDataList replaces
     * it with a fresh instance.
     */
    public PlaceOrderInfo orderInfo;
    public PlaceOrderListener listener;

    public interface PlaceOrderListener {

        void onInputChanged(String text);
    }

    public interface PlaceOrderCallback {

    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.place_order_item;
    }

    @Override
    public List<PlaceOrderItem> initDataList() {
        orderInfo = new PlaceOrderInfo();
        dataList = new ArrayList<>();
        // The row order here fixes what each position means in onBindViewHolder: 0 count, 1 date,
        // 2 time, 3 urgency, 4 note.
        dataList.add(new PlaceOrderItem("", 1, true));
        dataList.add(new PlaceOrderItem("", 2, true));
        dataList.add(new PlaceOrderItem("", 3, true));
        dataList.add(new PlaceOrderItem("", 4, false));
        dataList.add(new PlaceOrderItem("", 5, false));
        return dataList;
    }

    @Override
    public BindingViewHolder<PlaceOrderBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder viewHolder, int position, Object data) {
        final PlaceOrderItem item = (PlaceOrderItem) data;
        super.onBindViewHolder(viewHolder, position, item);

        ((PlaceOrderBinding) viewHolder.dataBinding).textShowLayout.setVisibility(View.GONE);
        ((PlaceOrderBinding) viewHolder.dataBinding).radioGroup.setVisibility(View.GONE);
        ((PlaceOrderBinding) viewHolder.dataBinding).noteInput.setVisibility(View.GONE);
        ((PlaceOrderBinding) viewHolder.dataBinding).orderCountLayout.setVisibility(View.GONE);

        // Only positions 0 to 4 get a section. The stepper shows at least 1 even when orderInfo's
        // count is 0. The radios are checked from the stored degree before this bind's listeners
        // are attached, so restoring the state does not fire them. Any other position just clears
        // dateView.
        if (position == 0) {
            ((PlaceOrderBinding) viewHolder.dataBinding).orderCountLayout.setVisibility(View.VISIBLE);
            ((PlaceOrderBinding) viewHolder.dataBinding).cutCountView.setOnClickListener(new DecreaseClickListener(this, viewHolder));
            ((PlaceOrderBinding) viewHolder.dataBinding).addCountView.setOnClickListener(new IncreaseClickListener(this, viewHolder));
            ((PlaceOrderBinding) viewHolder.dataBinding).orderCountView.setText(Math.max(orderInfo.getCount(), 1) + "");
        } else if (position == 1) {
            ((PlaceOrderBinding) viewHolder.dataBinding).textShowLayout.setVisibility(View.VISIBLE);
            ((PlaceOrderBinding) viewHolder.dataBinding).dateView.setText(orderInfo.getServerDate());
        } else if (position == 2) {
            ((PlaceOrderBinding) viewHolder.dataBinding).textShowLayout.setVisibility(View.VISIBLE);
            ((PlaceOrderBinding) viewHolder.dataBinding).dateView.setText(orderInfo.getServerTime());
        } else if (position == 3) {
            ((PlaceOrderBinding) viewHolder.dataBinding).radioGroup.setVisibility(View.VISIBLE);
            ((PlaceOrderBinding) viewHolder.dataBinding).normalRadio.setChecked(orderInfo.getEmergencyDegree() == 1);
            ((PlaceOrderBinding) viewHolder.dataBinding).normalRadio.setOnCheckedChangeListener(new UrgentCheckListener(this));
            ((PlaceOrderBinding) viewHolder.dataBinding).emergencyRadio.setChecked(orderInfo.getEmergencyDegree() == 2);
            ((PlaceOrderBinding) viewHolder.dataBinding).emergencyRadio.setOnCheckedChangeListener(new NormalCheckListener(this));
        } else if (position == 4) {
            ((PlaceOrderBinding) viewHolder.dataBinding).noteInput.setText(orderInfo.getDetail());
            ((PlaceOrderBinding) viewHolder.dataBinding).noteInput.setVisibility(View.VISIBLE);
            ((PlaceOrderBinding) viewHolder.dataBinding).noteInput.addTextChangedListener(new DetailTextWatcher(this));
        } else {
            ((PlaceOrderBinding) viewHolder.dataBinding).dateView.setText("");
        }
        ((PlaceOrderBinding) viewHolder.dataBinding).setPlaceOrder(item);
    }

}

/*
 * Popup that lists payment options; tapping one makes it the only checked item, tells listener
 * which was chosen and closes the popup, while the close button just dismisses.
 */
package app.address.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.common.ui.adapter.bean.PayWayItem;

import java.util.List;

import app.adapter.BaseBindingAdapter;
import app.databinding4.DimenRes;
import app.databinding4.LayoutRes2;
import app.databinding4.ViewIds;
import app.model.geom.IntPair;
import app.popup.BasePopupWindow;
import app.format.DateFormatter;
import app.ui.adapter.PayWayAdapter;

public class PayWaySelectDialog extends BasePopupWindow {
    public PayWayAdapter adapter;
    public OnPayWaySelectedListener listener;
    public boolean selected;

    public PayWaySelectDialog(Context context) {
        super(context);
    }

    public PayWaySelectDialog(Context context, boolean isAlwaysRefresh) {
        super(context, isAlwaysRefresh);
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(ViewIds.close_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new PayWayAdapter();
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                PayWayItem item1 = (PayWayItem) item;
                List mDataList = adapter.getDataList();
                // Single-choice rule: each item's checked flag is true only at the tapped
                // position. With three items and a tap on position 1, flags become false, true,
                // false.
                for (int i = 0; i < mDataList.size(); i++) {
                    ((PayWayItem) mDataList.get(i)).setChecked(i == position);
                }
                // Redraws the rows so the check marks follow the new flags before the listener
                // runs and the popup closes.
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onPayWaySelected(item1);
                }
                dismiss();
            }
        });
        RecyclerView payWayList = (RecyclerView) contentView.findViewById(ViewIds.pay_way_list);
        payWayList.setLayoutManager(new LinearLayoutManager(context));
        payWayList.setAdapter(adapter);
    }

    @Override
    public int onCreateLayout() {
        return LayoutRes2.layout_pay_select;
    }

    /**
     * Set whenever onCreatePopWindowSize runs, holding the popup height in pixels.
     */
    public int popupHeight;

    @Override
    public IntPair onCreatePopWindowSize() {
        int popupWidth = DateFormatter.dimenToPx(context, DimenRes.x360);
        popupHeight = DateFormatter.dimenToPx(context, DimenRes.x215);
        return new IntPair(popupWidth, popupHeight);
    }

    /**
     * Replaces any earlier listener; with none set a tap still updates the checks and dismisses.
     */
    public void setOnPayWaySelectedListener(OnPayWaySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPayWaySelectedListener {
        void onPayWaySelected(PayWayItem item);
    }
}

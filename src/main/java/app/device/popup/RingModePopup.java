/*
 * Shows a list popup of ring modes for the alarm settings screen. Picking one dismisses the popup
 * and copies the mode and its text into the AlarmSetActivity reached through the host. The adapter
 * is built when the popup object is constructed, while initView finds the list and sets its layout
 * and dividers. The static compact flag is shared by all instances and selects both the adapter
 * style and the popup height.
 */
package app.device.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.device.ui.activity.AlarmSetActivity;
import com.welrino.device.ui.widget.bean.RingMode;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.core.device.ui.support.RingModeHostAdapter;
import app.device.ui.adapter.RingModeAdapter;
import app.popup.BasePopupWindow;
import app.model.geom.IntPair;
import app.ui.R;
import app.ui.databinding.AlarmSetBaseBinding;
import app.format.DateFormatter;

public class RingModePopup extends BasePopupWindow {
    public RecyclerView ringModeList;
    /**
     * The adapter reads compact only once, at construction, so a later change to the static flag
     * affects only popups created afterwards. The height, by contrast, reads the flag again each
     * time onCreatePopWindowSize runs.
     */
    public RingModeAdapter adapter = new RingModeAdapter(compact);
    public RingModeHost host;
    public static boolean compact;

    public RingModePopup(Context context, boolean isLandscape) {
        super(context, isLandscape);
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                RingMode ringMode =(RingMode) item;
                dismiss();
                if(host != null) {
                    // The host must be a RingModeHostAdapter. Its activity receives both the
                    // chosen mode object and the visible text shown in the alarm way input.
                    AlarmSetActivity activity = ((RingModeHostAdapter)host).activity;
                    activity.ringMode = ringMode;
                    activity.viewDataBinding.alarmWayInput.setText(ringMode.getContent());
                }
            }
        });
        ringModeList.setAdapter(adapter);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        ringModeList = contentView.findViewById(R.id.ring_mode_list);
        ringModeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        ringModeList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public int onCreateLayout() {
        return R.layout.ring_mode_pop_window;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        // Compact popups use the x82 height and others use x123, both converted from dimension
        // resources to pixels; width fills the parent.
        int heightRes = compact ? R.dimen.x82 : R.dimen.x123;
        int height = DateFormatter.dimenToPx(AppContext.appContext, heightRes);
        return new IntPair(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public interface RingModeHost {

    }
}

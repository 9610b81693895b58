/*
 * Gives the ring-mode list its row layout, ring_mode_item, and a plain BindingViewHolder for each
 * inflated row. RingModeAdapter extends it to build the list of modes and set each row's label.
 */
package app.device.ui.adapter;

import android.view.View;

import com.welrino.device.ui.widget.bean.RingMode;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.core.ui.R;
import app.ui.databinding.RingModeBaseBinding;

/**
 * @Description: 响铃模式
 */
public class RingModeAdapterBase extends BaseBindingAdapter<RingModeBaseBinding, BindingViewHolder<RingModeBaseBinding>, RingMode> {
    @Override
    public int onCreateItemView() {
        return R.layout.ring_mode_item;
    }

    @Override
    public BindingViewHolder<RingModeBaseBinding> initViewHolder(View convertView) {
        return new BindingViewHolder<RingModeBaseBinding>(convertView);
    }
}

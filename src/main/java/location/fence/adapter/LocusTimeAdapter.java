/*
 * Lists track points, one row per PosData, each showing its formatted time followed by the name of
 * its location mode.
 */
package location.fence.adapter;

import androidx.databinding.ViewDataBinding;

import com.welrino.location.net.bean.PosData;

import app.adapter.BaseListAdapter;
import app.databinding4.LayoutRes2;
import app.location.binding.BaseLocusTimeBinding;
import app.util2.CommonUtils;
import app.format.DateFormatter;

public class LocusTimeAdapter extends BaseListAdapter implements LocusTimeAdapterConfig {
    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, Object data) {
        BaseLocusTimeBinding binding = (BaseLocusTimeBinding) dataBinding;
        PosData item = (PosData) data;
        String start = DateFormatter.formatDate(item.getTime(), "", "");
        String netMode = CommonUtils.getNetworkTypeName(item.getLocmode());
        // The row text takes the form time ( mode ).
        binding.locusTime.setText(start + " ( " + netMode + " )");
    }

    @Override
    public int getItemLayoutId() {
        return LayoutRes2.locus_time_item;
    }

}

/*
 * Binds one health-data summary row. It shows the family doctor's name from FamilyDoctorHolder,
 * the check time, and the record's normal and abnormal counts. The total count is not stored on
 * the record: it is computed by parsing both counts with CommonUtils.parseIntSafe and adding them.
 */
package app.doctor.ui.adapter.items;

import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.net.bean.response.UserHealthData;

import app.databinding4.LayoutRes2;
import app.adapter.BaseListAdapter;
import app.databinding7.AbstractBcrSummaryBinding;
import app.doctor.state.FamilyDoctorHolder;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

/**
 * 健康数据列表item
 *
 */
public class HealthDataItem extends BaseListAdapter implements HealthDataMarker {

    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, Object data) {
        AbstractBcrSummaryBinding binding = (AbstractBcrSummaryBinding) dataBinding;
        UserHealthData healthData = (UserHealthData) data;
        // FamilyDoctorHolder.doctor must be set before any row binds, or this read throws a
        // NullPointerException.
        binding.doctorName.setText(UrlBuilder.joinToBuilder("").append(FamilyDoctorHolder.doctor.getDoctorName()).toString());
        binding.bcrTitle.setText(UrlBuilder.joinToBuilder("").append(healthData.getCheckTime()).toString());
        // For example, a normal count of "3" and an abnormal count of "2" show a total of 5. The
        // two lines below display the raw values, not the parsed ones.
        binding.checkCount.setText(UrlBuilder.joinToBuilder("")
                .append(CommonUtils.parseIntSafe(healthData.getNormalNum()) + CommonUtils.parseIntSafe(healthData.getAbnormalNum())).toString());
        binding.normalCount.setText(UrlBuilder.joinToBuilder("").append(healthData.getNormalNum()).toString());
        binding.warnNormal.setText(UrlBuilder.joinToBuilder("").append(healthData.getAbnormalNum()).toString());
    }

    @Override
    public int getItemLayoutId() {
        return LayoutRes2.bcr_item;
    }
}

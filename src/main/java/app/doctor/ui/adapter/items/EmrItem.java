/*
 * Binds one electronic medical record row. Most of the row comes from the static
 * FamilyDoctorHolder.doctor, not from the record: the doctor name, hospital and department. Only
 * the creation time comes from the record itself. Binding also writes the doctor's name and
 * hospital back into the UserSickData object, so each bound record is changed as a side effect.
 */
package app.doctor.ui.adapter.items;

import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.net.bean.response.UserSickData;

import app.databinding4.LayoutRes2;
import app.adapter.BaseListAdapter;
import app.databinding7.EmrRecordBinding;
import app.doctor.state.FamilyDoctorHolder;
import app.format.DateFormatter;
import app.text.UrlBuilder;

/**
 * 电子病历列表item
 *
 */
public class EmrItem extends BaseListAdapter implements EmrMarker {
    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, Object data) {
        EmrRecordBinding binding = (EmrRecordBinding) dataBinding;
        UserSickData sickData = (UserSickData) data;
        // 使用家庭医生数据填充界面
        sickData.setDoctorName(FamilyDoctorHolder.doctor.getDoctorName());
        sickData.setHospital(FamilyDoctorHolder.doctor.getHospitalName());

        binding.thirdText.setText(UrlBuilder.joinToBuilder("").append(sickData.getDoctorName()).toString());
        binding.secondText.setText(UrlBuilder.joinToBuilder("").append(sickData.getHospital()).toString());
        UrlBuilder.applyText(UrlBuilder.joinToBuilder(""),
                "".equals(sickData.getCaseHistoryType()) ? "" :
                  "", binding.fifthText);
        // The department is read straight from the family doctor, because UserSickData is given no
        // department here.
        binding.firstText.setText(UrlBuilder.joinToBuilder("").append(FamilyDoctorHolder.doctor.getDepartmentName()).toString());
        binding.fourthText.setText(DateFormatter.formatDate(sickData.getCreateTime(), "", ""));
    }

    @Override
    public int getItemLayoutId() {
        return LayoutRes2.emr_item;
    }

}

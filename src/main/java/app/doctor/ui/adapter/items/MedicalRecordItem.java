/*
 * Abstract row base for medical records. It fixes the binding to MrItemBinding, the data to
 * MRItemData and the layout to medical_record_item, leaving bindItem to subclasses.
 */
package app.doctor.ui.adapter.items;

import com.welrino.doctor.ui.activity.adapter.bean.MRItemData;

import app.databinding4.LayoutRes2;
import app.adapter.BaseListAdapter;
import app.databinding7.MrItemBinding;

/**
 * 病历记录列表 Adapter
 *
 */
public abstract class MedicalRecordItem extends BaseListAdapter<MrItemBinding, MRItemData> implements MedicalRecordMarker {

    @Override
    public int getItemLayoutId() {
        return LayoutRes2.medical_record_item;
    }
}

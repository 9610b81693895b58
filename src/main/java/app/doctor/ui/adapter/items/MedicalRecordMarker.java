package app.doctor.ui.adapter.items;

import com.welrino.adapter_annotation.MVVMAdapter;

/**
 * 病历记录列表 Adapter
 *
 */
@MVVMAdapter(isBaseAdapter = true, itemDataPackage = "com.welrino.doctor.ui.activity.adapter.bean.MRItemData",
        resId = "medical_record_item")
public interface MedicalRecordMarker {
}

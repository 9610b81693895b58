package app.doctor.ui.adapter.items;

import com.welrino.adapter_annotation.MVVMAdapter;

/**
 * 电子病历列表item
 *
 */
@MVVMAdapter(isBaseAdapter = true, itemDataPackage = "com.welrino.doctor.net.bean.response.UserSickData", resId = "emr_item")
public interface EmrMarker {
}

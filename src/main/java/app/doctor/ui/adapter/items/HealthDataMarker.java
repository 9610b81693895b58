package app.doctor.ui.adapter.items;

import com.welrino.adapter_annotation.MVVMAdapter;

/**
 * 健康数据列表item
 *
 */
@MVVMAdapter(isBaseAdapter = true, itemDataPackage = "com.welrino.doctor.net.bean.response.UserHealthData", resId = "bcr_item")
public interface HealthDataMarker {
}

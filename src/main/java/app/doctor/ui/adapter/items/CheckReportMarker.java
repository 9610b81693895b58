package app.doctor.ui.adapter.items;

import com.welrino.adapter_annotation.MVVMAdapter;

/**
 * 检查报告列表 item
 *
 */
@MVVMAdapter(isBaseAdapter = true, itemDataPackage = "com.welrino.doctor.net.bean.response.UserCheckReport", resId = "check_report_item")
public interface CheckReportMarker {
}

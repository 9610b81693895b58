/*
 * On click, opens the evaluation list route for the shown service. It shows a toast instead when
 * there is nothing to open.
 */
package app.server.listener;

import android.view.View;

import app.util2.CommonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.server.ui.ServerDetailActivity;

public class ServerDetailEvaluateListener implements View.OnClickListener {
    public final ServerDetailActivity activity;

    public ServerDetailEvaluateListener(ServerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Service data and its id must both be loaded, or a toast says the service is missing or
        // not loaded.
        if (activity.serverData != null && activity.serverData.getServiceId() != null) {
            // The evaluation adapter must hold at least one entry to navigate. The route receives
            // the activity's serviceId field, not the id from serverData.
            if (!activity.evaluateAdapter.getDataList().isEmpty()) {
                ARouter.getInstance().build("/server/ui/EvaluateInfoActivity")
                        .withString("serverDataId", activity.serviceId)
                        .navigation();
            } else {
                CommonUtils.showToast(activity, "暂无评价信息");
            }
        } else {
            activity.showToast("该服务不存在或未加载完成！");
        }
    }
}

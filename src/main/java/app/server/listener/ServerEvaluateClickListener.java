/*
 * Opens the review list for the loaded service, passing its id as the serverDataId extra. Without
 * loaded service data and an id it shows a not-loaded toast. With no reviews in the adapter it
 * shows a no-reviews toast instead of navigating.
 */
package app.server.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util2.CommonUtils;

import com.welrino.server.net.bean.ServerData;
import com.welrino.server.ui.ServerDetailActivity;

public class ServerEvaluateClickListener implements View.OnClickListener {

    public final ServerDetailActivity activity;

    @Override
    public void onClick(View view) {
        ServerData serverData = activity.serverData;
        if(serverData != null && serverData.getServiceId() != null){
            if(!activity.evaluateAdapter.getDataList().isEmpty()){
                // The path has to match the route the review activity registers with ARouter.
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

    public ServerEvaluateClickListener(ServerDetailActivity serverDetailActivity) {
        this.activity = serverDetailActivity;
    }
}

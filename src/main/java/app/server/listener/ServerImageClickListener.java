/*
 * Opens the image viewer for the service pictures of the server detail activity. The picture list
 * is dispatched under "LOAD_IMAGE" before the viewer page is started. A toast is shown instead
 * when the data or the list is missing or empty.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.net.bean.ServerData;
import com.welrino.server.ui.ServerDetailActivity;

import app.util.CallbackRegistry;

/**
 * 图片查看器
 */
public class ServerImageClickListener implements View.OnClickListener {

  public final ServerDetailActivity activity;

  public ServerImageClickListener(ServerDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ServerData data = activity.serverData;
    if (data != null && data.getServicePicList() != null && !activity.serverData.getServicePicList().isEmpty()) {
      // The list is dispatched before navigation, so it is already available when the viewer
      // starts.
      CallbackRegistry.getInstance().dispatch("LOAD_IMAGE", activity.serverData
          .getServicePicList());
      activity.turnIn("/common/ui/DisplayImageActivity");
    } else {
      activity.showToast("暂无服务图片");
    }
  }
}

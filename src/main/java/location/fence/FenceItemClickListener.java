/*
 * Opens an existing fence for editing when a list item is tapped. The item is published under
 * FENCE_INFO, and the fence map screen is opened with isAddMode false.
 */
package location.fence;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.location.net.bean.FenceData;
import com.welrino.location.ui.FenceInfoActivity;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;

public class FenceItemClickListener implements BaseBindingAdapter.OnItemClickListener {

  public FenceItemClickListener(FenceInfoActivity activity) {
  }

  @Override
  public void onItemClick(View view, int position, Object object) {
    // The item object must be a FenceData; any other type throws ClassCastException here.
    FenceData data = (FenceData) object;
    CallbackRegistry.getInstance().dispatch("FENCE_INFO", data);
    ARouter.getInstance().build("/location/ui/FenceMapActivity")
        .withString("title", "编辑电子围栏")
        .withBoolean("isAddMode", false)
        .navigation();
  }
}

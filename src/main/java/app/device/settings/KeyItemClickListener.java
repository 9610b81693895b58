/*
 * Opens the key setting screen by router path when a key item is tapped. It passes the key title,
 * the fragment's user id as communicateId, the 1-based index, and the current name and phone, with
 * the phone under the contact key.
 */
package app.device.settings;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.device.ui.adapter.bean.KeyData;

import app.adapter.BaseBindingAdapter;

public class KeyItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final KeyDialFragment owner;

    public KeyItemClickListener(KeyDialFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onItemClick(View v, int position, Object item) {
        KeyData keyData = (KeyData) item;
        ARouter.getInstance().build("/device/ui/activity/KeySetActivity")
            .withString("keyTitle", keyData.getKey())
            .withString("communicateId", KeyDialFragment.getUserIdOf(owner))
            .withInt("index", keyData.getIndex())
            .withString("name", keyData.getName())
            .withString("contact", keyData.getPhone())
            .navigation();
    }
}

/*
 * Switches the cloud phone screen between its content fragments when a title is tapped. Each
 * title's selected flag and the visibility of the fragment stored under the same index are updated
 * in one fragment transaction. The tapped title ends up as the only highlighted one, and its
 * fragment as the only one shown.
 */
package device.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.device.settings.base.SettingsBaseFragment;
import com.welrino.device.ui.activity.CloudPhoneActivity;
import com.welrino.device.ui.adapter.bean.CloudPhoneTitle;

import java.util.List;

/**
 *
 * 点击标题切换显示对应页面
 */
public class CloudPhoneTitleClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final CloudPhoneActivity activity;

    public CloudPhoneTitleClickListener(CloudPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int itemPosition, Object dataModel) {
        CloudPhoneTitle cloudPhoneTitle = (CloudPhoneTitle) dataModel;
        List<CloudPhoneTitle> dataList = CloudPhoneActivity.getAdapter(activity).getDataList();
        androidx.fragment.app.FragmentTransaction transaction = activity.beginTransaction();
        for(int index = 0; index < dataList.size(); index++){
            CloudPhoneTitle data = dataList.get(index);
            data.setSelected(itemPosition==index);
            // Fragments are looked up by the index as a string, so title 2 pairs with the fragment
            // stored under "2". contentViews needs an entry for every title index.
            SettingsBaseFragment fragment = activity.contentViews.get(""+index);
            if(itemPosition == index){ transaction.show(fragment); }
            else{ transaction.hide(fragment); }
        }
        CloudPhoneActivity.getAdapter(activity).notifyDataSetChanged();
        transaction.commit();
    }
}

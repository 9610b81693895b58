/*
 * Shows a cloud phone screen for one device, with a horizontal title list on top and three
 * settings pages (key dial, alarm, contacts) stacked in one container. The launch extras pick how
 * many titles remain and are copied into every page. All three pages are added in a single
 * transaction with only the first visible; the title click listener, which gets the activity,
 * switches pages through the adapter and the contentViews map. contentViews uses the string keys
 * "0" to "2", which double as the fragment tags.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.ui.adapter.bean.CloudPhoneTitle;

import app.ui.state.viewmodel.BaseViewModel;
import device.ui.listener.CloudPhoneCloseListener;
import device.ui.listener.CloudPhoneTitleClickListener;
import device.ui.listener.DeviceBoundActivity;
import app.device.adapter.CloudPhoneAdapter;
import app.device.settings.AlarmFragment;
import app.device.settings.ContactFragment;
import app.device.settings.KeyDialFragment;
import app.device.settings.base.SettingsBaseFragment;
import app.databinding6.DrawableIds;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.databinding6.ViewIds;
import app.ui.databinding.BaseCloudPhoneBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/device/ui/activity/CloudPhoneActivity")
public class CloudPhoneActivity extends DeviceBoundActivity<BaseCloudPhoneBinding, BaseViewModel> {

    @Autowired
    public int deviceType;

    @Autowired
    public String communicateId;

    @Autowired
    public int communicateType;

    public CloudPhoneAdapter adapter;

    public Map<String, SettingsBaseFragment> contentViews;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_cloud_phone;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public String getBoundDeviceId() {
        return communicateId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CloudPhoneAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Orientation 0 is RecyclerView.HORIZONTAL, so this overrides the vertical value given to
        // the constructor and the titles run side by side.
        linearLayoutManager.setOrientation(0);
        viewDataBinding.contentList.setLayoutManager(linearLayoutManager);

        // Device types 4 and 3 show fewer title entries
        if (communicateType == 4) {
            // Type 4 drops the last two titles and type 3 drops the last one, so the adapter's
            // list must hold at least two entries here. Titles are trimmed before setAdapter so
            // the list is bound only once, already cut.
            List<CloudPhoneTitle> titles = adapter.getDataList();
            titles.remove(titles.size() - 1);
            titles.remove(titles.size() - 1);
        }
        if (communicateType == 3) {
            List<CloudPhoneTitle> titles = adapter.getDataList();
            titles.remove(titles.size() - 1);
        }

        viewDataBinding.contentList.setAdapter(adapter);

        adapter.setOnClickItemListener(new CloudPhoneTitleClickListener(this));

        viewDataBinding.titleBar.setTitle(StringIds.ls_cloud_phone);
        viewDataBinding.titleBar.setBackground(null);

        viewDataBinding.titleBar.setOnClickBackListener(new CloudPhoneCloseListener(this));

        viewDataBinding.tabLayout.setBackgroundResource(DrawableIds.ls_title_bg);

        // Map from page index as a string to its page; a capacity of 3 matches the three pages put
        // in below.
        contentViews = new HashMap<>(3);

        KeyDialFragment dialView = new KeyDialFragment();

        AlarmFragment alarmView = new AlarmFragment();

        ContactFragment contactView = new ContactFragment();

        contentViews.put("0", dialView);
        contentViews.put("1", alarmView);
        contentViews.put("2", contactView);

        FragmentTransaction transaction = beginTransaction();

        // Add all pages, showing only the first one
        for (int i = 0; i < contentViews.size(); i++) {
            // The key is the loop index as text, so the loop reads the map in the order "0", "1",
            // "2" and each key also becomes the fragment's tag.
            String key = i + "";
            SettingsBaseFragment view = contentViews.get(key);
            // Each page gets the communication type and id before it is added, so it has them when
            // its own lifecycle starts.
            view.deviceType = communicateType;
            view.userId = communicateId;
            // A page the system restored after a rotation is dropped for the new one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(key);
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(ViewIds.cloud_phone_content_view, view, key);
            // Only index 0, the key dial page, starts visible; the other two are added but hidden
            // until a title switches to them.
            if (i == 0) {
                transaction.show(view);
            } else {
                transaction.hide(view);
            }
        }

        transaction.commit();
    }

    /**
     * Each call opens a new transaction on the support fragment manager; onCreate commits the one
     * it gets after queuing every add, show and hide.
     */
    public final FragmentTransaction beginTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * Static getter for the title adapter of the given activity.
     */
    public static CloudPhoneAdapter getAdapter(CloudPhoneActivity activity) {
        return activity.adapter;
    }

}

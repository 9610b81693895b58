/*
 * Main tabbed screen hosting three fragments in a ViewPager, with a bottom bar, a sliding tab
 * underline and a looping banner pager with dot indicators. onCreate sets PublicData.exitFlag,
 * stores idf 1 in the login preferences and builds the views, then starts background work. That
 * work is a warning-settings refresh, a version check 2 s later when registration data and a
 * network are present, and a reset of stuck sync states 1 s later. The back key twice within 2 s,
 * or onDestroy, closes the database, notifies analytics and kills the process.
 */
package com.ralvalix.clez;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.adapter.VersionRegisterAdapter;
import com.ralvalix.adapter.ViewPagerAdapter;
import com.ralvalix.adapter.WarningSetAdapter;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudsg.CloudSg;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.DataBaseUtils;
import com.ralvalix.model.LoginModel;
import com.ralvalix.model.SynAbout;
import com.ralvalix.model.VersionData;
import com.ralvalix.server.BackgroundService;
import com.ralvalix.server.LongContactService;
import com.ralvalix.server.LongLocService;
import com.ralvalix.server.LongSetSynService;
import com.ralvalix.setting.VersionInfo;
import com.ralvalix.usercenter.UserCenter;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.view.ViewPagperAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainMenu extends FragmentActivity {
    private static final String TAG = "MainMenu";

    /**
     * Bottom tab labels and icons, greyed together and then highlighted for the selected page by
     * onPageSelected.
     */
    private TextView sgTv, appTv, alarmTv, userTv;
    private ImageView sgIv, appIv, alarmIv, userIv;
    private androidx.viewpager.widget.ViewPager viewPager;

    private ViewPagerAdapter viewPagerAapter;

    private int[] imgIdArray;
    /**
     * One dot per banner page shown to the user, highlighted by setImageBackground.
     */
    private ImageView[] tips;
    private ImageView[] mImageViews;
    private androidx.viewpager.widget.ViewPager titleViewPager;

    /**
     * Time of the last back press; starting at 0 makes the first press always show the toast.
     */
    private long exitTime = 0L;

    /**
     * A third of the screen width, set by initTabLine; used as the underline width and as its
     * offset per page.
     */
    private int widthScreen1_3;
    private TextView tabLine;

    private VersionRegisterAdapter regAd;

    /**
     * Hex colour strings, parsed with Color.parseColor each time a tab is coloured.
     */
    private String sgColor = "#59bffa";
    private String appColor = "#78dff7";
    private String grayColor = "#e6e6e6";
    private String greenColor = "#1ca77e";

    /**
     * Counts logo taps; reset in onResume, so the taps must fall within one visit.
     */
    private int clicknum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);
        PublicData.exitFlag = true;
        saveIdf();
        // initView must run before initTabLine, which reads the tabLine view that initView looks
        // up.
        initView();
        initTitleView();
        initTabLine();
        WarningSetAdapter wsAdapter = new WarningSetAdapter();
        wsAdapter.writeWarningInfoFromNet(this);

        regAd = new VersionRegisterAdapter();
        // The version check runs only when getRegFlag returns non-null and NetworkUtils reports a
        // connection.
        if (regAd.getRegFlag(this) != null && NetworkUtils.getNetworkState(this)) {
            startCheckNewVersion();
        }
        setSynStateTime();
    }

    private void initView() {
        titleViewPager = (androidx.viewpager.widget.ViewPager) findViewById(R.id.title_viewPager);
        viewPager = (androidx.viewpager.widget.ViewPager) findViewById(R.id.id_viewpager);
        sgTv = (TextView) findViewById(R.id.tv_sg);
        appTv = (TextView) findViewById(R.id.tv_app);
        alarmTv = (TextView) findViewById(R.id.tv_alarm);
        userTv = (TextView) findViewById(R.id.tv_user);
        sgIv = (ImageView) findViewById(R.id.iv_sg);
        appIv = (ImageView) findViewById(R.id.iv_app);
        alarmIv = (ImageView) findViewById(R.id.iv_alarm);
        userIv = (ImageView) findViewById(R.id.iv_user);

        tabLine = (TextView) findViewById(R.id.iv_tabline);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // The label is shown only for the test domain; otherwise it is set but hidden.
        if (PublicData.domain.equals("test.cloud-platform.example")) {
            tv_title.setText("测试版本");
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("健康云平台");
            tv_title.setVisibility(View.GONE);
        }

        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        iv_logo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Taps one to five raise clicknum to 5, so the sixth tap opens VersionInfo and
                // resets the count.
                if (clicknum >= 5) {
                    clicknum = 0;
                    ActivityUtils.startActity(MainMenu.this, VersionInfo.class);
                    AnimUtils.startAnimFromRightToLeft(MainMenu.this);
                } else {
                    clicknum++;
                }
            }
        });

        // The order added here fixes page indices 0, 1 and 2 as matched in onPageSelected.
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(new CloudSg());
        list.add(new CloudApp());
        list.add(new UserCenter());
        viewPagerAapter = new ViewPagerAdapter(getSupportFragmentManager(),
                list);
        viewPager.setAdapter(viewPagerAapter);

        viewPager.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // All tabs are greyed first, so only the selected one keeps its colour and icon.
                resetTextViewColor();
                resetImageViewSrc();
                switch (position) {
                    case 0:
                        sgTv.setTextColor(Color.parseColor(sgColor));
                        sgIv.setImageResource(R.drawable.menusg);
                        tabLine.setBackgroundColor(Color.parseColor(sgColor));
                        break;
                    case 1:
                        appTv.setTextColor(Color.parseColor(appColor));
                        appIv.setImageResource(R.drawable.menuapp);
                        tabLine.setBackgroundColor(Color.parseColor(appColor));
                        break;
                    case 2:
                        userTv.setTextColor(Color.parseColor(greenColor));
                        userIv.setImageResource(R.drawable.menuuser);
                        tabLine.setBackgroundColor(Color.parseColor(greenColor));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffPx) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabLine
                        .getLayoutParams();
                // The underline follows the swipe: with widthScreen1_3 at 360, position 0 and
                // offset 0.5 give a left margin of 180 px.
                lp.leftMargin = (int) ((position + positionOffset) * widthScreen1_3);
                tabLine.setLayoutParams(lp);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        LinearLayout sgLL = (LinearLayout) findViewById(R.id.ll_sg);
        LinearLayout appLL = (LinearLayout) findViewById(R.id.ll_app);
        LinearLayout healthAlarmLL = (LinearLayout) findViewById(R.id.ll_alarm);
        LinearLayout userLL = (LinearLayout) findViewById(R.id.ll_user);

        // One listener serves all four bottom layouts and picks the page from the clicked view's
        // id.
        BottomLayoutListener listener = new BottomLayoutListener();
        sgLL.setOnClickListener(listener);
        appLL.setOnClickListener(listener);
        healthAlarmLL.setOnClickListener(listener);
        userLL.setOnClickListener(listener);
    }

    private void initTabLine() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Integer division: a 1080 or 1081 px wide screen both give 360.
        widthScreen1_3 = outMetrics.widthPixels / 3;

        ViewGroup.LayoutParams lp = tabLine.getLayoutParams();
        lp.width = widthScreen1_3;
        tabLine.setLayoutParams(lp);
    }

    private void initTitleView() {
        ViewGroup group = (ViewGroup) findViewById(R.id.title_viewGroup);
        imgIdArray = new int[]{R.drawable.pic_ee, R.drawable.pic_bb,
                R.drawable.pic_cc, R.drawable.pic_dd, R.drawable.pic_ee,};
        // One dot fewer than the image count for each end page: 5 images give 3 dots.
        tips = new ImageView[imgIdArray.length - 2];

        int i;
        for (i = 0; i < tips.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tips[i] = imageView;
            if (i == 0) {
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                tips[i].setBackgroundResource(R.drawable.page_indicator);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(-2, -2));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            group.addView(imageView, layoutParams);
        }

        // One ImageView per drawable, so the pager has 5 pages.
        mImageViews = new ImageView[imgIdArray.length];
        for (i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            imageView.setBackgroundResource(imgIdArray[i]);
        }

        titleViewPager.setAdapter(new ViewPagperAdapter(mImageViews));
        // Starts on index 1, the page matched by the first dot, which was set focused above.
        titleViewPager.setCurrentItem(1);
        titleViewPager.setOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // first and last pages are copies; jump to the real page to loop endlessly
                if (mImageViews.length > 1) {
                    // Landing on page 0 jumps to page 3 and dot 2; landing on page 4 jumps to page
                    // 1 and dot 0. Pages 1 to 3 map to dots 0 to 2 via position - 1.
                    if (position < 1) {
                        position = mImageViews.length - 2;
                        titleViewPager.setCurrentItem(position, false);
                    } else if (position > (mImageViews.length - 2)) {
                        position = 1;
                        titleViewPager.setCurrentItem(position, false);
                    }
                    setImageBackground(position - 1);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Focuses the dot at selectItems and plain-styles the rest; an index outside the array leaves
     * every dot plain.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                tips[i].setBackgroundResource(R.drawable.page_indicator);
            }
        }
    }

    /**
     * Icons with the 1 suffix are the unselected versions; onPageSelected sets the selected one
     * afterwards.
     */
    private void resetImageViewSrc() {
        sgIv.setImageResource(R.drawable.menusg1);
        appIv.setImageResource(R.drawable.menuapp1);
        alarmIv.setImageResource(R.drawable.menualarm1);
        userIv.setImageResource(R.drawable.menuuser1);
    }

    private void resetTextViewColor() {
        sgTv.setTextColor(Color.parseColor(grayColor));
        appTv.setTextColor(Color.parseColor(grayColor));
        alarmTv.setTextColor(Color.parseColor(grayColor));
        userTv.setTextColor(Color.parseColor(grayColor));
    }

    class BottomLayoutListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Maps the tapped layout's id to a page index and scrolls there smoothly.
            switch (v.getId()) {
                case R.id.ll_sg:
                    viewPager.setCurrentItem(0, true);
                    break;
                case R.id.ll_app:
                    viewPager.setCurrentItem(1, true);
                    break;
                case R.id.ll_alarm:
                    viewPager.setCurrentItem(2, true);
                    break;
                case R.id.ll_user:
                    viewPager.setCurrentItem(3, true);
                    break;
                default:
                    break;
            }
        }

    }

    private void saveIdf() {
        SharedPreferences spf = getSharedPreferences(FileNameCf.LoginName,
                MODE_PRIVATE);
        SharedPreferences.Editor edit = spf.edit();
        // commit writes synchronously, so the value is stored before onCreate continues.
        edit.putInt(LoginModel.idfKey, 1);
        edit.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (PublicData.UmengOn) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicData.UmengOn) {
            MobclickAgent.onResume(this);
        }
        clicknum = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitLast();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        // The back key is handled by exit() instead of the default finish; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            res = false;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    private void exit() {
        // The first press, or one more than 2000 ms after the last, shows the toast and records
        // the time. E.g. presses at 10000 and 11500 ms differ by 1500, so the second one quits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show();
            exitTime = System.currentTimeMillis();
        } else {
            exitLast();
        }
    }

    private void exitLast() {
        LogUtils.jkez(TAG, "app finish...");

        android.database.sqlite.SQLiteDatabase db = DataBaseUtils.getInstance(this);
        DataBaseUtils.dbclose(db);

        MobclickAgent.onKillProcess(this);
        MainMenu.this.finish();
        PublicData.exitFlag = false;
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    private void startBackgroundService() {
        Handler han = new Handler();
        han.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent service = new Intent(MainMenu.this,
                        BackgroundService.class);
                startService(service);
            }
        }, 10000);
    }

    /**
     * The version check waits 2 s after onCreate via a main-thread Handler.
     */
    private void startCheckNewVersion() {
        Handler han = new Handler();
        han.postDelayed(new Runnable() {

            @Override
            public void run() {
                CheckNewVersion();
            }
        }, 2000);
    }

    private void CheckNewVersion() {
        regAd.checkVersion(this, new VersionRegisterAdapter.CheckVersionListener() {

            @Override
            public void onFinish(ConnectUtils.CONNECTSTATE cs, VersionData vd) {
                // A missing update type is treated as "0"; any type other than "1" opens
                // CheckVersion with the returned data.
                if (vd.getUpDateType() == null) {
                    vd.setUpDateType("0");
                }
                if (!"1".equals(vd.getUpDateType())) {
                    CheckVersion.actionStart(MainMenu.this, vd);
                }
            }

            // onError does nothing, so a failed check leaves the screen unchanged.
            @Override
            public void onError(ConnectUtils.CONNECTSTATE cs) {
            }
        });
    }

    private void setSynStateTime() {
        Handler han = new Handler();
        han.postDelayed(new Runnable() {
            @Override
            public void run() {
                setSynState();
            }
        }, 1000);
    }

    /**
     * For each of SYN_LOC, SYN_PB and SYN_SET, a stored LOADING state is reset to NONE and other
     * states are kept. The notifications of the three long-running services are then cancelled.
     */
    private void setSynState() {
        SynAdapter synAd = new SynAdapter();
        LogUtils.jkez(TAG, "setSynState...");

        SynAbout.SYNRESSTATE state = synAd.getSynState(this, SmsConfig.SYNTYPE.SYN_LOC);
        if (SynAbout.SYNRESSTATE.SYNRES_LOADING == state) {
            LogUtils.jkez(TAG, "setSynState...loc loading");
            synAd.saveSynState(this, SmsConfig.SYNTYPE.SYN_LOC, SynAbout.SYNRESSTATE.SYNRES_NONE);
        }
        state = synAd.getSynState(this, SmsConfig.SYNTYPE.SYN_PB);
        if (SynAbout.SYNRESSTATE.SYNRES_LOADING == state) {
            LogUtils.jkez(TAG, "setSynState...pb loading");
            synAd.saveSynState(this, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_NONE);
        }
        state = synAd.getSynState(this, SmsConfig.SYNTYPE.SYN_SET);
        if (SynAbout.SYNRESSTATE.SYNRES_LOADING == state) {
            LogUtils.jkez(TAG, "setSynState...set loading");
            synAd.saveSynState(this, SmsConfig.SYNTYPE.SYN_SET, SynAbout.SYNRESSTATE.SYNRES_NONE);
        }
        LongLocService.cancelNotification(this);
        LongContactService.cancelNotification(this);
        LongSetSynService.cancelNotification(this);
    }
}

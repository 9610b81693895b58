/*
 * Shows the full text of one health article. A caller passes a HealthInfoData through
 * actionStartForDetail, and onCreate reads it back from the intent extras under KEY. initData then
 * asks the server for that article's detail by its data id and renders the returned content as
 * HTML in the web view. The back label closes the screen with a left-to-right animation, the
 * reverse of the right-to-left one played on entry.
 */
package com.ralvalix.healthinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.healthinfo.adapter.HealthInfoAdapter;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.widget.MyWebView;

public class HealthDetailInfo extends Activity {

    private static final String TAG = "HealthDetailInfo";
    /**
     * Extras key written by actionStartForDetail and read in onCreate; both sides must use the
     * same key for the article to arrive.
     */
    private static final String KEY = "HealthDetailInfo";
    private HealthInfoAdapter healthAd;
    private HealthInfoData healthInfo;

    private MyWebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_detail_info);
        webview = (MyWebView) findViewById(R.id.webview);
        // Relies on the activity having been started with extras, as actionStartForDetail does.
        healthInfo = (HealthInfoData) getIntent().getExtras().getSerializable(
                KEY);
        initData();
        TextView tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
                AnimUtils.startAnimFromLeftToRight(HealthDetailInfo.this);
            }
        });
    }

    private void initData() {
        healthAd = new HealthInfoAdapter(this);
        healthAd.loadDetailData(healthInfo.getDataid(),
                new HealthInfoAdapter.HealthDetailInfoCallbackListener() {

                    @Override
                    public void onFinish(HealthInfoData healthInfo) {
                        // The detail's content is HTML text, loaded with a null base URL and UTF-8
                        // encoding.
                        webview.loadDataWithBaseURL(null, healthInfo.getContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(ConnectUtils.CONNECTSTATE connectstate) {

                    }
                });
    }

    public static void actionStartForDetail(Context context,
            HealthInfoData healthInfo) {
        Intent intent = new Intent(context, HealthDetailInfo.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, healthInfo);
        intent.putExtras(bundle);
        ((Activity) context).startActivity(intent);
        AnimUtils.startAnimFromRightToLeft(context);
    }
}

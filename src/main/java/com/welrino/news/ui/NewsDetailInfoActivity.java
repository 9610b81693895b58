/*
 * Shows one health article from a list passed in the launching intent and lets the user step to
 * the previous or next entry. onCreate binds the views, sets up the WebView, and reads the list
 * and start position. updateNavigation then picks currentInfo, and initData asks the presenter for
 * that article's detail. The presenter answers through showDetail or showError; showDetail writes
 * the body into a private health.html file and loads it from disk. Scrolling to the bottom shows
 * the previous/next bar, and scrolling back to the top hides it.
 */
package com.welrino.news.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.news.net.bean.HealthDetailInfoResponse;
import com.welrino.news.net.bean.HealthInfo;
import com.welrino.news.net.bean.HealthInfoParams;
import com.welrino.news.ui.widget.NewsWebView;

import app.text.UrlBuilder;
import app.base.AnimRes;
import com.welrino.base.MvvmActivity;
import app.ids.NewsIds;
import app.ids.ViewIds;
import app.news.databinding.NewsDetailBindingBase;
import app.news.presenter.HealthDetailPresenter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 健康资讯详情
 */
@Route(path = "/news/ui/NewsDetailInfoActivity")
public class NewsDetailInfoActivity extends MvvmActivity<NewsDetailBindingBase,HealthDetailPresenter> implements View.OnClickListener, HealthDetailPresenter.HealthDetailView {
    public TextView titleView;
    public TextView timeView;
    public TextView sourceView;
    public RelativeLayout progressLayout;
    public LinearLayout bottomLayout;
    public TextView previousView;
    public TextView nextView;
    public ProgressBar loadingBar;
    public NewsWebView webView;
    /**
     * Set once in onCreate from the intent; every lookup indexes it with currentPosition or a
     * neighbour of it.
     */
    public List<HealthInfo> healthInfoList;
    public int currentPosition = 0;//当前健康资讯详情页数据位于healthInfoList中的位置
    /**
     * Set only by updateNavigation; initData reads its id, so updateNavigation must run first.
     */
    public HealthInfo currentInfo;
    public TextView refreshText;

    /**
     * Static hook for the retry text that reruns initData for the current entry.
     */
    public static void refreshData(NewsDetailInfoActivity activity) {
        activity.initData();
    }

    public static LinearLayout getBottomLayout(NewsDetailInfoActivity activity) {
        return activity.bottomLayout;
    }

    @Override
    public int getLayoutId() {
        return NewsIds.ls_health_detail_info;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public HealthDetailPresenter getViewModel() {
        return new HealthDetailPresenter();
    }

    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView = (TextView) findViewById(ViewIds.tv_title);
        titleView.setVisibility(View.GONE);
        timeView = (TextView) findViewById(ViewIds.tv_time);
        sourceView = (TextView) findViewById(ViewIds.tv_source);
        sourceView.setVisibility(View.INVISIBLE);
        progressLayout = (RelativeLayout) findViewById(ViewIds.rl_pro);
        progressLayout.setVisibility(View.GONE);
        bottomLayout = (LinearLayout) findViewById(ViewIds.ll_bottom);

        previousView = (TextView) findViewById(ViewIds.tv_previous);
        nextView = (TextView) findViewById(ViewIds.tv_next);
        previousView.setOnClickListener(this);
        nextView.setOnClickListener(this);

        loadingBar = (ProgressBar) findViewById(ViewIds.pb_loading);
        refreshText = (TextView) findViewById(ViewIds.refText);
        webView = (NewsWebView) findViewById(ViewIds.webview);
        // Color 0 is fully transparent, so the layout background shows through.
        webView.setBackgroundColor(0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        // UTF-8 matches the bytes that writeHtmlFile produces with String.getBytes under Android's
        // default charset.
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        // Fixing text zoom at 100 percent keeps the page from following the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setDefaultFontSize(16);

        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw NullPointerException.
        Bundle bundle = getIntent().getExtras();
        healthInfoList = (List<HealthInfo>) bundle.getSerializable("HealthDetailInfo");
        // A missing POSITION reads as 0; a value outside the list makes updateNavigation throw
        // IndexOutOfBoundsException.
        currentPosition = bundle.getInt("POSITION");
        updateNavigation(currentPosition);

        // Must follow updateNavigation, because initData needs currentInfo.
        initData();
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData(NewsDetailInfoActivity.this);
            }
        });

        BackTitleView headView = (BackTitleView) findViewById(ViewIds.rl_title);
        headView.setTitle("");
        headView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the previous/next bar near the end of the page and hides it again at the top.
        webView.setOnCustomScroolChangeListener(new NewsWebView.OnCustomScrollChangeListener() {
            @Override
            public void onPullUp() {
                getBottomLayout(NewsDetailInfoActivity.this).setVisibility(View.VISIBLE);
                NewsDetailInfoActivity.this.overridePendingTransition(AnimRes.ls_frombottom, AnimRes.ls_toup);
            }

            @Override
            public void onPullDown() {
                getBottomLayout(NewsDetailInfoActivity.this).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Puts the screen into its loading state, hiding the retry text and the page, then requests
     * detail for currentInfo; the result comes back through showDetail or showError.
     */
    public final void initData() {
        loadingBar.setVisibility(View.VISIBLE);
        refreshText.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        HealthInfoParams params = new HealthInfoParams();
        params.setId(currentInfo.getId());
        viewModel.loadDetail(params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * Shows the retry text and leaves the WebView visible with whatever it showed before; the
     * error text is not displayed.
     */
    @Override
    public void showError(String error) {
        loadingBar.setVisibility(View.GONE);
        refreshText.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        refreshText.setText("");
    }

    @Override
    public void showDetail(HealthDetailInfoResponse healthDetailInfoResponse) {
        if (healthDetailInfoResponse == null) {
            showError("");
        } else {
            loadingBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            HealthInfo healthInfo = healthDetailInfoResponse.getHealthInfo();
            viewDataBinding.webView.scrollTo(0, 0);
            String page = healthInfo.getKcontent();
            // With no body, the method returns after hiding the spinner, so the WebView keeps the
            // previous article.
            if (page == null) {
                return;
            }
            try {
                // The body holds a marker token inside its style text, which is swapped for a CSS
                // colour declaration.
                page = page.replace("<--@#$%colorfontsize2@#$%-->", "color:#949495 ;");
                String startTime = healthInfo.getNdate();

                titleView.setText(healthInfo.getKtitle());
                titleView.setVisibility(View.VISIBLE);

                timeView.setText(startTime);
                // Concatenating with an empty string shows a null author as the text "null"
                // instead of throwing.
                sourceView.setText(healthInfo.getAuthor() + "");

                progressLayout.setVisibility(View.VISIBLE);

                try {
                    // The appended style shrinks images and videos to at most the page width while
                    // keeping their aspect ratio.
                    writeHtmlFile(this, "health.html", "<html><body>" + page + "<style>img{max-width:100%;height:auto}video{max-width:100%;height:auto}</style></body></html>");
                } catch (IOException e) {
                    writeHtmlFile(this, "health.html", "<html><body></body></html>");
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
            try {
                // openFileOutput writes into getFilesDir, so this file URL points at the page just
                // written.
                String path = "file://" + getFilesDir().getPath() + "/health.html";
                webView.loadUrl(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * MODE_PRIVATE replaces any earlier file with the same name, so each article overwrites
     * health.html. Errors while opening or writing are printed and swallowed, not thrown.
     */
    public final void writeHtmlFile(Context context, String fileName, String body) throws IOException {
        try {
            FileOutputStream outStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            outStream.write(body.getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新底部栏显示的上一篇和下一篇信息
     */
    public final void updateNavigation(int currentPosition) {
        // Example with three entries: position 1 labels previous with entry 0's title and next
        // with entry 2's, while position 0 shows the reached-top text instead.
        currentInfo = healthInfoList.get(currentPosition);
        //更新上一篇和下一篇
        if (currentPosition == 0) {
            previousView.setText("上一篇:到顶了");
        } else {
            HealthInfo previousInfo = healthInfoList.get(currentPosition - 1);
            previousView.setText(UrlBuilder.joinToBuilder("").append(previousInfo.getKtitle()).toString());
        }

        // A one-entry list hits both edge cases, so both labels show their end text.
        if (currentPosition == healthInfoList.size() - 1) {
            nextView.setText("下一篇:到底了");
        } else {
            HealthInfo nextInfo = healthInfoList.get(currentPosition + 1);
            nextView.setText(UrlBuilder.joinToBuilder("").append(nextInfo.getKtitle()).toString());
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ViewIds.tv_previous) {
            // At either edge the click returns before initData, so nothing reloads.
            if (currentPosition == 0) {
                return;
            }
            currentPosition--;
            updateNavigation(currentPosition);
        } else if (viewId == ViewIds.tv_next) {
            if (currentPosition == healthInfoList.size() - 1) {
                return;
            }
            currentPosition++;
            updateNavigation(currentPosition);
        }
        // Reached only after the position has moved, so it loads the newly selected entry.
        initData();
    }


}

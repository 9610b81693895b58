/*
 * Seeds eight extra news items, opens the news list and pages through it. The first page holds 10
 * rows, and a pull refresh ends with its spinner stopped. One load-more brings the list to 12 and
 * restores the load-more text. A second load-more shows the spinner, then the no-more text, and
 * adds no rows. A row opens the detail page with its web view loaded from the news page address.
 * After the store is cleared, a pull refresh leaves no rows.
 */
package com.welrino.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.RecordListBindingBase;

import java.util.LinkedHashMap;
import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest extends AppTestSupport {

    @Test
    public void newsArePagedAndARowOpensItsPage() {
        // i stays below 9, so the day digit appended to each time string keeps its format.
        for (int i = 0; i < 8; i++) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("newsId", String.valueOf(100 + i));
            n.put("title", "资讯" + i);
            n.put("state", 1);
            n.put("customerId", "1001");
            n.put("categoryId", 1);
            n.put("releaseTime", "2024-01-0" + (i + 1) + " 09:00:00");
            n.put("submitTime", "2024-01-0" + (i + 1) + " 09:00:00");
            server.store.news.add(n);
        }
        open(signIn());
        ARouter.getInstance().build("/news/ui/NewsActivity").navigation();
        NewsActivity news = open(awaitStartedActivity(NewsActivity.class));
        // 10 rows is one full page; the total is 12, so one more load adds 2.
        assertTrue(waitUntil(() -> news.mAdapter.getItemCount() == 10));
        RecordListBindingBase view = news.binding.recyclerView.viewDataBinding;
        // The spinner is turned on by hand, as a pull would, so its going off shows the refresh
        // finished.
        view.swipeRefresh.setRefreshing(true);
        news.binding.recyclerView.onRefresh();
        assertTrue(waitUntil(() -> !view.swipeRefresh.isRefreshing()));
        view.loadMoreBinding.messageText.performClick();
        assertTrue(waitUntil(() -> news.mAdapter.getItemCount() == 12));
        assertTrue(waitUntil(() -> view.loadMoreBinding.progressBar.getVisibility() != View.VISIBLE));
        assertEquals("查看更多", view.loadMoreBinding.messageText.getText().toString());
        view.loadMoreBinding.messageText.performClick();
        // Checked right after the tap with no wait, so the spinner must show synchronously.
        assertEquals(View.VISIBLE, view.loadMoreBinding.progressBar.getVisibility());
        assertTrue(waitUntil(() -> "没有更多数据了".equals(view.loadMoreBinding.messageText.getText().toString())));
        assertTrue(view.loadMoreBinding.progressBar.getVisibility() != View.VISIBLE);
        // The last load added nothing.
        assertEquals(12, news.mAdapter.getItemCount());

        RecyclerView list = news.binding.recyclerView.viewDataBinding.recyclerView;
        assertTrue(textsOf(rowAt(list, 0)).contains("春季义诊活动预告"));
        rowAt(list, 0).performClick();
        NewsDetailActivity detail = open(awaitStartedActivity());
        WebView web = detail.binding.webView;
        // Row 0's page is built from its own newsId, which is not one of the seeded ids.
        assertEquals("http://service.example:80/newsapi/news/getNewsInfoPage?newsId=4", shadowOf(web).getLastLoadedUrl());

        // The server's news are gone: a pull ends with the spinner stopped and no rows.
        synchronized (server.store) {
            server.store.news.clear();
        }
        // The same pull as before, now against an empty store.
        view.swipeRefresh.setRefreshing(true);
        news.binding.recyclerView.onRefresh();
        assertTrue(waitUntil(() -> !view.swipeRefresh.isRefreshing()));
        assertEquals(0, news.mAdapter.getItemCount());
    }
}

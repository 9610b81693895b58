/*
 * Signs in, routes to the article detail screen with a two-article list and a start index of 0,
 * and waits for that screen to start. It then checks the title and the previous and next labels,
 * taps Next, and checks them again.
 */
package com.welrino.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.news.net.bean.HealthInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailInfoActivityTest extends AppTestSupport {

    @Test
    public void anArticleLoadsAndNextAndPreviousMoveThroughTheList() {
        open(signIn());
        ArrayList<HealthInfo> articles = new ArrayList<>();
        // Each pair is an id and a title. Index 0 holds the first article, so it has no previous
        // article and the second title becomes its next label.
        for (String[] a : new String[][]{{"1", "冬季老年人防跌倒指南"}, {"2", "社区助餐点新增晚餐服务"}}) {
            HealthInfo info = new HealthInfo();
            info.setId(a[0]);
            info.setKtitle(a[1]);
            articles.add(info);
        }
        // The route path, the list's extra key and the start index together decide which article
        // shows first.
        ARouter.getInstance().build("/news/ui/NewsDetailInfoActivity")
                .withSerializable("HealthDetailInfo", articles).withInt("POSITION", 0).navigation();
        NewsDetailInfoActivity article = open(awaitStartedActivity(NewsDetailInfoActivity.class));
        assertTrue(waitUntil(() -> "冬季老年人防跌倒指南".equals(article.titleView.getText().toString())));
        assertEquals("上一篇:到顶了", article.previousView.getText().toString());
        assertEquals("社区助餐点新增晚餐服务", article.nextView.getText().toString());

        // After Next, index 1 is the last article, so the previous label shows the first title and
        // the next label shows the end-of-list text. Neither bean has a time set, so the time
        // checked below must come from what the screen loads itself, not from the list that was
        // passed in.
        article.nextView.performClick();
        assertTrue(waitUntil(() -> "社区助餐点新增晚餐服务".equals(article.titleView.getText().toString())));
        assertEquals("冬季老年人防跌倒指南", article.previousView.getText().toString());
        assertEquals("下一篇:到底了", article.nextView.getText().toString());
        assertEquals("2025-02-10 12:00:00", article.timeView.getText().toString());
    }
}

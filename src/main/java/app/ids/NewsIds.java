package app.ids;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class NewsIds {
    public static final int activity_news = R.layout.activity_news;
    public static final int activity_news_detail = R.layout.activity_news_detail;
    public static final int ls_health_detail_info = R.layout.ls_health_detail_info;
    public static final int multi_image_news_item = R.layout.multi_image_news_item;
    public static final int news_item = R.layout.news_item;
    public static final int no_image_news_item = R.layout.no_image_news_item;
    public static final int single_image_news_item = R.layout.single_image_news_item;
}

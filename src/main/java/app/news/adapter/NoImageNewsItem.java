/*
 * Binds a text-only news row: the title, and a line joining the formatted submit time with the
 * visit count.
 */
package app.news.adapter;

import app.adapter.BindableItem;
import app.ids.NewsIds;
import app.news.databinding.ServiceTextBindingBase;

import app.format.DateFormatter;

import com.welrino.news.net.bean.HealthNewsData;

public class NoImageNewsItem extends BindableItem<ServiceTextBindingBase, HealthNewsData> {

    @Override
    public int getLayoutId() {
        return NewsIds.no_image_news_item;
    }

    @Override
    public void bind(HealthNewsData item) {
        // demandText is the field that ServiceTextBindingBase fills from its serviceText
        // constructor argument.
        binding.demandText.setText(item.getTitle());
        String info = DateFormatter.formatDate(item.getSubmitTime(), "yyyy-MM-dd HH:mm");
        binding.serviceText.setText(info+"发布  "+item.getVisitsNum() +"次阅读");
    }
}

/*
 * Binds a one-image news row: the title, the publish-time and read-count line, and the first image
 * URL loaded into imageView.
 */
package app.news.adapter;

import android.content.Context;

import app.adapter.BindableItem;
import app.ids.NewsIds;
import app.news.databinding.ImageTextBindingBase;

import app.format.DateFormatter;

import com.welrino.news.net.bean.HealthNewsData;

import java.util.List;

public class SingleImageNewsItem extends BindableItem<ImageTextBindingBase, HealthNewsData> {

    @Override
    public int getLayoutId() {
        return NewsIds.single_image_news_item;
    }

    @Override
    public void bind(HealthNewsData item) {
        Context context = binding.getRoot().getContext();
        // The title goes into serviceText and the info line into demandText, the reverse of the
        // field pairing NoImageNewsItem uses.
        binding.serviceText.setText(item.getTitle());
        String info = DateFormatter.formatDate(item.getSubmitTime(), "yyyy-MM-dd HH:mm");
        binding.demandText.setText(info+"发布  "+item.getVisitsNum() +"次阅读");
        List<String> imageList = item.getImageList();
        // Only the first URL is shown; any further entries are ignored.
        if (imageList.size() > 0)
            DateFormatter.loadImage(context, imageList.get(0), binding.imageView, 5, 0.5f);
    }
}

/*
 * Fills a three-image news row: the title, a line joining the formatted submit time with the visit
 * count, and up to three thumbnails taken in order from the item's image list. When the list has
 * fewer than three URLs, a drawable goes into the third slot. The binding field comes from
 * BindableItem and must be in place before bind runs.
 */
package app.news.adapter;

import android.content.Context;

import app.adapter.BindableItem;
import app.ids.NewsIds;
import app.ids.ResDrawable;
import app.news.databinding.ServiceItemBindingBase;

import app.format.DateFormatter;

import com.welrino.news.net.bean.HealthNewsData;

import java.util.List;

public class MultiImageNewsItem extends BindableItem<ServiceItemBindingBase, HealthNewsData> {

    @Override
    public int getLayoutId() {
        return NewsIds.multi_image_news_item;
    }

    @Override
    public void bind(HealthNewsData item) {
        Context context = binding.getRoot().getContext();
        binding.titleText.setText(item.getTitle());
        String info = DateFormatter.formatDate(item.getSubmitTime(), "yyyy-MM-dd HH:mm");
        // With 12 visits this gives the formatted time, then 发布 and two spaces, then 12次阅读.
        binding.infoText.setText(info+"发布  "+item.getVisitsNum() +"次阅读");
        List<String> imageList = item.getImageList();
        if (imageList.size() > 0)
            DateFormatter.loadImage(context, imageList.get(0), binding.image1, 5, 0.5f);
        if (imageList.size() > 1) {
            DateFormatter.loadImage(context, imageList.get(1), binding.image2, 5, 0.5f);
        }else {
            binding.image3.setImageResource(ResDrawable.ls_jkez_white);
        }
        if (imageList.size() > 2)
            DateFormatter.loadImage(context, imageList.get(2), binding.image3, 5, 0.5f);
        else {
            binding.image3.setImageResource(ResDrawable.ls_jkez_white);
        }
    }
}

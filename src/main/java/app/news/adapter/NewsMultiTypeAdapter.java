/*
 * Picks one of three row types for each HealthNewsData by how many image URLs it carries. It
 * registers the matching item binder for each type key in a SparseArray.
 */
package app.news.adapter;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindableItem;
import app.adapter.DataBindingAdapter;

import com.welrino.news.net.bean.HealthNewsData;

import java.util.List;

public class NewsMultiTypeAdapter extends DataBindingAdapter<HealthNewsData> {
    /**
     * Type keys shared by getItemType and createItemBinders; every type returned must have a
     * binder under the same key.
     */
    private static final int no_Image = -1;
    private static final int single_Image = 0;
    private static final int multi_Image = 1;

    @Override
    public int getItemType(int position) {
        List<String> imageList = items.get(position).getImageList();
        // A null list counts as zero images. So 0 gives no_Image, 1 gives single_Image, and 2 or
        // more gives multi_Image.
        int imageSize = imageList == null ? 0 : imageList.size();
        if (imageSize == 0) {
            return no_Image;
        } else if (imageSize > 1) {
            return multi_Image;
        } else if (imageSize == 1) {
            return single_Image;
        }
        return no_Image;
    }

    @Override
    public SparseArray<BindableItem<? extends ViewDataBinding, HealthNewsData>> createItemBinders() {
        SparseArray<BindableItem<? extends ViewDataBinding, HealthNewsData>> map = new SparseArray<>(3);
        map.put(no_Image, new NoImageNewsItem());
        map.put(single_Image, new SingleImageNewsItem());
        map.put(multi_Image, new MultiImageNewsItem());
        return map;
    }
}

/*
 * Types rows the same three ways as NewsMultiTypeAdapter. A null entry in items is typed as
 * no_Image instead of being dereferenced. It also supplies a NewsEmptyHolder as the item
 * comparator.
 */
package app.news.adapter;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindableItem;
import app.adapter.DataBindingAdapter;

import com.welrino.news.net.bean.HealthNewsData;

import java.util.List;

public class NullSafeNewsMultiTypeAdapter extends DataBindingAdapter<HealthNewsData> {
    private static final int no_Image = -1;
    private static final int single_Image = 0;
    private static final int multi_Image = 1;

    @Override
    public int getItemType(int position) {
        // Entries may be null here; both a null entry and a null image list fall through to
        // no_Image.
        HealthNewsData healthNewsData = items.get(position);
        if (healthNewsData != null){
            List<String> imageList = healthNewsData.getImageList();
            int imageSize = imageList == null ? 0 : imageList.size();
            if (imageSize == 0) {
                return no_Image;
            } else if (imageSize > 1) {
                return multi_Image;
            } else if (imageSize == 1) {
                return single_Image;
            }
        }
        return no_Image;
    }

    @Override
    public NewsEmptyHolder createItemComparator() {
        return new NewsEmptyHolder();
    }

    @Override
    public SparseArray<BindableItem<? extends ViewDataBinding, HealthNewsData>> createItemBinders() {
        // The capacity of 3 matches the three type keys; a negative key such as -1 is allowed in a
        // SparseArray.
        SparseArray<BindableItem<? extends ViewDataBinding, HealthNewsData>> map = new SparseArray<>(3);
        map.put(no_Image, new NoImageNewsItem());
        map.put(single_Image, new SingleImageNewsItem());
        map.put(multi_Image, new MultiImageNewsItem());
        return map;
    }
}

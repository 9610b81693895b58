/*
 * Supplies DiffUtil with the old and new news lists so it can work out adapter updates. Sizes
 * treat a null list as empty. When a diffCondition is set, the item check and the content check
 * both compare news ids. Without one, they log a message and report every pair as different.
 */
package app.news.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welrino.news.net.bean.HealthNewsData;

import app.common.utils.LogUtils;
import app.news.adapter.NewsEmptyHolder;

import java.util.List;

/**
 * Compares old and new news lists by news id. T must be HealthNewsData, or the casts in
 * areItemsTheSame and areContentsTheSame throw.
 */
public class NewsDiffCallback<T> extends DiffUtil.Callback {

    public String tag = NewsDiffCallback.class.getSimpleName();

    public List<T> oldList;
    public List<T> newList;
    public NewsEmptyHolder<T> diffCondition;

    public NewsDiffCallback(List<T> oldList, List<T> newList, NewsEmptyHolder<T> diffCondition) {
        this.diffCondition = diffCondition;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return  oldList != null ? oldList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A null diffCondition makes every pair differ, so DiffUtil sees the whole list as removed
        // and inserted again.
        if (diffCondition != null) {
            T oldBean = oldList.get(oldItemPosition);
            T newBean = newList.get(newItemPosition);
            return ((HealthNewsData)oldBean).getNewsId().equals(((HealthNewsData)newBean).getNewsId());
        } else {
            LogUtils.log(tag, "diffCondition is null");
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (diffCondition != null) {
            T oldBean = oldList.get(oldItemPosition);
            T newBean = newList.get(newItemPosition);
            // Contents count as equal whenever the ids match, so an item that keeps its id is
            // never reported as changed.
            return ((HealthNewsData)oldBean).getNewsId().equals(((HealthNewsData)newBean).getNewsId());
        } else {
            LogUtils.log(tag, "diffCondition is null");
            return false;
        }

    }
}

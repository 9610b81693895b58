/*
 * Observes the training video list and, on each change, replaces the adapter's data with the new
 * list.
 */
package app.user.listener;

import androidx.lifecycle.Observer;

import com.welrino.user.net.bean.TrainVideoData;
import com.welrino.user.ui.TrainActivity;

import java.util.List;

/**
 * 课程列表
 */
public class TrainListObserver implements Observer {
    public final TrainActivity activity;

    public TrainListObserver(TrainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        List<TrainVideoData> data = (List<TrainVideoData>) o;
        TrainActivity.getAdapter(activity).setDataList(data);
        // No per-item diff is made, so every row is redrawn on each change.
        TrainActivity.getAdapter(activity).notifyDataSetChanged();
    }
}

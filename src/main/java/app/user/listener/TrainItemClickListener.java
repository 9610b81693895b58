/*
 * Handles a tap on a row of the training video list by passing that row's data to the screen's
 * view model, which opens the video in an external player.
 */
package app.user.listener;

import android.view.View;

import com.welrino.user.net.bean.TrainVideoData;
import com.welrino.user.ui.TrainActivity;

import app.adapter.BaseBindingAdapter;
import app.user.mvp.TrainVideoPresenter;

/**
 * 跳转
 */

public class TrainItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final TrainActivity activity;

    public TrainItemClickListener(TrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        // The adapter's item object is cast to TrainVideoData, so the list must hold only that
        // type or this throws ClassCastException.
        TrainVideoData videoData = (TrainVideoData) data;
        TrainActivity.getViewModelRef(activity).openVideo(activity, videoData);
    }
}

/*
 * Shows a list of training videos. onCreate wires the toolbar, an adapter with an item listener
 * and the vertical RecyclerView. It then starts the load on TrainVideoPresenter and observes the
 * presenter's video list through TrainListObserver. onLoading swaps the list for the progress bar,
 * and onError swaps it back. The static getters expose the presenter and adapter to code that
 * holds an activity reference.
 */
package com.welrino.user.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.binding2.TrainBinding;
import app.user.listener.TrainBackClickListener;
import app.user.listener.TrainItemClickListener;
import app.user.listener.TrainListObserver;
import app.user.train.TrainVideoAdapter;
import app.user.mvp.TrainVideoPresenter;
import app.text.UrlBuilder;
import androidx.recyclerview.widget.DividerItemDecoration;

@Route(path = "/app/ui/TrainActivity")
public class TrainActivity extends AbstractLiveDataActivity<TrainBinding, TrainVideoPresenter> {
    public TrainVideoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewDataBinding.trainBar.setTitle("在线培训");
        viewDataBinding.trainBar.setOnClickBackListener(new TrainBackClickListener(this));
        adapter = new TrainVideoAdapter();
        adapter.setOnClickItemListener(new TrainItemClickListener(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical layout
        // manager set on the next line.
        viewDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // vertical, not reversed
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.recyclerView);
        viewDataBinding.recyclerView.setAdapter(adapter);
        // The load is started before observing. LiveData hands an active observer its latest
        // value, so a list set before observe is still delivered.
        viewModel.loadTrainVideos();
        viewModel.getVideoList().observe(this, new TrainListObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train;
    }

    @Override
    public void onLoading(String message) {
        // The message argument is not used; only the visibility of the two views changes.
        viewDataBinding.progressBar.setVisibility(View.VISIBLE);
        viewDataBinding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * The reverse of onLoading: the bar is hidden and the list is shown.
     */
    @Override
    public void onError(String message) {
        viewDataBinding.progressBar.setVisibility(View.GONE);
        viewDataBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public Class<TrainVideoPresenter> getViewModelClass() {
        return TrainVideoPresenter.class;
    }

    public static TrainVideoPresenter getViewModelRef(TrainActivity activity) {
        return activity.viewModel;
    }

    public static TrainVideoAdapter getAdapter(TrainActivity activity) {
        return activity.adapter;
    }

}

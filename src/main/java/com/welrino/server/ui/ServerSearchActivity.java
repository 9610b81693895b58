/*
 * Shows a search screen with a search view in the title bar, a search icon to its right, and a
 * three-column grid of past searches loaded from the local DAO store. The bar and the icon both
 * slide into place over 800 ms when the screen opens. A HintRotator posted on hintHandler first
 * runs after 5 s and then every 2.5 s, setting the search hint to the next stored search and
 * wrapping at the end of the list. onDestroy drops all pending posts, which stops the rotation.
 */
package com.welrino.server.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.server.greendao.ServerDaoManager;
import com.welrino.server.ui.adapter.bean.HistorySearch;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.core.base.Dimens;
import app3.ImageRes;
import app3.LayoutIds;
import app.databinding10.TitleListBinding;
import app.server.listener.SearchConfirmClickListener;
import app.server.listener.SearchHistoryClearListener;
import app.server.listener.SearchHistoryItemClickListener;
import app.server.listener.ServerSearchBackListener;
import app.server.adapter.HistorySearchAdapter;
import app.search.popup.ServerSearchView;

import java.util.List;

@Route(path = "/server/ui/ServerActivityui/ServerSearchActivity")
public class ServerSearchActivity extends MvvmActivity<TitleListBinding, BaseViewModel> {

    public ServerSearchView searchBar;
    /**
     * Created on the thread that builds the activity, so the rotator runs on that thread and can
     * touch views.
     */
    public Handler hintHandler = new Handler();
    public HintRotator hintRunnable = new HintRotator();
    public List<HistorySearch> historyList;
    /**
     * Index of the next history entry to use as a hint; it wraps to 0 past the end.
     */
    public int hintIndex;
    public HistorySearchAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_server_search;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HistorySearchAdapter();
        searchBar = new ServerSearchView(this);
        viewDataBinding.titleBar.setMiddleView(searchBar);
        viewDataBinding.titleBar.getBackView().setVisibility(View.VISIBLE);
        viewDataBinding.titleBar.setOnClickBackListener(new ServerSearchBackListener(this));
        viewDataBinding.iconView.setOnClickListener(new SearchHistoryClearListener(this));
        viewDataBinding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        viewDataBinding.listView.setAdapter(adapter);
        adapter.setOnClickItemListener(new SearchHistoryItemClickListener(this));
        hintRunnable.setPosition(hintIndex);
        // The first hint change comes 5 s after opening; the rotator spaces the later ones itself.
        hintHandler.postDelayed(hintRunnable, 5000L);

        int argDimen = Dimens.x30;
        int width = getResources().getDimensionPixelSize(argDimen);
        int argDimen1 = Dimens.x15;
        int margin = getResources().getDimensionPixelSize(argDimen1);
        ImageView searchIcon = new ImageView(this);
        searchIcon.setBackgroundResource(ImageRes.ls_jkez_ss);
        // A square icon of width by width pixels, with a margin on the right only.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        lp.setMargins(0, 0, margin, 0);
        searchIcon.setOnClickListener(new SearchConfirmClickListener(this));
        viewDataBinding.titleBar.addRightView(searchIcon, lp);

        int argDimen2 = Dimens.x80;
        int barY = getResources().getDimensionPixelSize(argDimen2);
        // The bar starts barY pixels below its place and eases up to 0.
        ObjectAnimator transY = ObjectAnimator.ofFloat(searchBar, "translationY", barY, 0.f);
        transY.setInterpolator(new AccelerateDecelerateInterpolator());
        transY.setDuration(800);
        transY.start();
        int argDimen3 = Dimens.x80;
        int iconX = getResources().getDimensionPixelSize(argDimen3);
        ObjectAnimator transX = ObjectAnimator.ofFloat(searchIcon, "translationX", iconX, 0.f);
        transX.setInterpolator(new AccelerateDecelerateInterpolator());
        transX.setDuration(800);
        transX.start();
        // History is loaded after the rotator is posted; the rotator runs later on this same
        // thread, so it sees the loaded list.
        historyList = ServerDaoManager.getInstance().queryAll(HistorySearch.class);
        adapter.setDataList(historyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, so the rotator never touches the search bar
        // after destroy.
        hintHandler.removeCallbacksAndMessages(null);
    }

    public class HintRotator implements Runnable {

        public void setPosition(int position) {
        }

        @Override
        public void run() {
            // Clears any queued copy, so at most one run stays pending.
            hintHandler.removeCallbacks(hintRunnable);
            if (historyList == null || historyList.isEmpty()) {
                // Nothing is re-posted here, so the rotation stops for good when the history is
                // null or empty.
                return;
            }
            if (hintIndex >= historyList.size()) {
                // With 3 entries the hints go 0, 1, 2; then the index resets and entry 0 shows
                // again.
                hintIndex = 0;
            }
            searchBar.getSearch().setHint(historyList.get(hintIndex).getSearch());
            // Re-posted before the increment, which takes effect in the next run.
            hintHandler.postDelayed(hintRunnable, 2500);
            ++hintIndex;
        }
    }
}

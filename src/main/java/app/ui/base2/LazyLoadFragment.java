/*
 * Defers a fragment's first data load until its view exists and it is visible in a pager.
 * onActivityCreated marks the view as created and setUserVisibleHint records visibility. Whichever
 * of the two runs last finds both flags true, calls loadData once, and isDataLoaded then blocks
 * later calls. With lazyLoadEnabled off, onCreateView calls loadData each time the view is created
 * instead.
 */
package app.ui.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.AbstractLiveDataFragment;

import app.ui.state.viewmodel.NewsBaseViewModel;
import app.common.utils.LogUtils;

/***
 *
 * 懒加载类
 *
 *         注意：ViewPager + Fragment 的使用，要注意setUserVisibleHint和onActivityCreated的调用次序，
 *         该类在两者中都检查视图是否已创建且可见，满足时调用一次 loadData()，
 *         未启用懒加载时在 onCreateView 中直接调用 loadData()
 *
 **/

public abstract class LazyLoadFragment<V extends ViewDataBinding, VM extends NewsBaseViewModel> extends AbstractLiveDataFragment<V, VM> {

    public boolean isViewCreated;
    public boolean isVisibleToUser;
    public boolean isDataLoaded;
    /**
     * Must be set before onCreateView runs, which reads it to choose between an immediate load and
     * the deferred path.
     */
    public boolean lazyLoadEnabled = true; //默认启用懒加载

    public abstract void loadData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        if (lazyLoadEnabled) {
            // 加载数据
            if (isViewCreated && isVisibleToUser && !isDataLoaded) {
                loadData();
                // Set only after loadData returns, so if loadData throws, the next qualifying
                // callback tries again.
                isDataLoaded = true;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LogUtils.log(getFragmentTag(), "onCreateView");
        if (!lazyLoadEnabled) {
            loadData();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (lazyLoadEnabled) {
            // 加载数据
            if (isViewCreated && this.isVisibleToUser && !isDataLoaded) {
                loadData();
                isDataLoaded = true;
            }
        }
    }
}

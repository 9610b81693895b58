/*
 * Builds the home screen. It wires a function grid, a horizontal list, a service list, a news
 * list, an image banner and pull-to-refresh, then observes three LiveData lists from HomeViewModel
 * whose observers refill the adapters. A refresh can start from loadData, from a pull gesture, or
 * from the FunctionManager function registered under CHANGE_DEFAULT_ADDRESS_HOME, and each of
 * these calls viewModel.refresh. The listener and observer classes in this package hold the
 * fragment and reach its state through the public fields and static helpers below, and most of
 * those helpers forward a route path to turnIn.
 */
package app.home.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.news.net.bean.HealthNewsData;
import com.welrino.server.net.bean.ServerData;
import com.welrino.user.adapter.bean.OsData;
import com.ralvalix.clez.R;

import java.util.List;

import app.ui.base2.LazyLoadFragment;
import app.ui.binding2.HomeBaseBinding;
import app.server.adapter.ServiceListAdapter;
import app.user.mvp.HomeViewModel;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.news.adapter.NewsMultiTypeAdapter;
import app.ui.adapter.FunctionAdapter;
import app.ui.adapter.OsAdapter;
import app.ui.banner.loader.ResourceBannerViewFactory;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;

public class HomeFragment extends LazyLoadFragment<HomeBaseBinding, HomeViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything below reads viewDataBinding, so it relies on this base call having set it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewDataBinding.moreServices.setOnClickListener(new ServerClickListener(this));
        viewDataBinding.titleBar.setVisibility(View.VISIBLE);
        // The title bar starts fully transparent, and HeaderScrollListener raises its alpha as the
        // page scrolls.
        viewDataBinding.titleBar.setAlpha(0);
        viewDataBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.ls_jkez_blue);
        viewDataBinding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        // Each adapter is created only once per fragment instance, but its listeners are reset
        // every time the view is created.
        if (functionAdapter == null) {
            functionAdapter = new FunctionAdapter();
        }
        functionAdapter.listener = new FunctionItemClickListener(this);
        // The function grid shows five tiles per row.
        viewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so osList scrolls sideways.
        layoutManager.setOrientation(0);
        if (bannerAdapter == null) {
            bannerAdapter = new OsAdapter();
        }
        bannerAdapter.listener = new OsItemClickListener(this);
        viewDataBinding.osList.setLayoutManager(layoutManager);
        viewDataBinding.orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (serviceAdapter == null) {
            serviceAdapter = new ServiceListAdapter();
        }
        serviceAdapter.setOnClickItemListener(new ServerItemClickListener(this));
        serviceAdapter.callback = new HomeMenuListener(this);
        if (newsAdapter == null) {
            newsAdapter = new NewsMultiTypeAdapter();
        }
        newsAdapter.setOnItemClickListener(new NewsItemClickListener(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mContext.getDrawable(R.drawable.news_line_bg));
        viewDataBinding.newsList.addItemDecoration(itemDecoration);
        viewDataBinding.newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewDataBinding.moreNews.setOnClickListener(new NewsMoreClickListener(this));
        viewDataBinding.scrollView.setOnScrollChangeListener(new HeaderScrollListener(this));
        viewDataBinding.banner.setBannerViewFactory(new ResourceBannerViewFactory());
        // The banner advances every 3000 ms through the images supplied by the view model.
        viewDataBinding.banner.setDelayTime(3000);
        viewDataBinding.banner.setImages(viewModel.getBannerImages());
        viewDataBinding.banner.start();
        viewDataBinding.recyclerView.setAdapter(functionAdapter);
        viewDataBinding.osList.setAdapter(bannerAdapter);
        viewDataBinding.newsList.setAdapter(newsAdapter);
        viewDataBinding.orderList.setAdapter(serviceAdapter);
        FunctionManager instance = FunctionManager.getInstance();
        // Registering under this name lets any code that calls it through FunctionManager trigger
        // a home refresh. onDestroy clears the entry again.
        BaseFunction function = new RefreshAddressTask(this, "CHANGE_DEFAULT_ADDRESS_HOME");
        instance.functions.put(function.getFunctionName(), function);
        LiveData<List<HealthNewsData>> newsData = this.viewModel.getHealthNews();
        // Each observer is tied to this fragment's lifecycle, so it stops receiving lists once the
        // fragment is destroyed.
        newsData.observe(this, new NewsListObserver(this));
        LiveData<List<ServerData>> serverData = this.viewModel.getServerList();
        serverData.observe(this, new ServiceListObserver(this));
        LiveData<List<OsData>> bannerData = this.viewModel.getOsList();
        bannerData.observe(this, new BannerListObserver(this));
        return view;
    }

    public ServiceListAdapter serviceAdapter;
    public NewsMultiTypeAdapter newsAdapter;
    public OsAdapter bannerAdapter;
    public FunctionAdapter functionAdapter;
    /**
     * Handler on the thread that creates the fragment. In this code it is used only to stop the
     * refresh spinner after a delay.
     */
    public Handler handler = new Handler();
    /**
     * Ends the pull-to-refresh spinner. HomeRefreshListener posts it one second after each pull,
     * whether or not loading has finished.
     */
    public Runnable refreshRunnable = new Runnable() {
        public void run() {
            viewDataBinding.refreshLayout.setRefreshing(false);
        }
    };

    // Static helpers used by the listener and observer classes of this fragment.

    public static NewsMultiTypeAdapter getNewsAdapter(HomeFragment fragment) {
        return fragment.newsAdapter;
    }

    /**
     * Every open helper in this class does the same thing: it passes the route path to turnIn.
     * They differ only in name.
     */
    public static void openLocation(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openLocationLocus(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openServer(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openFamilyDoctor(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openNursing(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openNews(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openStation(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openShop(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openMerchant(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openNewsList(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openServerList(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openMessage(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps refreshRunnable from touching the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        // Putting null under the name replaces the RefreshAddressTask, so later calls to that name
        // no longer reach this fragment.
        FunctionManager.getInstance().functions.put("CHANGE_DEFAULT_ADDRESS_HOME", null);
    }

    public static void openMeasure(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    public static void openHealthData(HomeFragment fragment, String path) {
        fragment.turnIn(path);
    }

    /**
     * Returns the view model typed as NewsBaseViewModel. NewsItemClickListener casts it back to
     * HomeViewModel.
     */
    public static NewsBaseViewModel getViewModel(HomeFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Returned as the generic ViewDataBinding type. HeaderScrollListener casts it back to
     * HomeBaseBinding.
     */
    public static ViewDataBinding getDataBinding(HomeFragment fragment) {
        return fragment.viewDataBinding;
    }

    public static OsAdapter getBannerAdapter(HomeFragment fragment) {
        return fragment.bannerAdapter;
    }

    /**
     * Used by pull-to-refresh and by the registered address task, so both paths refresh the same
     * way loadData does.
     */
    public static void refreshContent(HomeFragment fragment) {
        fragment.viewModel.refresh();
    }

    /**
     * The finish flag is passed to turnIn unchanged. ServerItemClickListener passes true.
     */
    public static void openIntent(HomeFragment fragment, Intent intent, boolean finish) {
        fragment.turnIn(intent, finish);
    }

    @Override
    public void loadData() {
        viewModel.refresh();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

}

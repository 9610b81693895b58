/*
 * Shows a paged list of shops that supports pull-to-refresh and load-more, with a search view in
 * the title bar. onCreate wires the views and listeners, then builds one ManagerInfoParams for
 * page 0 with seven items per page and asks the view model to load. The view model reports back
 * through showShopInfo or showError. Each received page is stored under its page number in
 * pagedShops, and shopList is rebuilt from all stored pages for the adapter. The page counter in
 * params is shared by these callbacks, which step it back after a failure or an empty page.
 */
package com.welrino.shop.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.shop.net.bean.ShopData;
import com.welrino.shop.net.bean.ShopInfoResponse;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.res.ShopLayoutIds;
import app.core.shop.ShopStrings;
import app.shop.databinding.ShopInfoBaseBinding;
import app.shop.ui.listener.BackClickListener;
import app.shop.ui.listener.ShopListRefreshListener;
import app.shop.ui.listener.ShopSearchListener;
import app.shop.viewmodel.ShopInfoViewModel;
import app.core.shop.ui.adapter.ShopInfoAdapter;
import app.core.shop.ui.view.ShopSearchContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/ui/activity/ShopInfoActivity")
public class ShopInfoActivity
    extends MvvmActivity<ShopInfoBaseBinding, ShopInfoViewModel>
    implements ShopInfoViewModel.ShopInfoView {

    public ShopInfoAdapter    adapter;
    /**
     * Pages received so far, keyed by page number; shopList is always rebuilt from these.
     */
    public SparseArray<List<ShopData>> pagedShops;
    /**
     * The flattened list handed to the adapter; the same instance is cleared and refilled on each
     * response.
     */
    public List<ShopData>     shopList;
    /**
     * The request object reused for every load; only its page value changes after onCreate.
     */
    public ManagerInfoParams  params;

    @Override
    public void showContent() {
        // Ends the list's refresh or load-more indicator.
        viewDataBinding.shopList.stopLoading();
    }

    @Override
    public void showError(String msg) {
        // a failed later page is requested again on the next load
        if (params.getPage() > 0) {
            // The page never drops below 0, so a failed first page is simply requested as page 0
            // again.
            params.setPage(params.getPage() - 1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showShopInfo(ShopInfoResponse shopInfoResponse) {
        // Read before the code check and may be null; the null case is replaced by an empty list
        // below.
        List<ShopData> shopData = shopInfoResponse.getCashierData();
        // Codes 200 and 600 are both handled as data; 600 also tells the list there is nothing
        // further to load.
        if (shopInfoResponse.getCode() == 200 || shopInfoResponse.getCode() == 600) {
            if (shopInfoResponse.getCode() == 600) {
                viewDataBinding.shopList.showNoMoreData();
            }
            if (shopData == null) {
                shopData = new ArrayList<>();
            }
            int page = params.getPage();
            // Clearing and rebuilding, rather than appending, means a page loaded a second time
            // replaces its old entries instead of doubling them.
            shopList.clear();
            pagedShops.put(page, shopData);
            // rebuild the shown list from every page loaded so far
            for (int pageIndex = 0; pageIndex <= page; pageIndex++) {
                // Each index from 0 up to page is expected to hold a stored list at this point.
                List<ShopData> data = pagedShops.get(pageIndex);
                shopList.addAll(data);
            }
            // an empty page is not counted, so the next load asks for it again
            if (shopData.isEmpty()) {
                // Example: if page 2 comes back empty, the list is rebuilt from pages 0 and 1 and
                // page is set to 1. An empty page 0 gives -1, which is clamped to 0.
                page--;
                params.setPage((page >= 0) ? page : 0);
            }
        } else {
            // the page is asked again on the next load, as after a failed request
            showError(shopInfoResponse.getMsg());
            showToast(shopInfoResponse.getMsg());
        }
        // Runs after either branch, so after a failed response the previously shown shops decide
        // between the empty view and the list.
        if(shopList.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
        // The adapter is refreshed even when the response failed, with the unchanged list.
        adapter.setData(shopList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return ShopLayoutIds.activity_shop_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPlaceHolder(viewDataBinding.shopList);
        ShopSearchContract searchContract = new ShopSearchContract(this);
        searchContract.setOnShopSearchListener(new ShopSearchListener(this));
        viewDataBinding.titleBar.addRightView(searchContract);
        viewDataBinding.titleBar.setTitle(ShopStrings.ls_service_shop);
        viewDataBinding.titleBar.setOnClickBackListener(new BackClickListener(this));
        viewDataBinding.shopList.setXListViewListener(new ShopListRefreshListener(this));
        adapter = new ShopInfoAdapter();
        viewDataBinding.shopList.setAdapter(adapter);
        // Both pull-down refresh and pull-up load-more are enabled on the same list.
        viewDataBinding.shopList.setPullRefreshEnable(true);
        viewDataBinding.shopList.setPullLoadEnable(true);

        showLoadingView();
        // Initial capacity matches the page size of 7 set below.
        shopList = new ArrayList<>(7);
        pagedShops = new SparseArray<>(1);
        UserLocation location = LocationHolder.instance.getLocation();
        params = new ManagerInfoParams();
        params.setUserId(GlobalConfig.userData.userId);
        params.setMo(GlobalConfig.userData.userName);
        params.setPage(0);
        // Seven items per page; the page size stays fixed after this.
        params.setSize(7);
        // coordinates are only sent when a usable location is known
        if (LocationHolder.isValidLocation(location)) {
            // Concatenating with an empty string turns the numeric coordinate into its decimal
            // text.
            params.setLat("" + location.getLat());
            params.setLng("" + location.getLng());
        }
        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        viewModel.loadShopInfos(params);
    }

    @Override
    public ShopInfoViewModel getViewModel() {
        // Supplies a fresh view model instance each time it is called.
        return new ShopInfoViewModel();
    }
}

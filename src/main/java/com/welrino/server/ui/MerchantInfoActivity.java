/*
 * Lists service merchants near the user in pages of seven, with pull-to-refresh and load-more.
 * getParams reuses one ManagerInfoParams and updates page, size, location and customer on each
 * call. showMerchantInfo stores each response under the current page and rebuilds the shown list
 * from pages 0 through it. showError and empty pages move the page number back by one.
 */
package com.welrino.server.ui;

import android.os.Bundle;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.server.net.bean.MerchantData;
import com.welrino.server.net.bean.MerchantInfoResponse;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app3.LayoutIds;
import app3.ServerStrings;
import app.address.presenter.MerchantInfoPresenter;
import app.databinding10.MultiBackListBinding;
import app.server.listener.MerchantBackClickListener;
import app.server.listener.MerchantInfoPagingListener;
import app.server.listener.MerchantSearchListener;
import app.server.adapter.MerchantInfoAdapter;
import app.search.popup.MerchantSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商家展示页
 */
@Route(path = "/server/ui/MerchantInfoActivity")
public class MerchantInfoActivity extends MvvmActivity<MultiBackListBinding, MerchantInfoPresenter>
        implements MerchantInfoPresenter.MerchantInfoView
{
    public ManagerInfoParams params;
    public MerchantInfoAdapter adapter;

    public List<MerchantData> merchants;
    /**
     * Holds each loaded page by index; the rebuild loop reads every index from 0 up to the current
     * page.
     */
    public SparseArray<List<MerchantData>> merchantPages;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_merchant_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPlaceHolder(viewDataBinding.listView);

        MerchantSearchView merchantSearchView = new MerchantSearchView(MerchantInfoActivity.this);
        merchantSearchView.setOnMerchantSearchListener(new MerchantSearchListener(this));
        viewDataBinding.titleBar.addRightView(merchantSearchView);
        viewDataBinding.titleBar.setTitle(ServerStrings.ls_service_merchant);
        viewDataBinding.titleBar.setOnClickBackListener(new MerchantBackClickListener(this));

        adapter = new MerchantInfoAdapter();
        viewDataBinding.listView.setAdapter(adapter);
        viewDataBinding.listView.setPullRefreshEnable(true);
        viewDataBinding.listView.setPullLoadEnable(true);
        viewDataBinding.listView.setXListViewListener(new MerchantInfoPagingListener(this));

        showLoadingView();

        merchants = new ArrayList<>(7);
        merchantPages = new SparseArray<>(1);
        // The first request asks for page 0 with seven rows per page.
        viewModel.loadMerchantInfo(getParams(0, 7));
    }

    private ManagerInfoParams getParams(int page, int size) {
        // User id and login name are set only when the object is first created; later calls keep
        // them.
        if (params == null) {
            params = new ManagerInfoParams();
            params.setUserId(GlobalConfig.userData.userId);
            params.setMo(GlobalConfig.userData.userName);
        }
        params.setPage(page);
        params.setSize(size);

        UserLocation location = LocationHolder.provider.getLocation();
        // Without a valid location, the request keeps the previous coordinates, or none on the
        // first call.
        if (LocationHolder.isValid(location)) {
            // Coordinates are sent as strings built from the numeric values.
            String initLat = location.getLat() + "";
            String initLng = location.getLng() + "";
            params.setLat(initLat);
            params.setLng(initLng);
        }

        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        return params;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        viewDataBinding.listView.stopLoading();
    }

    @Override
    public void showError(String msg) {
        // a failed later page is requested again on the next load
        if (params.getPage() > 0) {
            params.setPage(params.getPage() - 1);
        }
    }

    @Override
    public void showMerchantInfo(MerchantInfoResponse response) {
        List<MerchantData> result = response.getMerchantData();
        // Codes 200 and 600 are both treated as success; 600 also marks the list as having no more
        // data.
        if (response.getCode() == 200 || response.getCode() == 600) {
            if (response.getCode() == 600) {
                viewDataBinding.listView.showNoMoreData();
            }
            // A null list is replaced by an empty one so the merge and the empty check below work.
            if (result == null) {
                result = new ArrayList<>();
            }

            int curPage = params.getPage();
            merchants.clear();
            merchantPages.put(curPage, result);
            for (int i = 0; i <= curPage; i++) {
                List<MerchantData> merchantPage = merchantPages.get(i);
                merchants.addAll(merchantPage);
            }

            // Example: if page 2 comes back empty, page becomes 1; an empty page 0 stays at 0
            // rather than going to -1.
            if (result.isEmpty()) {
                // 本页无数据时页码回退
                curPage -= 1;
                params.setPage(curPage < 0 ? 0 : curPage);
            }
        } else {
            // the page is asked again on the next load, as after a failed request
            showError(response.getMsg());
            showToast(response.getMsg());
        }
        // Views are chosen from the merged list, so a failed response keeps showing earlier pages.
        if (merchants.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
        // The adapter is refreshed on both the success and the failure path.
        adapter.setItems(merchants);
        adapter.notifyDataSetChanged();
    }

    @Override
    public MerchantInfoPresenter getViewModel() {
        return new MerchantInfoPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}

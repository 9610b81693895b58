/*
 * Shows a service's evaluations as a paged, pull-to-refresh list. onCreate sets up the list and,
 * when serverDataId is present, asks the EvaluatePresenter for page 0. Each response is stored
 * under the page number held in the shared params object, and the visible list is rebuilt from
 * pages 0 through that page. If serverDataId is missing, a message dialog is shown and no request
 * is sent.
 */
package com.welrino.server.ui;

import android.os.Bundle;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.EvaluateData;
import com.welrino.server.net.bean.ServiceInfoParams;

import com.welrino.base.MvvmActivity;
import app3.LayoutIds;
import app3.ServerStrings;
import app.address.presenter.EvaluatePresenter;
import app.databinding10.EvaluateInfoBaseBinding;
import app.server.listener.EvaluateInfoBackListener;
import app.server.listener.EvaluateInfoRefreshListener;
import app.server.adapter.EvaluateItemAdapter;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情页
 */
@Route(path = "/server/ui/EvaluateInfoActivity")
public class EvaluateInfoActivity extends MvvmActivity<EvaluateInfoBaseBinding, EvaluatePresenter>
        implements EvaluatePresenter.EvaluateView
{
    /**
     * The generated injector fills this from the "serverDataId" extra before onCreate reads it.
     */
    @Autowired public String serverDataId;

    public boolean firstLoad;
    public int pageSize = 5;
    public ServiceInfoParams params;
    public EvaluateItemAdapter adapter;

    public List<EvaluateData> evaluates;
    /**
     * Keyed by page number, so every loaded page is kept and a later page can be merged behind the
     * earlier ones.
     */
    public SparseArray<List<EvaluateData>> evaluatePages;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_evaluate_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPlaceHolder(viewDataBinding.evaluateList);

        adapter = new EvaluateItemAdapter();
        viewDataBinding.evaluateList.setAdapter(adapter);
        viewDataBinding.evaluateList.setPullRefreshEnable(true);
        viewDataBinding.evaluateList.setPullLoadEnable(true);
        viewDataBinding.evaluateList.setXListViewListener(new EvaluateInfoRefreshListener(this));

        viewDataBinding.titleBar.setTitle(ServerStrings.ls_server_evaluate);
        viewDataBinding.titleBar.setOnClickBackListener(new EvaluateInfoBackListener(this));

        evaluatePages = new SparseArray<>();
        evaluates = new ArrayList<>();

        if (serverDataId == null) {
            CommonUtils.showMessageDialog(this, "该服务不存在或已下架！");
        } else {
            firstLoad = true;
            viewModel.loadEvaluate(params = getParams(0, pageSize, true));
        }
    }

    /**
     * One params object is reused, so the field always holds the latest request, and showEvaluate
     * reads its page to know where a response belongs.
     */
    private ServiceInfoParams getParams(int page, int size, boolean refresh) {
        if (params == null) {
            params = new ServiceInfoParams();
        }
        params.setRefresh(refresh);
        params.setPage(page);
        params.setSize(size);
        params.setServiceId(serverDataId);
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        evaluates.removeAll(evaluates);
        evaluatePages.clear();
    }

    @Override
    public EvaluatePresenter getViewModel() {
        return new EvaluatePresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {
        // The full loading view appears only for page 0 while firstLoad is set; other loads rely
        // on the list's own indicator.
        if (params.getPage() == 0 && firstLoad) {
            showLoadingView();
        }
    }

    @Override
    public void showContent() {
        viewDataBinding.evaluateList.stopLoading();
    }

    @Override
    public void showEvaluate(PublicResponse<List<EvaluateData>> response) {
        String status = response.getCode();
        if ("200".equals(status) || "600".equals(status)) {
            evaluates.removeAll(evaluates);
            // Example: with params at page 1, the response is stored at index 1, then the loop
            // appends page 0 and then page 1; null pages are skipped.
            evaluatePages.put(params.getPage(), response.getDataInfo());
            for (int i = 0; i <= params.getPage(); i++) {
                List<EvaluateData> evaluates = evaluatePages.get(i);
                if (evaluates != null) {
                    this.evaluates.addAll(evaluates);
                }
            }
            adapter.setItems(this.evaluates);
            adapter.notifyDataSetChanged();
        } else {
            showToast(response.getMessage());
        }

        // When the code is not a success code, the list is left as it was, so the empty view
        // depends on pages loaded earlier.
        if (evaluates.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
    }
}

/*
 * Shows one service's details and its first reviews, picked by serviceId, with an optional
 * place-order bar. onCreate hands this activity to its click, refresh and scroll listeners, then
 * starts two loads: reviews through an EvaluatePresenter and details through the view model. The
 * activity implements the view callbacks showEvaluate and showDetail, which fill the views. A
 * successful detail is kept in serverData, which the map dialog and dialPhone read. Two named
 * callbacks go into the shared FunctionManager map on create and are set to null on destroy.
 */
package com.welrino.server.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.EvaluateData;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;

import com.welrino.base.MvvmActivity;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.ui.dialog.MapSelectDialog;
import app3.DrawableRes;
import app3.LayoutIds;
import app3.ServerStrings;
import app.databinding10.ServerDetailBinding;
import app.address.presenter.EvaluatePresenter;
import app.address.presenter.ServiceDetailViewModel;
import app.server.adapter.EvaluateAdapter;
import app.server.listener.ServerDetailBackClickListener;
import app.server.listener.ServerDetailBackFunction;
import app.server.listener.ServerDetailClickListener;
import app.server.listener.ServerDetailDialogClickListener;
import app.server.listener.ServerDetailEvaluateListener;
import app.server.listener.ServerDetailFinishFunction;
import app.server.listener.ServerDetailPlaceOrderListener;
import app.server.listener.ServerDetailRefreshClickListener;
import app.server.listener.ServerDetailScrollListener;
import app.server.listener.ServerDetailShowListener;
import app.server.listener.ServerDetailSwipeListener;
import app.server.listener.ServerEvaluateClickListener;
import app.server.listener.ServerImageClickListener;
import app.util2.CommonUtils;
import app.text.UrlBuilder;
import app.format.DateFormatter;

import java.util.List;

@Route(path = "/server/ui/ServerDetailActivity")
public class ServerDetailActivity extends MvvmActivity<ServerDetailBinding, ServiceDetailViewModel> implements ServiceDetailViewModel.ServiceDetailView, EvaluatePresenter.EvaluateView {

    /**
     * Filled from the intent's serviceId extra; onCreate reads the extra again if this is still
     * null.
     */
    @Autowired
    public String serviceId;
    /**
     * Defaults to true, so the order bar and divider show unless a false value is injected.
     */
    @Autowired
    public boolean isPlaceOrder = true;

    /**
     * Request parameters for the detail load; created in onCreate only if not already set,
     * otherwise reused.
     */
    public ServiceInfoParams detailParams;
    /**
     * Request parameters for the review load, asking for page 0 with 3 items.
     */
    public ServiceInfoParams evaluateParams;
    public EvaluateAdapter evaluateAdapter; // 评价适配器

    public EvaluatePresenter presenter;
    /**
     * Map dialog whose address is filled in by each successful detail load.
     */
    public MapSelectDialog helper;
    /**
     * Last detail that came back with code "200"; it stays null until then, and while null
     * dialPhone does nothing.
     */
    public ServerData serverData;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_server_detail;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both order views share one condition, so the divider never shows without the bar.
        viewDataBinding.placeOrderBar.setVisibility(isPlaceOrder ? View.VISIBLE : View.GONE);
        viewDataBinding.placeOrderDivider.setVisibility(isPlaceOrder ? View.VISIBLE : View.GONE);
        // Created before the detail load starts below, so bindServerData has a dialog to write the
        // address into.
        helper = new MapSelectDialog(this);
        viewDataBinding.dialogButton.setOnClickListener(new ServerDetailDialogClickListener(this));
        viewDataBinding.showButton.setOnClickListener(new ServerDetailShowListener(this));
        viewDataBinding.detailButton.setOnClickListener(new ServerDetailClickListener(this));
        viewDataBinding.refreshButton.setOnClickListener(new ServerDetailRefreshClickListener(this));
        viewDataBinding.refreshLayout.setOnRefreshListener(new ServerDetailSwipeListener(this));
        viewDataBinding.titleBar.setTitle(ServerStrings.ls_server_detail);
        viewDataBinding.titleBar.setOnClickBackListener(new ServerDetailBackClickListener(this));

        evaluateAdapter = new EvaluateAdapter();
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.evaluateList);
        viewDataBinding.evaluateList.setAdapter(evaluateAdapter);
        viewDataBinding.evaluateButton.setOnClickListener(new ServerEvaluateClickListener(this));
        viewDataBinding.viewEvaluateText.setOnClickListener(new ServerDetailEvaluateListener(this));
        viewDataBinding.placeOrderButton.setOnClickListener(new ServerDetailPlaceOrderListener(this));
        viewDataBinding.scrollView.setOnScrollChangeListener(new ServerDetailScrollListener(this));
        viewDataBinding.serviceImage.setOnClickListener(new ServerImageClickListener(this));

        // Fallback for a null serviceId that reads the same extra straight from the intent; if the
        // extra is absent as well, both requests go out with a null id.
        if (serviceId == null) {
            Intent intent = getIntent();
            if (intent != null) {
                serviceId = intent.getStringExtra("serviceId");
            }
        }

        presenter = new EvaluatePresenter();
        // Attaching this activity as the view lets the presenter report back through the
        // EvaluateView callbacks.
        presenter.attachUI(this);

        EvaluatePresenter evaluatePresenter = presenter;
        if (evaluateParams == null) {
            evaluateParams = new ServiceInfoParams();
        }
        // Only the first three reviews are requested; the label's total comes from the server's
        // count, not from the size of this page.
        evaluateParams.setPage(0);
        evaluateParams.setSize(3);
        evaluateParams.setServiceId(serviceId);
        evaluatePresenter.loadEvaluate(evaluateParams);
        ServiceDetailViewModel detailViewModel = viewModel;
        if (detailParams == null) {
            detailParams = new ServiceInfoParams();
        }
        detailParams.setServiceId(serviceId);
        detailViewModel.loadDetail(detailParams);

        // 按功能名注册回调
        FunctionManager functionManager = FunctionManager.getInstance();
        // Stored in the shared map under its function name, so code that holds only the name can
        // look it up; both names must match the ones cleared in onDestroy.
        BaseFunction placeOrderFunction = new ServerDetailBackFunction(this, "SURE_PLACE_ORDER");
        functionManager.functionMap.put(placeOrderFunction.getFunctionName(), placeOrderFunction);
        FunctionManager manager = FunctionManager.instance;
        BaseFunction closeFunction = new ServerDetailFinishFunction(this, "CLOSE_SERVER_DETAIL");
        manager.functionMap.put(closeFunction.getFunctionName(), closeFunction);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entries are overwritten with null, not removed, so later lookups by these names find
        // no callback tied to this destroyed activity.
        FunctionManager.getInstance().functionMap.put("SURE_PLACE_ORDER", null);
        FunctionManager.getInstance().functionMap.put("CLOSE_SERVER_DETAIL", null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        // Ends the swipe-refresh spinner once content is shown.
        viewDataBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public ServiceDetailViewModel getViewModel() {
        // Each call builds a new instance rather than returning a stored one.
        return new ServiceDetailViewModel();
    }

    @Override
    public void showEvaluate(PublicResponse<List<EvaluateData>> data) {
        // The label is reset to its default first, so it keeps that default when the response
        // carries no list.
        viewDataBinding.viewEvaluateText.setText("\u67e5\u770b\u8bc4\u4ef7\uff080\u6761\uff09");
        if (data.getDataInfo() != null) {
            if (!data.getDataInfo().isEmpty()) {
                // The total is read from the first item's countNum, so a page of 3 rows can still
                // show a count such as 12.
                EvaluateData evaluate = data.getDataInfo().get(0);
                viewDataBinding.viewEvaluateText.setText(UrlBuilder.joinToBuilder("").append(evaluate.getCountNum()).append("").toString());
                viewDataBinding.evaluateList.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the list's space in the layout, unlike GONE.
                viewDataBinding.evaluateList.setVisibility(View.INVISIBLE);
            }
            // This also runs for an empty list, which clears rows left from an earlier load; a
            // null list leaves the adapter untouched.
            evaluateAdapter.setDataList(data.getDataInfo());
            evaluateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDetail(PublicResponse<ServerData> serverData) {
        // The status is compared as the string "200"; any other code shows the server's message
        // and keeps the previous serverData.
        if ("200".equals(serverData.getCode())) {
            this.serverData = serverData.getDataInfo();
            bindServerData(this.serverData);
        } else {
            CommonUtils.showToast(this, serverData.getMessage());
        }
    }

    private void bindServerData(ServerData info) {
        viewDataBinding.merchantTypeText.setText(info.getMerchantType() == 1 ? "" : "");
        // Merchant type 1 gets the golden background, and every other value gets the green one.
        viewDataBinding.merchantTypeText.setBackgroundResource(
                info.getMerchantType() == 1 ? DrawableRes.ls_golden_radius : DrawableRes.ls_green_radius);
        viewDataBinding.serverName.setText(info.getServiceName());
        viewDataBinding.serverCharging.setText(info.getChargingMethods());
        viewDataBinding.serviceCostText.setText(info.getServiceCost() + "");

        // A null address becomes empty and every '#' is dropped, so "Room#5" shows as "Room5".
        String address = info.getMerchantAddress() == null ? "" : info.getMerchantAddress().replace("#", "");
        viewDataBinding.merchantAddressText.setText(UrlBuilder.joinToBuilder("").append(info.getMerchantName()).append("").append(address).toString());
        // The dialog stores the address for later use, and its text view is updated now only if it
        // already exists.
        helper.address = address;
        if (helper.addressView != null) {
            helper.addressView.setText(address);
        }

        viewDataBinding.serviceTimeText.setText(
                UrlBuilder.joinToBuilder("").append(info.getServiceTimeDetail()).append("").append(info.getLinkPhone()).toString());
        viewDataBinding.scoreText.setText(info.getEvaluationScore());

        viewDataBinding.scoreLabelText.setText(UrlBuilder.joinToBuilder("").append(info.getEvaluationScore()).append("").toString());
        viewDataBinding.salesVolumeText.setText(UrlBuilder.joinToBuilder("").append(info.getMonthNum()).append("")
                .append(info.getSalesVolume()).append("").toString());
        viewDataBinding.costLabelText.setText(
                UrlBuilder.joinToBuilder("").append(info.getServiceCost()).append("").toString());

        String serviceExplain = info.getServiceExplain();
        String feeNote = info.getFeeNote();
        // The fee note is appended only when CommonUtils.isEmpty reports it as non-empty; the
        // explanation itself is used as given.
        String explainStr = UrlBuilder.joinToBuilder(serviceExplain)
                .append(CommonUtils.isEmpty(feeNote) ? "" : UrlBuilder.concat("", feeNote, "")).toString();
        viewDataBinding.serverExplain.setText(explainStr);

        List<String> picList = info.getServicePicList();
        // Only the first picture is loaded; a null or empty list leaves the image view as it was.
        if (picList != null && !picList.isEmpty()) {
            DateFormatter.loadImage(this, picList.get(0), viewDataBinding.serviceImage, 0);
        }
    }

    /**
     * Takes the activity as an argument and does nothing until a detail load has succeeded with a
     * phone number; ACTION_DIAL opens the dialer with the number filled in and does not place the
     * call.
     */
    public static void dialPhone(ServerDetailActivity activity) {
        ServerData server = activity.serverData;
        if (server != null && server.getLinkPhone() != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(UrlBuilder.joinToBuilder("").append(activity.serverData.getLinkPhone()).toString()));
            activity.startActivity(intent);
        }
    }

    /**
     * Gives code outside the class the activity's binding, typed as the base ViewDataBinding.
     */
    public static ViewDataBinding getBinding(ServerDetailActivity activity) {
        return activity.viewDataBinding;
    }
}

package app.server.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.address.presenter.OrderDetailViewModel;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import app.databinding10.ServerDetailBaseBinding;
import app.server.adapter.OrderResultPicAdapter;
import app.text.UrlBuilder;
import app.util.CallbackRegistry;
import app3.LayoutIds;
import app3.ServerStrings;
import app.util2.CommonUtils;

import com.welrino.base.MvvmFragment;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.ui.widget.bean.ServerAddressInfo;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.configure.OrderComplaint;
import com.welrino.server.net.configure.OrderStatus;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailFragment extends MvvmFragment<ServerDetailBaseBinding,
    OrderDetailViewModel> implements OrderDetailViewModel.OrderDetailView {
  public int orderId;
  public OrderData orderData;

  public OrderResultPicAdapter pictureAdapter;


  @Override
  public int getLayoutId() {
    return LayoutIds.order_detail_fragment;
  }

  @Override
  public int getBindingVariable() {
    return 0;
  }

  @Override
  public void showContent() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public OrderDetailViewModel getViewModel() {
    return new OrderDetailViewModel();
  }

  public void onOrderDetailLoaded(PublicResponse<OrderData> response) {
    FunctionManager.getInstance().call("LOAD_ORDER_DETAIL", response.getDataInfo());
    if (response.getDataInfo() != null) {
      OrderData order = response.getDataInfo();
      orderData = order;
      viewDataBinding.addressView.setServerAddressInfo(
          new ServerAddressInfo(orderData.getUserName(), orderData.getPhone(),
              orderData.getServiceAddress(),
              false, false));
      viewDataBinding.saleCount
          .setText(OrderStatus.getOrderStatusContent(orderData.getWorkOrderState()));
      String scoreText = viewModel.getOrderTitle(orderData);
      viewDataBinding.evaluateScore.setVisibility(CommonUtils.isBlankString(scoreText) ? View.GONE : View.VISIBLE);
      viewDataBinding.evaluateScore.setText(scoreText);

      viewDataBinding.evaluateCount.setText(viewModel.getOrderCountText(orderData));
      ServerData data = orderData.getServiceData();
      viewDataBinding.setServerData(data);
      List<String> imagePaths = data.getServicePicList();
      if (!imagePaths.isEmpty()) {
        viewModel
            .loadImage(mContext, imagePaths.get(0), viewDataBinding.serverImage);
      }

      List<String> list = orderData.getOrderInfoResultNetPaths();

      // 是否展示结果图片
      viewDataBinding.evaluateList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

      pictureAdapter.setDataList(viewModel.buildPictureItems((orderData.getOrderInfoResultNetPaths())));
      pictureAdapter.notifyDataSetChanged();

      boolean complained = orderData.getComplainId() != null;

      viewDataBinding.topLine.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.serverType.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.serverPrice.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.addressText.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.addressText.setText(OrderComplaint.getComplaintWayContent(orderData.getComplainState()));
      viewDataBinding.serverPrice.setText(UrlBuilder.newBuilder("")
          .append(viewModel.formatTime(orderData.getComplainTime()))
          .append("").append(orderData.getComplainReason()).toString());
      viewDataBinding.serverTel.setVisibility(complained ? View.VISIBLE : View.GONE);

      viewDataBinding.bottomLine.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.divider.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.serverIntro.setVisibility(complained ? View.VISIBLE : View.GONE);

      UrlBuilder.applyText(UrlBuilder.newBuilder("")
              .append(OrderComplaint.getComplaintWayContent(orderData.getComplainState()))
              .append(""),
          CommonUtils.isBlankString(orderData.getProcessMode()) ? "" : orderData.getProcessMode(), viewDataBinding.serverIntro);

    } else {
      CommonUtils.showToast(mContext, response.getMessage());
    }
  }


  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    viewDataBinding.placeOrderButton.setOnClickListener(new ServiceDetailNavListener(this));

    viewDataBinding.titleBar.setTitle(ServerStrings.ls_order_detail);
    viewDataBinding.titleBar.setOnClickBackListener(new OrderInfoBackListener(this));

    pictureAdapter = new OrderResultPicAdapter();
    pictureAdapter.setOnClickItemListener(new OrderImageClickListener(this));
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    viewDataBinding.evaluateList.setLayoutManager(layoutManager);
    viewDataBinding.evaluateList.setAdapter(pictureAdapter);

    CallbackRegistry.getInstance().register(new OrderDataCallback(this, "SELECT_ORDER"));

    if (orderData != null) {
      ServiceInfoParams params = new ServiceInfoParams();
      params.setCustomerId(GlobalConfig.PayConfig.getCustomerId());
      viewModel.loadOrderDetail(orderId, params, orderData);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    CallbackRegistry registry = CallbackRegistry.getInstance();
    registry.callbacks.remove("SELECT_ORDER");
    registry.pendingData.put("SELECT_ORDER", null);
  }

  public void onServiceDataLoaded(ServerData data) {
    // 去除商户地址中的 # 字符
    String address = data.getMerchantAddress();
    if (address != null) {
      address = address.replace("#", "");
      data.setMerchantAddress(address);
    }
    viewDataBinding.setServerData(data);
    viewDataBinding.totalMoney.setText(data.getServiceCost() + "" + orderData.getOrderCount());
    viewDataBinding.telText.setText(UrlBuilder.newBuilder("").append(data.getMonthNum())
        .append("").append(data.getSalesVolume()).append("").toString());
  }
}

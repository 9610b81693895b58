/*
 * Order detail screen that fills its binding when the view model reports a loaded order.
 * onCreateView wires the listeners, the horizontal result-picture list and a callback under
 * "SELECT_ORDER". It requests the detail only when orderData is already set. onOrderDetailLoaded
 * then renders the address, status, service, pictures and complaint section. onServiceDataLoaded
 * refreshes the service block. onDestroy unregisters the "SELECT_ORDER" callback, so callbacks
 * stop reaching a destroyed fragment.
 */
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
  /**
   * orderId is passed to the detail request. orderData holds the last order shown and is read
   * again by onServiceDataLoaded.
   */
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
    // The payload is forwarded to "LOAD_ORDER_DETAIL" before the null check, so listeners receive
    // it even when it is null.
    FunctionManager.getInstance().callWithParam("LOAD_ORDER_DETAIL", response.getDataInfo());
    if (response.getDataInfo() != null) {
      OrderData order = response.getDataInfo();
      orderData = order;
      viewDataBinding.addressView.setServerAddressInfo(
          new ServerAddressInfo(orderData.getUserName(), orderData.getPhone(),
              orderData.getServiceAddress(),
              false, false));
      viewDataBinding.hintText
          .setText(OrderStatus.getOrderStatusContent(orderData.getWorkOrderState()));
      String scoreText = viewModel.getOrderTitle(orderData);
      // The note line is hidden when the view model gives a blank title, so an empty row takes no
      // space.
      viewDataBinding.noteText.setVisibility(CommonUtils.isBlankString(scoreText) ? View.GONE : View.VISIBLE);
      viewDataBinding.noteText.setText(scoreText);

      viewDataBinding.countText.setText(viewModel.getOrderCountText(orderData));
      ServerData data = orderData.getServiceData();
      viewDataBinding.setServerData(data);
      List<String> imagePaths = data.getServicePicList();
      // Only the first service picture is loaded, as the cover image.
      if (!imagePaths.isEmpty()) {
        viewModel
            .loadImage(mContext, imagePaths.get(0), viewDataBinding.coverImage);
      }

      List<String> list = orderData.getOrderInfoResultNetPaths();

      // 是否展示结果图片
      viewDataBinding.itemList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

      // The adapter is refilled and redrawn on every load, even when the list is hidden because
      // there are no result pictures.
      pictureAdapter.setDataList(viewModel.buildPictureItems((orderData.getOrderInfoResultNetPaths())));
      pictureAdapter.notifyDataSetChanged();

      // A non-null complaint id alone decides whether the whole complaint section and its dividers
      // are shown. The texts below are set either way.
      boolean complained = orderData.getComplainId() != null;

      viewDataBinding.topDivider.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.infoText.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.subtitleText.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.valueText.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.valueText.setText(OrderComplaint.getComplaintWayContent(orderData.getComplainState()));
      // The subtitle is the formatted complaint time followed directly by the complaint reason.
      viewDataBinding.subtitleText.setText(UrlBuilder.joinToBuilder("")
          .append(viewModel.formatTime(orderData.getComplainTime()))
          .append("").append(orderData.getComplainReason()).toString());
      viewDataBinding.labelText.setVisibility(complained ? View.VISIBLE : View.GONE);

      viewDataBinding.bottomDivider.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.middleDivider.setVisibility(complained ? View.VISIBLE : View.GONE);
      viewDataBinding.detailText.setVisibility(complained ? View.VISIBLE : View.GONE);

      // The detail text combines the complaint way with the process mode, using an empty string
      // when the mode is blank.
      UrlBuilder.applyText(UrlBuilder.joinToBuilder("")
              .append(OrderComplaint.getComplaintWayContent(orderData.getComplainState()))
              .append(""),
          CommonUtils.isBlankString(orderData.getProcessMode()) ? "" : orderData.getProcessMode(), viewDataBinding.detailText);

    } else {
      // When the response has no data, its message is shown as a toast and the screen is left
      // unchanged.
      CommonUtils.showToast(mContext, response.getMessage());
    }
  }


  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // The base class creates viewDataBinding here, so every binding access below must come after
    // this call.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    viewDataBinding.statusText.setOnClickListener(new ServiceDetailNavListener(this));

    viewDataBinding.backTitleBar.setTitle(ServerStrings.ls_order_detail);
    viewDataBinding.backTitleBar.setOnClickBackListener(new OrderInfoBackListener(this));

    // The adapter is created in onCreateView, before any load can reach onOrderDetailLoaded, which
    // uses it.
    pictureAdapter = new OrderResultPicAdapter();
    pictureAdapter.setOnClickItemListener(new OrderImageClickListener(this));
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    viewDataBinding.itemList.setLayoutManager(layoutManager);
    viewDataBinding.itemList.setAdapter(pictureAdapter);

    CallbackRegistry.getInstance().register(new OrderDataCallback(this, "SELECT_ORDER"));

    // The detail request runs only when orderData is non-null at this point. Otherwise nothing is
    // requested here. The customer id comes from the global user data.
    if (orderData != null) {
      ServiceInfoParams params = new ServiceInfoParams();
      params.setCustomerId(GlobalConfig.userData.getCustomerId());
      viewModel.loadOrderDetail(orderId, params, orderData);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Both the registered callback and any pending value kept under "SELECT_ORDER" are cleared.
    CallbackRegistry registry = CallbackRegistry.getInstance();
    registry.callbacks.remove("SELECT_ORDER");
    registry.pendingValues.put("SELECT_ORDER", null);
  }

  public void onServiceDataLoaded(ServerData data) {
    // 去除商户地址中的 # 字符
    String address = data.getMerchantAddress();
    if (address != null) {
      address = address.replace("#", "");
      data.setMerchantAddress(address);
    }
    viewDataBinding.setServerData(data);
    // The empty string makes this string concatenation, so cost and order count are joined side by
    // side. This method reads orderData, so it must already be set.
    viewDataBinding.summaryText.setText(data.getServiceCost() + "" + orderData.getOrderCount());
    viewDataBinding.actionText.setText(UrlBuilder.joinToBuilder("").append(data.getMonthNum())
        .append("").append(data.getSalesVolume()).append("").toString());
  }
}

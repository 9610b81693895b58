/*
 * One-key dial settings screen. onCreateView reuses or creates the KeyCallAdapter, wires item
 * clicks and pull-to-refresh, and requests key dial data for the user when nothing is cached. It
 * then registers a ContactSaveFunction under "REFRESH_ONE_DAIL", which onDestroy sets to null. The
 * response reaches onKeyDailLoaded, which lets the view model bind the key numbers into the
 * adapter's rows according to deviceType.
 */
package app.device.settings;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.device.net.bean.KeyDailData;
import com.welrino.device.net.bean.KeyDailResponse;
import com.welrino.device.net.params.KeyDailParams;
import com.welrino.device.ui.adapter.bean.KeyData;

import java.util.List;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import device.settings.presenter.KeyDialPresenter;
import app.device.adapter.KeyCallAdapter;
import app.device.settings.base.SettingsBaseFragment;
import app3.LayoutIds;
import app.ui.databinding.BaseCallListBinding;
import app.util2.CommonUtils;

/**
 * 设置键页面的一键拨号
 */
public class KeyDialFragment extends SettingsBaseFragment<ViewDataBinding, KeyDialPresenter> implements KeyDialPresenter.KeyDialView {
    /**
     * When non-null, it supplies the adapter's rows and stops the first request from being sent.
     */
    public List<KeyData> keyDataList;


    public KeyCallAdapter adapter;

    /**
     * Static accessors that give helper listener classes the user id and view model.
     */
    public static String getUserIdOf(KeyDialFragment fragment) {
        return fragment.userId;
    }

    public static BaseViewModel getViewModelOf(KeyDialFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.call_fragment;
    }

    @Override
    public KeyDialPresenter getViewModel() {
        // Returns the existing view model when there is one, so repeated calls do not replace it.
        return viewModel == null ? new KeyDialPresenter() : viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        ((BaseCallListBinding) viewDataBinding).refreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        setPlaceHolder(((BaseCallListBinding) viewDataBinding).recycler );
        // The adapter is created once and survives view recreation.
        if (adapter == null) {
            adapter = new KeyCallAdapter();
        }
        if (keyDataList != null) {
            adapter.setDataList(keyDataList);
        }
        adapter.setOnClickItemListener(new KeyItemClickListener(this));
        ((BaseCallListBinding) viewDataBinding).recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ((BaseCallListBinding) viewDataBinding).recycler.setAdapter(adapter);
        ((BaseCallListBinding) viewDataBinding).refreshLayout.setOnRefreshListener(new KeyDialRefreshListener(this));

        // A request is sent only when no rows are cached and a user id exists. The loading view is
        // shown only in that case.
        if (keyDataList == null && !isUserIdEmpty()) {
            showLoadingView();
            viewModel.requestKeyDail(buildParams());
        }

        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction refreshFunction = new ContactSaveFunction(this, "REFRESH_ONE_DAIL");
        functionManager.functionMap.put(refreshFunction.getFunctionName(), refreshFunction);
        return rootView;
    }

    /**
     * The only parameter is the user id.
     */
    public final KeyDailParams buildParams() {
        KeyDailParams params = new KeyDailParams();
        params.setUserId(userId);
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FunctionManager.getInstance().functionMap.put("REFRESH_ONE_DAIL", null);
    }

    @Override
    public void onKeyDailLoaded(KeyDailResponse response) {
        // The success view is shown first for every response, so the loading view is dismissed on
        // failure as well.
        showSuccessView();
        // A null response or a success value other than "200" shows a failure toast and leaves the
        // rows unchanged.
        if (response == null || !"200".equals(response.getSuccess())) {
            CommonUtils.showToast(mContext, "\u52a0\u8f7d\u4e00\u952e\u62e8\u53f7\u4fe1\u606f\u5931\u8d25");
        } else {
            KeyDailData info = response.getKeyNum();
            // The view model receives the device type, the key numbers and the adapter's current
            // rows to fill.
            viewModel.bindKeys(deviceType, info, adapter.getDataList());
        }
    }
}

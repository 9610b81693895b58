/*
 * Drives the bracelet settings screen. It loads the bracelet's interval times and work mode along
 * with three guardian phone numbers, and it reports the results of save requests. onCreateView
 * wires dialogs, adapters and click listeners, attaches this fragment as the view of both
 * presenters and builds the query, warning and modify parameters from userId. It then calls
 * initData, which posts the bracelet query and asks the WarningSetPresenter view model for the
 * guardian data. Results are shown by onBraceletSetLoaded, showWarningSet and onSaveResponse, and
 * onDestroy detaches the fragment from both presenters.
 */
package app.device.settings;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.device.net.bean.BraceletSetData;
import com.welrino.device.net.bean.BraceletSetModifyParams;
import com.welrino.device.net.bean.BraceletSetResponse;
import com.welrino.device.net.bean.WarningSetData;
import com.welrino.device.net.bean.WarningSetResponse;
import com.welrino.device.net.params.BraceletSetParams;
import com.welrino.device.net.params.WarningSetParams;
import com.welrino.device.ui.adapter.bean.WorkModeSet;

import data.BaseResponse2;
import app.device.adapter.PhoneNumberAdapter;
import app.device.adapter.WorkModeAdapter;
import app.device.presenter.BindBasePresenter;
import device.settings.presenter.WarningSetPresenter;
import app.device.presenter.BraceletSetCallbackAdapter;
import app.device.presenter.BraceletSetPresenter;
import app.device.presenter.WarningPresenter;
import device.settings.presenter.WarningSetPresenter.WarningSetView;
import app.device.settings.base.SettingsBaseFragment;
import core.framework.global.config.GlobalConfig;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.net.GenericCallbackHandler;
import app.net.view.BaseView;
import app.ui.R;
import app.ui.databinding.BaseBraceletInfoBinding;
import app.ui.dialog.InputDialog;
import app.ui.dialog.WarnDialog;
import app.util2.CommonUtils;

public class BraceletSetFragment extends SettingsBaseFragment<BaseBraceletInfoBinding, BaseViewModel>
	implements WarningPresenter.WarningView, BraceletSetPresenter.BraceletSetView, WarningSetView {
	
	public BraceletSetParams queryParams;
	public BraceletSetModifyParams modifyParams;
	
	public WarningSetParams warningParams;
	
	public BraceletSetPresenter braceletPresenter;
	public InputDialog tpIntervalDialog;
	public InputDialog heartIntervalDialog;
	public WarnDialog pickerDialog;
	public PhoneNumberAdapter guardianAdapter;
	public WorkModeAdapter workModeAdapter;
	public WarningPresenter warningPresenter;
	
	@Override
	public int getLayoutId() {
		return R.layout.bracelet_set_fragment;
	}
	
	@Override
	public int getBindingVariable() {
		return 0;
	}
	
	@Override
	public BaseViewModel getViewModel() {
		// The view model is a WarningSetPresenter; initData relies on this when it casts viewModel
		// to that type.
		return new WarningSetPresenter();
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		viewDataBinding.titleBar.setTitle(R.string.ls_bracelet_device);
		viewDataBinding.titleBar.setOnClickBackListener(new WatchSettingClickListener(this));
		
		viewDataBinding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
		
		// Dialogs and presenters are created only when missing, so they survive a recreated view,
		// while their settings and listeners are applied again on each call.
		if(tpIntervalDialog == null) {
			tpIntervalDialog = new InputDialog(mContext);
		}
		if(heartIntervalDialog == null) {
			heartIntervalDialog = new InputDialog(mContext);
		}
		heartIntervalDialog.setTitle(getString(R.string.ls_bracelet_time_delay_title));
		heartIntervalDialog.setTip(getString(R.string.ls_bracelet_time_delay));
		heartIntervalDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The length filter caps the numeric entry at three digits, so the largest value that can
		// be typed is 999.
		heartIntervalDialog.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
		heartIntervalDialog.listener = new IntervalInputListener(this);
		
		tpIntervalDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
		tpIntervalDialog.listener = new PhoneInputListener(this);
		
		// Unlike the two input dialogs, the picker dialog is replaced on every onCreateView.
		pickerDialog = new WarnDialog(mContext);
		pickerDialog.listener = new FactoryResetListener(this);
		
		guardianAdapter = new PhoneNumberAdapter();
		guardianAdapter.setOnClickItemListener(new PhoneNumberItemListener(this));
		
		workModeAdapter = new WorkModeAdapter();
		workModeAdapter.listener = new WorkModeItemListener(this);
		
		viewDataBinding.resetLayout.setOnClickListener(new FactoryResetPromptListener(this));
		viewDataBinding.alarmLayout.setOnClickListener(new AlarmNavigationListener(this));
		viewDataBinding.keyLayout.setOnClickListener(new CallNavigationListener(this));
		
		viewDataBinding.workRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		viewDataBinding.workRecycler.setAdapter(workModeAdapter);
		viewDataBinding.warnRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		viewDataBinding.warnRecycler.setAdapter(guardianAdapter);
		
		// The tpt and bp sections are both hidden when deviceType equals 7 and shown for any other
		// value.
		viewDataBinding.tptSet.getRoot().setVisibility(deviceType == 7 ? View.GONE : View.VISIBLE);
		viewDataBinding.tptSet.tptContent.setOnClickListener(new ShowPickerFirstListener(this));
		viewDataBinding.heartSet.breakLayout.setOnClickListener(new ShowPickerSecondListener(this));
		
		viewDataBinding.tptSet.tptText.setOnClickListener(new RtTcClickListener(this));
		viewDataBinding.bpSet.getRoot().setVisibility(deviceType == 7 ? View.GONE : View.VISIBLE);
		viewDataBinding.bpSet.measureView.setOnClickListener(new RtBpClickListener(this));
		viewDataBinding.heartSet.breakText.setOnClickListener(new HeartRateClickListener(this));
		
		if(warningPresenter == null) {
			warningPresenter = new WarningPresenter();
		}
		warningPresenter.view = this;
		if(braceletPresenter == null) {
			braceletPresenter = new BraceletSetPresenter();
		}
		braceletPresenter.view = this;
		// All three parameter objects are built after the presenters and before initData, which
		// reads queryParams, warningParams and braceletPresenter. Calling initData any earlier
		// would pass null values.
		queryParams = new BraceletSetParams(userId);
		
		warningParams = new WarningSetParams();
		warningParams.setUserId(userId);
		warningParams.setCid(GlobalConfig.deviceInfo.cid);
		warningParams.setLac(GlobalConfig.deviceInfo.lac);
		
		modifyParams = new BraceletSetModifyParams();
		modifyParams.setUserId(userId);
		
		initData();
		
		return view;
	}
	
	/**
	 * Skips both requests when userId is blank. Otherwise it shows a loading message through the
	 * presenter's view if one is attached and posts queryParams to the model's base URL plus the
	 * bracelet path, expecting a BraceletSetResponse. In the same call it asks the view model to
	 * query the guardian phones.
	 */
	public final void initData() {
		if(isUserIdEmpty()) {
			return;
		}
		
		BraceletSetPresenter presenter = braceletPresenter;
		BraceletSetParams params = queryParams;
		BaseView presenterView = presenter.view;
		// The presenter's view is null after onDestroy, so the loading message is skipped for a
		// detached fragment.
		if(presenterView != null) {
			((BraceletSetPresenter.BraceletSetView) presenterView).showMessage("正在加载手环信息…");
		}
		BindBasePresenter model = presenter.model;
		String url = model.baseUrl + "/jkezapp/getBraceletSetData";
		model.lsHttpHelper.post(url, params, BraceletSetResponse.class,
			new GenericCallbackHandler(new BraceletSetCallbackAdapter(model, presenter)));
		((WarningSetPresenter) viewModel).queryWarningSet(warningParams);
	}
	
	@Override
	public void stopRefreshing() {
		viewDataBinding.refreshLayout.setRefreshing(false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both presenters drop their reference to this fragment; initData already treats a null
		// view as detached.
		if(warningPresenter != null) {
			warningPresenter.view = null;
		}
		if(braceletPresenter != null) {
			braceletPresenter.view = null;
		}
	}
	
	@Override
	public void showLoading() {
		
	}
	
	@Override
	public void showContent() {
		
	}
	
	@Override
	public void showError(String message) {
		
	}
	
	public void onBraceletSetLoaded(BraceletSetResponse result) {
		// Any code other than 200 shows the server message and leaves the current values on
		// screen.
		if(result.getCode() != 200) {
			showToast(result.getMsg());
			return;
		}
		BraceletSetData setData = result.getBraceletData();
		// Both interval times are shown as the raw value with a minutes suffix appended, e.g. 30
		// becomes "30分钟".
		viewDataBinding.tptSet.tptSetItem.timeContent.setText(setData.getTpIntervalTime() + "分钟");
		viewDataBinding.heartSet.heartSetItem.timeContent.setText(setData.getHeartIntervalTime() + "分钟");
		
		String workMode = setData.getWorkMode();
		// Every work mode item is cleared first, and only items whose number equals the parsed
		// workMode are selected. For example, workMode "2" selects the item with mode 2 and
		// deselects all the others.
		for(WorkModeSet workModeSet : workModeAdapter.dataList) {
			workModeSet.setSelected(false);
			if(workModeSet.getWorkMode() == CommonUtils.parseIntSafe(workMode)) {
				workModeSet.setSelected(true);
			}
		}
		workModeAdapter.notifyDataSetChanged();
		workModeAdapter.notifyDataSetChanged();
		
	}
	
	@Override
	public void showWarningSet(WarningSetResponse result) {
		// Success here means the string "200" in the success field, unlike the numeric code
		// checked for bracelet and save responses.
		if(!"200".equals(result.getSuccess())) {
			showToast("获取监护人信息失败");
			return;
		}
		WarningSetData warningSetData = result.getWarningSetData();
		// The three guardian numbers fill fixed slots one to three, and the whole list is redrawn
		// afterwards.
		guardianAdapter.setFirstPhone(warningSetData.getSgtel1());
		guardianAdapter.setSecondPhone(warningSetData.getSgtel2());
		guardianAdapter.setThirdPhone(warningSetData.getSgtel3());
		guardianAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void showMessage(String message) {
		
	}
	
	/**
	 * On code 200, the toast depends on the func last set on modifyParams. rt_bp, rt_tc and
	 * rt_heart get the sent message, and any other func gets the modified message asking the user
	 * to pull down to refresh. Any non-200 code shows the server message instead.
	 */
	@Override
	public void onSaveResponse(BaseResponse2 result) {
		if(result.getCode() == 200) {
			if("rt_bp".equals(modifyParams.getFunc()) || "rt_tc".equals(modifyParams.getFunc()) || "rt_heart".equals(modifyParams.getFunc())) {
				showToast("发送成功");
			} else {
				showToast("修改成功，请下拉刷新！");
			}
		} else {
			showToast(result.getMsg());
		}
	}
}

/*
 * Runs the ECG measuring screen without Bluetooth (isUseBluetooth is false). Tapping the measure
 * button hands user details and request/result codes to EcgDevice.startEcgView. The result comes
 * back through a function registered in FunctionManager under "ECG_DATA_RECEIVE". That function
 * converts the result, shows it and uploads it. Each upload response or loaded record stores one
 * image URL, and tapping the display opens that image. On creation the fragment also registers the
 * user for ECG and saves the returned id in GlobalConfig for later measurements.
 */
package com.welrino.health.ui.measure.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.ecg.EcgDevice;
import com.welrino.ecg.bean.EcgData;
import com.welrino.ecg.bean.EcgJsonUserData;
import com.welrino.ecg.bean.UserInfo;
import com.welrino.health.R;
import com.welrino.health.databinding.EcgFragmentBinding;
import com.welrino.health.device.EcgDeviceManager;
import com.welrino.health.device.bean.EcgResult;
import com.welrino.health.net.viewmodel.EcgRegisterViewModel;
import com.welrino.health.net.viewmodel.EcgUploadViewModel;
import com.welrino.health.net.viewmodel.base.HealthViewModel;

import app.util.CallbackRegistry;
import core.framework.global.config.GlobalConfig;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.health.presenter.EcgPresenter;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class EcgFragment extends HealthFragment<EcgFragmentBinding, EcgPresenter, EcgData>
        implements EcgRegisterViewModel.IEcgRegisterView {
    /**
     * Passed to startEcgView together with ECG_RESULT_CODE, and come back inside the EcgResult
     * handed to receiveEcgData.
     */
    public static int ECG_REQUEST_CODE = 10; //请求码
    public static int ECG_RESULT_CODE = 11; //结果码
    public EcgDevice ecgDevice; // Ecg 心电心率设备
    public EcgRegisterViewModel ecgRegisterViewModel; //注册
    /**
     * Image URLs to display. Each fill clears the list first, so it holds zero or one entry.
     */
    public List<String> list;

    public EcgFragment() {
    }

    @Override
    public boolean isUseBluetooth() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecg_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        //初始化界面
        initView();
        //初始化数据
        initData();
        return root;
    }

    @Override
    public int getHealthDataShowType() {
        return 109;
    }

    @Override
    public HealthViewModel createUploadViewModel() {
        return new EcgUploadViewModel();
    }

    @Override
    public EcgPresenter getViewModel() {
        return new EcgPresenter();
    }

    public void onRefreshFailure(String message) {

    }

    private void initView() {
        healthDataShow.getShowView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image screen only when a first URL exists; the list is passed through
                // CallbackRegistry under "LOAD_IMAGE" before the route is opened.
                if (!list.isEmpty() && list.get(0) != null) {
                    CallbackRegistry.getInstance().dispatch("LOAD_IMAGE", list);
                    turnIn("/common/ui/DisplayImageActivity");
                }
            }
        });
        viewDataBinding.viewContent.addView(healthDataShow.getShowView());
        viewDataBinding.tvEcgMeasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ecgDevice.startEcgView(getUserInfo(), getActivity(), ECG_REQUEST_CODE, ECG_RESULT_CODE);
            }
        });

        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction function = new ParamFunction<EcgResult>("ECG_DATA_RECEIVE") {
            @Override
            public void invokeFunction(EcgResult e) {
                // The sound plays before the null check, so even a result that receiveEcgData
                // cannot convert plays it.
                soundUtils.play();
                EcgData data = ecgDevice.receiveEcgData(e.getRequestCode(), e.getResultCode(), e.getIntent());
                if (data == null) {
                    return;
                }
                data.setUserId(GlobalConfig.userData.userId);
                // Converts the result time from "yyyy-MM-dd HH:mm:ss.SSS" to the display pattern
                // used by the other measuring screens.
                data.setResultTimes(DateFormatter.formatDate(data.getResultTimes(), "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss"));
                viewDataBinding.setEcgData(data);
                uploadInfoData(GlobalConfig.userData.userId, data);
            }
        };
        // Replaces any function already stored under this name. It uses ecgDevice, which is only
        // set in initData after this method, so the function may only run after onCreateView has
        // finished.
        functionManager.functions.put(function.getFunctionName(), function);
    }

    private void initData() {
        list = new ArrayList<>(1);
        ecgRegisterViewModel = new EcgRegisterViewModel();
        ecgRegisterViewModel.attachUI(this);
        // The id from this registration arrives in onEcgRegisterResponse. Until then, getUserInfo
        // passes whatever ecgUserId GlobalConfig already holds.
        ecgRegisterViewModel.registerEcg(GlobalConfig.userData.name, "123456");
        ecgDevice = EcgDeviceManager.getInstance().getEcgDevice();
        loadInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the entry registered in initView, so this destroyed fragment's function is no
        // longer reached.
        FunctionManager.getInstance().functions.put("ECG_DATA_RECEIVE", null);
    }

    @Override
    public void onUploadInfoResponse(PublicResponse<EcgData> response) {
        super.onUploadInfoResponse(response);
        // Empties the list; a URL is added back only when the response carries data, otherwise the
        // image stays unopenable.
        list.removeAll(list);
        if (response.getDataInfo() != null)
            list.add(response.getDataInfo().getPngfileURL());
        viewDataBinding.tvHealthContent.setText(response.getMessage());
        healthDataShow.setResultStatus(null, 0);
    }

    @Override
    public void onHealthInfoResponse(EcgData data) {
        // The base handling runs first, then a null record changes nothing here.
        super.onHealthInfoResponse(data);
        if (data != null) {
            list.removeAll(list);
            list.add(data.getPngfileURL());
            healthDataShow.setResultStatus(null, 0);
            viewDataBinding.setEcgData(data);
        }
    }

    @Override
    public void onEcgRegisterError(String message) {
        showToast(message);
    }

    @Override
    public void onEcgRegisterResponse(PublicResponse<EcgJsonUserData> response) {
        // Saves the registered id globally; getUserInfo sends it with each measurement.
        String userID = response.getDataInfo().getUserID();
        GlobalConfig.userData.ecgUserId = userID;
    }

    /**
     * Builds the user details for startEcgView from GlobalConfig, with birthday always empty.
     */
    private UserInfo getUserInfo() {
        UserInfo info = new UserInfo();
        info.setSex(GlobalConfig.userData.sex);
        info.setName(GlobalConfig.userData.name);
        info.setEcgRegisteredId(GlobalConfig.userData.ecgUserId);
        info.setBirthday("");
        info.setAge(GlobalConfig.userData.age);
        info.setIdCard(GlobalConfig.userData.idCard);
        return info;
    }
}

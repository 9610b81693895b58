/*
 * Sends the nursing house requests through CommonUtils.callServiceMethod, naming a NursingService
 * method by string and passing the request along with it. Nothing is returned; each reply or error
 * reaches the ErrorObserver the caller supplies.
 */
package app.health.nursing.data.repository;

import com.welrino.nursing.net.bean.BindNursingHouseRequest;
import com.welrino.nursing.net.bean.NursingHouseRequest;
import com.welrino.nursing.net.service.NursingService;

import app.util2.CommonUtils;
import common.network.ErrorObserver;

/**
 * 养老院绑定相关请求
 */
public class NursingRepository {

    /**
     * 获取用户已绑定的养老院
     */
    public void load(NursingHouseRequest request, ErrorObserver observer) {
        CommonUtils.callServiceMethod(NursingService.class, "getBindingUserInfo", request, observer);
    }

    /**
     * 按身份证获取可绑定的养老院列表
     */
    public void loadList(NursingHouseRequest request, ErrorObserver observer) {
        // Uses the same request type as load, so the two calls differ only in the service method
        // they name.
        CommonUtils.callServiceMethod(NursingService.class, "getBindingUserInfos", request, observer);
    }

    /**
     * 绑定养老院
     */
    public void bind(BindNursingHouseRequest request, ErrorObserver observer) {
        CommonUtils.callServiceMethod(NursingService.class, "addBindingUserInfo", request, observer);
    }
}

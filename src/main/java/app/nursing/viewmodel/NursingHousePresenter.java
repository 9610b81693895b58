/*
 * Looks up nursing houses by ID card number and user name, then binds the chosen one for the
 * current customer. loadData remembers the ID card, so bindNursingHouse reuses the number from the
 * last lookup. Both go through NursingRepository with ErrorObserver callbacks, and the results
 * come out as the house list LiveData and a true or false bind result.
 */
package app.nursing.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.nursing.net.bean.BindNursingHouseRequest;
import com.welrino.nursing.net.bean.NursingHouseRequest;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.UserNursingHouse;

import java.util.List;

import app.health.nursing.data.repository.NursingRepository;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import common.network.ErrorObserver;

/**
 * 按身份证查询可绑定的养老院，并绑定选中的一家
 */
public class NursingHousePresenter extends NewsBaseViewModel {

    public NursingRepository nursingRepo = new NursingRepository();
    public MutableLiveData<List<UserNursingHouse>> nursingHouseList;
    public MutableLiveData<Boolean> bindResult;
    /**
     * Set by loadData even when offline; it stays null if bindNursingHouse is called before any
     * lookup.
     */
    public String idCard;

    public MutableLiveData<List<UserNursingHouse>> getNursingHouseList() {
        if (nursingHouseList == null) {
            nursingHouseList = new MutableLiveData<>();
        }
        return nursingHouseList;
    }

    public MutableLiveData<Boolean> getBindResult() {
        if (bindResult == null) {
            bindResult = new MutableLiveData<>();
        }
        return bindResult;
    }

    /**
     * 加载身份证对应的养老院列表
     */
    public void loadData(String idCard) {
        this.idCard = idCard;
        if (!isNetworkConnected()) {
            getErrorMessage().setValue("");
            return;
        }
        NursingHouseRequest request = new NursingHouseRequest();
        request.setIdcard(idCard);
        request.setMo(GlobalConfig.userData.userName);
        // Loading is posted here before the request, unlike the Rx view models, where it comes
        // from onSubscribe.
        getLoadingMessage().setValue("");
        nursingRepo.loadList(request, new ErrorObserver() {
            @Override
            public void accept(Object object) {
                // The cast fixes the response type. The raw PublicResponse makes getDataInfo
                // return an untyped value, hence the unchecked list cast.
                PublicResponse response = (NursingResponse.UserNursingHouseListResponse) object;
                List<UserNursingHouse> houses = (List<UserNursingHouse>) response.getDataInfo();
                // An empty or missing list is treated like an error code and shows the server
                // message as a warning, so this code never sets the list LiveData to an empty
                // list.
                if ("200".equals(response.getCode()) && houses != null && !houses.isEmpty()) {
                    getNursingHouseList().setValue(houses);
                    getSuccessMessage().setValue(response.getMessage());
                } else {
                    getWarningMessage().setValue(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                getErrorMessage().setValue("");
            }
        });
    }

    /**
     * 绑定养老院，结果经getBindResult()通知
     */
    public void bindNursingHouse(UserNursingHouse house) {
        // When offline it returns without posting a bind result or message, so observers of
        // getBindResult see nothing.
        if (!isNetworkConnected()) {
            return;
        }
        BindNursingHouseRequest request = new BindNursingHouseRequest();
        request.setCustomerId(GlobalConfig.userData.getCustomerId());
        request.setIdcard(idCard);
        request.setMo(GlobalConfig.userData.userName);
        request.setBeadhouseId(house.getBeadhouseId());
        request.setUserBaseId(house.getUserBaseId());
        nursingRepo.bind(request, new ErrorObserver() {
            @Override
            public void accept(Object object) {
                PublicResponse response = (PublicResponse) object;
                // True only for code "200"; any other code, and any error below, posts false.
                getBindResult().setValue("200".equals(response.getCode()));
            }

            @Override
            public void onError(Throwable e) {
                getBindResult().setValue(false);
            }
        });
    }
}

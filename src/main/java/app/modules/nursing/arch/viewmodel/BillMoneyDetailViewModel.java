/*
 * Supplies the receipt page with the nursing house bound to the current user, read from the
 * NursingHouseManager cache without any request.
 */
package app.modules.nursing.arch.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrino.nursing.net.bean.UserNursingHouse;

import app.nursing.manager.NursingHouseManager;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;

/**
 * 账单收据页：显示已绑定的养老院
 */
public class BillMoneyDetailViewModel extends NewsBaseViewModel {

    public MutableLiveData<UserNursingHouse> billDetail;

    /**
     * Created lazily, so the page and requestData share one LiveData.
     */
    public MutableLiveData<UserNursingHouse> getBillDetail() {
        if (billDetail == null) {
            billDetail = new MutableLiveData<>();
        }
        return billDetail;
    }

    /**
     * Posts the house cached for the user; nothing is posted when none is bound.
     */
    public void requestData() {
        UserNursingHouse nursingHouse = NursingHouseManager.getInstance().getHouse(GlobalConfig.userData.userId);
        if (nursingHouse != null) {
            getBillDetail().setValue(nursingHouse);
        }
    }
}

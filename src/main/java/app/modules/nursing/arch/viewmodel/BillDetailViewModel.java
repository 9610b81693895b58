/*
 * Loads the line items of one issued bill and exposes its total and item list as LiveData. The
 * request is built from the nursing house cached for the current user in NursingHouseManager. It
 * runs on an IO thread and delivers on the main thread, and each stage is reported through the
 * inherited loading, success, warning and error messages.
 */
package app.modules.nursing.arch.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrino.nursing.net.bean.BillRequest;
import com.welrino.nursing.net.bean.CostBill;
import com.welrino.nursing.net.bean.CostBillInfo;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.UserNursingHouse;

import java.util.List;

import app.nursing.manager.NursingHouseManager;
import app.nursing.repository.PaymentRepository;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 账单详情：一个已出账单的费用明细
 */
public class BillDetailViewModel extends NewsBaseViewModel {

    public PaymentRepository paymentRepository = new PaymentRepository();
    public MutableLiveData<String> billMoney;
    public MutableLiveData<List<CostBill>> billList;

    /**
     * Each getter creates its LiveData on first use, so observers and setters share one instance.
     */
    public MutableLiveData<String> getBillMoney() {
        if (billMoney == null) {
            billMoney = new MutableLiveData<>();
        }
        return billMoney;
    }

    public MutableLiveData<List<CostBill>> getBillList() {
        if (billList == null) {
            billList = new MutableLiveData<>();
        }
        return billList;
    }

    /**
     * 加载账单明细
     */
    public void requestBill(String payBillId) {
        // When offline it returns without posting any message, so the page stays as it was.
        if (!isNetworkConnected()) {
            return;
        }
        // A null house means none is bound for this user id, and the request cannot be built
        // without its ids.
        UserNursingHouse nursingHouse = NursingHouseManager.getInstance().getHouse(GlobalConfig.userData.userId);
        if (nursingHouse == null) {
            getWarningMessage().setValue("未绑定养老院");
            return;
        }
        BillRequest request = new BillRequest();
        request.setPayBillId(payBillId);
        // Appending "" turns the ids into strings for the request.
        request.setBeadhouseId(nursingHouse.getBeadhouseId() + "");
        request.setUserBaseId(nursingHouse.getUserBaseId() + "");
        paymentRepository.fetchBillDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NursingResponse.CostBillResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getLoadingMessage().setValue("");
                    }

                    @Override
                    public void onNext(NursingResponse.CostBillResponse response) {
                        CostBillInfo info = response.getDataInfo();
                        // Only code "200" with data present fills the total and the list. Any
                        // other answer, including "200" with no data, shows the server message as
                        // a warning.
                        if ("200".equals(response.getCode()) && info != null) {
                            getBillMoney().setValue(info.getTotal());
                            getBillList().setValue(info.getCostBillData());
                            getSuccessMessage().setValue(response.getMessage());
                        } else {
                            getWarningMessage().setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error posts an empty error message; the total and the list
                        // keep their old values.
                        getErrorMessage().setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

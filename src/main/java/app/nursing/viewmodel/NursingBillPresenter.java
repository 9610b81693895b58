/*
 * Pages through a bound nursing house's bills. tabType picks issued bills (0) or unissued cost
 * bills (any other value); pageIndex and the optional month range go into each BillRequest, and
 * the answers accumulate in payBills or costBills. refresh restarts at page 0, loadMore moves to
 * the next page, and queryBillsByMonth sets the range and refreshes. Every request goes through
 * subscribe, which runs it off the main thread, reports loading, success, warning and error
 * messages, and calls the tab handler only for code "200".
 */
package app.nursing.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrino.nursing.net.bean.BillRequest;
import com.welrino.nursing.net.bean.CostBill;
import com.welrino.nursing.net.bean.CostBillInfo;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.PayBill;
import com.welrino.nursing.net.bean.PayBillInfo;
import com.welrino.nursing.net.bean.UserNursingHouse;

import java.util.ArrayList;
import java.util.List;

import app.nursing.manager.NursingHouseManager;
import app.nursing.repository.PaymentRepository;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 养老院账单：tab 0 为已出账单，tab 1 为未出账单；分页加载，可按月份筛选
 */
public class NursingBillPresenter extends NewsBaseViewModel {

    public PaymentRepository paymentRepository = new PaymentRepository();

    public int tabType;
    public int pageIndex;
    /**
     * Both stay null until queryBillsByMonth runs and are sent as they are, so a request without a
     * filter carries null times.
     */
    public String startTime;
    public String endTime;

    /**
     * These lists hold every page loaded so far and are reset only when a page-0 answer arrives;
     * the same list objects are posted to the LiveData each time.
     */
    public List<PayBill> payBills = new ArrayList<>();
    public List<CostBill> costBills = new ArrayList<>();

    public MutableLiveData<List<CostBill>> billSummary;
    public MutableLiveData<List<PayBill>> billList;
    public MutableLiveData<String> unpaidTotal;
    public MutableLiveData<String> issuedTotal;
    public MutableLiveData<String> detailText;
    public MutableLiveData<String> clearFlag;

    public MutableLiveData<List<CostBill>> getBillSummary() {
        if (billSummary == null) {
            billSummary = new MutableLiveData<>();
        }
        return billSummary;
    }

    public MutableLiveData<List<PayBill>> getBillList() {
        if (billList == null) {
            billList = new MutableLiveData<>();
        }
        return billList;
    }

    public MutableLiveData<String> getUnpaidTotal() {
        if (unpaidTotal == null) {
            unpaidTotal = new MutableLiveData<>();
        }
        return unpaidTotal;
    }

    public MutableLiveData<String> getIssuedTotal() {
        if (issuedTotal == null) {
            issuedTotal = new MutableLiveData<>();
        }
        return issuedTotal;
    }

    /**
     * 筛选的月份
     */
    public MutableLiveData<String> getDetailText() {
        if (detailText == null) {
            detailText = new MutableLiveData<>();
        }
        return detailText;
    }

    /**
     * 取消筛选时清空月份
     */
    public MutableLiveData<String> getClearFlag() {
        if (clearFlag == null) {
            clearFlag = new MutableLiveData<>();
        }
        return clearFlag;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Resets to the first page. The lists are cleared only when its answer comes back, so the old
     * rows stay in place while it loads.
     */
    public void refresh() {
        pageIndex = 0;
        loadPage();
    }

    public void loadMore() {
        pageIndex++;
        loadPage();
    }

    /**
     * 按年月筛选账单，从第一页重新加载
     */
    public void queryBillsByMonth(String year, String month) {
        // A one-digit month is padded: month "5" gives year-05, with start year-05-01 and end
        // year-05-31. Month "11" is used as it is.
        String date = year + "-" + (month.length() < 2 ? "0" + month : month);
        startTime = date + "-01";
        endTime = date + "-31";
        getDetailText().setValue(date);
        refresh();
    }

    public void loadPage() {
        if (!isNetworkConnected()) {
            getErrorMessage().setValue("");
            return;
        }
        // Without a cached house for this user id no request can be made, so a warning is posted
        // instead.
        UserNursingHouse nursingHouse = NursingHouseManager.getInstance().getHouse(GlobalConfig.userData.userId);
        if (nursingHouse == null) {
            getWarningMessage().setValue("未绑定养老院");
            return;
        }
        BillRequest request = new BillRequest();
        request.setBeadhouseId(nursingHouse.getBeadhouseId() + "");
        request.setUserBaseId(nursingHouse.getUserBaseId() + "");
        request.setPage(pageIndex);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        // tabType is sent in the request and also chooses which endpoint is called below.
        request.setType(tabType);
        // The page number is captured when the request is sent. The handler clears the list based
        // on that page, even if pageIndex has changed by the time the answer arrives.
        final int page = pageIndex;
        if (tabType == 0) {
            subscribe(paymentRepository.fetchPayBills(request), new ResultHandler<NursingResponse.PayBillResponse>() {
                @Override
                public void onResult(NursingResponse.PayBillResponse response) {
                    PayBillInfo info = response.getDataInfo();
                    if (page == 0) {
                        payBills.clear();
                    }
                    if (info != null && info.getPayBillData() != null) {
                        payBills.addAll(info.getPayBillData());
                    }
                    // A missing info or a null total shows "0"; info with total "120.5" shows
                    // "120.5".
                    getIssuedTotal().setValue(info == null || info.getTotal() == null ? "0" : info.getTotal());
                    getBillList().setValue(payBills);
                }
            });
        } else {
            subscribe(paymentRepository.fetchCostBills(request), new ResultHandler<NursingResponse.CostBillResponse>() {
                @Override
                public void onResult(NursingResponse.CostBillResponse response) {
                    CostBillInfo info = response.getDataInfo();
                    if (page == 0) {
                        costBills.clear();
                    }
                    if (info != null && info.getCostBillData() != null) {
                        costBills.addAll(info.getCostBillData());
                    }
                    getUnpaidTotal().setValue(info == null || info.getTotal() == null ? "0" : info.getTotal());
                    getBillSummary().setValue(costBills);
                }
            });
        }
    }

    /**
     * R is bounded by PublicResponse, so getCode and getMessage are available on every response.
     */
    public <R extends com.welrino.base.net.bean.PublicResponse> void subscribe(Observable<R> observable, final ResultHandler<R> handler) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<R>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getLoadingMessage().setValue("");
                    }

                    @Override
                    public void onNext(R response) {
                        // Only code "200" reaches the handler; the success message is posted after
                        // the handler has updated the lists and LiveData.
                        if ("200".equals(response.getCode())) {
                            handler.onResult(response);
                            getSuccessMessage().setValue(response.getMessage());
                        } else {
                            getWarningMessage().setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors post an empty message and leave the lists and pageIndex
                        // unchanged.
                        getErrorMessage().setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Called on the main thread with a response whose code is "200".
     */
    public interface ResultHandler<R> {
        void onResult(R response);
    }
}

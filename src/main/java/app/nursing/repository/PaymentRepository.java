/*
 * Wraps the four BillService calls for nursing house bills: issued bills, unissued cost bills, one
 * bill's details and bill payment. Each returns an RxJava Observable that the caller subscribes
 * to.
 */
package app.nursing.repository;

import com.welrino.nursing.net.bean.BillRequest;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.PayBillRequest;
import com.welrino.nursing.net.service.BillService;

import app.util2.CommonUtils;
import io.reactivex.Observable;

/**
 * 养老院账单查询和账单支付请求
 */
public class PaymentRepository {

    /**
     * The service is requested from the core bridge on each call, not kept in a field.
     */
    public BillService getService() {
        return CommonUtils.getCoreBridge().create(BillService.class);
    }

    /**
     * 已出账单
     */
    public Observable<NursingResponse.PayBillResponse> fetchPayBills(BillRequest request) {
        return getService().getPayBillInfos(request);
    }

    /**
     * 未出账单（费用明细）
     */
    public Observable<NursingResponse.CostBillResponse> fetchCostBills(BillRequest request) {
        return getService().getCostBillInfos(request);
    }

    /**
     * 一个已出账单的明细
     */
    public Observable<NursingResponse.CostBillResponse> fetchBillDetails(BillRequest request) {
        // Details reuse the cost bill response type, so the same CostBillInfo reading works for
        // both.
        return getService().getPayBillDetailInfos(request);
    }

    /**
     * 支付账单
     */
    public Observable<NursingResponse.PaymentBillResponse> submitPayBill(PayBillRequest request) {
        return getService().appPayWithBill(request);
    }
}

/*
 * Groups the typed response classes for the nursing endpoints; each nested class only fixes the
 * payload type of PublicResponse, and CountedResponse also adds an int count beside the payload.
 */
package com.welrino.nursing.net.bean;

import com.welrino.base.net.bean.PublicResponse;

import java.util.List;

public class NursingResponse {
    public static class CostBillResponse extends PublicResponse<CostBillInfo> {

    }

    public static class DailyRecordResponse extends CountedResponse<List<DailyRecord>> {

    }

    public static class LeaveRecordResponse extends CountedResponse<List<LeaveRecord>> {

    }

    public static class PayBillResponse extends PublicResponse<PayBillInfo> {

    }


    public static class PaymentBillResponse extends PublicResponse<PaymentBill> {


    }

    /**
     * Generic base for list responses that also carry a total count; DailyRecordResponse and
     * LeaveRecordResponse use it, and count stays 0 unless set.
     */
    public static class CountedResponse<T> extends PublicResponse<T>{
        public int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class UserNursingHouseListResponse extends PublicResponse<List<UserNursingHouse>> {

    }

    public static class UserNursingHouseResponse extends PublicResponse<UserNursingHouse> {

    }


}

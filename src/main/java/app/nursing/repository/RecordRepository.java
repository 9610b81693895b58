/*
 * Provides the daily care record and leave record requests as Observables, each creating the
 * RecordService from the core bridge at call time.
 */
package app.nursing.repository;

import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.RecordRequest;
import com.welrino.nursing.net.service.RecordService;

import app.util2.CommonUtils;
import io.reactivex.Observable;

/**
 * 日常记录和请假记录请求
 */
public class RecordRepository {

    public Observable<NursingResponse.DailyRecordResponse> fetchDailyRecords(RecordRequest request) {
        return CommonUtils.getCoreBridge().create(RecordService.class).getDailyRecords(request);
    }

    /**
     * Uses the same request type as the daily records; only the service method differs.
     */
    public Observable<NursingResponse.LeaveRecordResponse> fetchLeaveRecords(RecordRequest request) {
        return CommonUtils.getCoreBridge().create(RecordService.class).getLeaveRecords(request);
    }
}

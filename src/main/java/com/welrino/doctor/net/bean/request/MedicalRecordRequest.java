/*
 * Request parameters for a record query that adds one case-history ID to the inherited filter,
 * paging and account fields.
 */
package com.welrino.doctor.net.bean.request;

import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;

/**
 * 病历
 */

public class MedicalRecordRequest extends BaseRecordRequest {
    public String caseHistoryId;

    public String getCaseHistoryId() {
        return caseHistoryId;
    }

    public void setCaseHistoryId(String caseHistoryId) {
        this.caseHistoryId = caseHistoryId;
    }
}

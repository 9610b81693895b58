/*
 * Ties a BodyCheckReportActivity to the ReportSearchView.OnReportSearchListener type by keeping it
 * in a public final field.
 */
package app.doctor.ui.listener;

import com.welrino.doctor.ui.activity.BodyCheckReportActivity;

import app.report.detail.ReportSearchView;

/**
 * 体测报告
 */
public class BodyCheckReportPresenterListener implements ReportSearchView.OnReportSearchListener {
    public final BodyCheckReportActivity activity;

    public BodyCheckReportPresenterListener(BodyCheckReportActivity activity) {
        this.activity = activity;
    }
}

/*
 * Search bar whose image click starts a new report search on the body check report activity. The
 * click reads the typed text, clears the activity's report and page lists, sets the text as the
 * request condition, and calls the activity's view model with the activity's request. The listener
 * is reached only through a cast, so it must be a BodyCheckReportPresenterListener for the search
 * to run. With no listener set, clicks do nothing.
 */
package app.report.detail;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.welrino.doctor.ui.activity.BodyCheckReportActivity;

import app.ui.base.BindingLayout;
import app.databinding4.LayoutRes2;
import app.databinding7.AbstractSearchBinding;
import app.doctor.ui.listener.BodyCheckReportPresenterListener;
import app.util2.CommonUtils;

public class ReportSearchView extends BindingLayout<AbstractSearchBinding> {
    /**
     * Declared as the empty marker interface below, but the click handler casts it to
     * BodyCheckReportPresenterListener.
     */
    public OnReportSearchListener listener;

    public ReportSearchView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutRes2.report_search;
    }

    public EditText getSearch(){
        return viewDataBinding.reportSearch;
    }

    @Override
    public void initView() {
        super.initView();
        viewDataBinding.searchImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String tx = viewDataBinding.reportSearch.getText().toString();
                    // Any other implementation of OnReportSearchListener makes this cast throw.
                    BodyCheckReportPresenterListener handler = (BodyCheckReportPresenterListener) listener;
                    // Both lists are emptied before the load, so the new results start from empty
                    // instead of adding to the previous search.
                    handler.activity.reports.clear();
                    handler.activity.reportPages.clear();
                    // 搜索内容为空时不加条件
                    handler.activity.request.setCondition(CommonUtils.isEmpty(tx) ? null : tx);
                    BodyCheckReportActivity activity = handler.activity;
                    activity.viewModel.loadUserCheckReport(activity.request);
                }
            }
        });
    }

    public void setOnReportSearchListener(OnReportSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; it is used only as the declared type of the listener.
     */
    public interface OnReportSearchListener {
    }
}

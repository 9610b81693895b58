/*
 * Function object called with a date string. It resets the fragment's selection, sets that string
 * as the time range on the shared request, starts again from page 0 and reloads the records.
 */
package app.health.doctor.ui.page.visit;

import app.common.utils.function.ParamFunction;
import app.doctor.presenter.VisitRecordPresenter;

public class VisitDateFunction extends ParamFunction {

    public final FunInfoFragment fragment;

    public VisitDateFunction(FunInfoFragment fragment, String functionName) {
        super(functionName);
        this.fragment = fragment;
    }

    @Override
    public void invokeFunction(Object param) {
        // 选择日期
        String format = (String) param;

        FunInfoFragment.setSelectedPosition(fragment, 0);

        // 重置数据 重新请求
        fragment.request.setTimeQuantum(format);
        // Page goes back to 0 because the scroll listener may have advanced it under the previous
        // date.
        fragment.request.setPage(0);
        ((VisitRecordPresenter) fragment.viewModel).loadRecords(fragment.request);
    }
}

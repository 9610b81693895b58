/*
 * Fragment that shows visit records in a RecyclerView with a fixed pixel height and a custom
 * layout manager, and loads the first page through the presenter when its view is created. The
 * `request`, `adapter` and `selectedPosition` fields are public so that RecordScrollListener and
 * VisitDateFunction can change them. Those two classes then reload the records through the same
 * presenter. A VisitDateFunction is stored in FunctionManager's shared map under
 * "SELECT_VISIT_DATE" while the fragment lives, so other code can look it up and trigger a date
 * change.
 */
package app.health.doctor.ui.page.visit;

import app.format.DateFormatter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.base.MvvmFragment;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.CalendarRecordsResponse;
import com.welrino.doctor.ui.widget.lm.CustomLayoutManger;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.databinding4.DimenRes;
import app.databinding4.LayoutRes2;
import app.databinding7.ListBinding;
import app.doctor.presenter.VisitRecordPresenter;
import app.doctor.ui.adapter.items.FunInfoAdapter;
import app.doctor.ui.adapter.items.FunInfoItem;
import core.framework.global.config.GlobalConfig;

public class FunInfoFragment extends MvvmFragment implements
        VisitRecordPresenter.VisitRecordPageView {
    /**
     * Created in onCreateView and changed in place later: the scroll listener advances its page,
     * and VisitDateFunction sets its time range and resets the page. Both of them dereference it,
     * so they must not run before onCreateView.
     */
    public BaseRecordRequest request;
    public FunInfoAdapter adapter;
    public int itemHeight;
    /**
     * Set to the snapped position when the list reaches its last item, and reset to 0 when a new
     * date is chosen.
     */
    public int selectedPosition;

    /**
     * Static setter that also returns the value it assigned; VisitDateFunction calls it with 0.
     */
    public static int setSelectedPosition(FunInfoFragment f, int position) {
        return f.selectedPosition = position;
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.fun_info_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new VisitRecordPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sv = super.onCreateView(inflater, container, savedInstanceState);
        // The same pixel height sizes the RecyclerView below and is passed to the layout manager,
        // so rows and list stay the same height.
        itemHeight = DateFormatter.dimenToPx(mContext, DimenRes.y550);

        ViewGroup.LayoutParams layoutParams = ((ListBinding) viewDataBinding).recyclerView.getLayoutParams();
        layoutParams.height = itemHeight;

        ((ListBinding) viewDataBinding).recyclerView.setLayoutManager(new CustomLayoutManger(1.9f, 0.85f, itemHeight));
        ((ListBinding) viewDataBinding).recyclerView.addOnScrollListener(new RecordScrollListener(this));

        adapter = new FunInfoItem();
        ((ListBinding) viewDataBinding).recyclerView.setAdapter(adapter);

        // request
        request = new BaseRecordRequest();
        // Reads from the global user data, so that data must be set before this view is created.
        request.setAccountId(GlobalConfig.userData.doctorId);
        request.setSignUserId(GlobalConfig.userData.signUserId);
        // The first request starts at page 0 with 100 rows; the scroll listener keeps the size at
        // 100 for later pages.
        request.setPage(0);
        request.setSize(100);

        // data load
        ((VisitRecordPresenter) viewModel).loadRecords(request);

        // Registration is keyed by the function's own name, which matches the key that onDestroy
        // clears.
        FunctionManager instance = FunctionManager.getInstance();
        BaseFunction function = new VisitDateFunction(this, "SELECT_VISIT_DATE");
        instance.functions.put(function.getFunctionName(), function);

        return sv;
    }

    @Override
    public void showCalendarRecords(CalendarRecordsResponse response) {
        ((VisitRecordPresenter) viewModel).handleCalendarRecords(response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores null under the key instead of removing it, so a later lookup finds the key but
        // gets no function.
        FunctionManager.getInstance().functions.put("SELECT_VISIT_DATE", null);
    }
}

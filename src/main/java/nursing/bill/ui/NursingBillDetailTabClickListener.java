package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingBillActivity;

import app.nursing.databinding.NursingBillBaseBinding;

public class NursingBillDetailTabClickListener implements View.OnClickListener {

    public final NursingBillActivity activity;

    public NursingBillDetailTabClickListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((NursingBillBaseBinding) NursingBillActivity.getBindingHolder(activity)).billSelector.setTranslationX(activity.shownTranslationX);
        ((NursingBillBaseBinding) activity.binding).billListView.setAdapter(activity.summaryAdapter);
        activity.adapter.notifyDataSetChanged();
        activity.presenter.setTabType(1);
        activity.presenter.refresh();
    }
}

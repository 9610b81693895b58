/*
 * Shows a street list for one address and reports the tapped street's name through
 * OnStreetSelectedListener. initView builds the adapter and presenter and links the dialog,
 * presenter and model, so it must run before loadStreets. loadStreets hands the address to the
 * model, and the results come back through StreetPresenter.showAddress, which fills the adapter.
 */
package app.address.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.core.location.R;
import app.ui.adapter.SelectableListAdapter;
import app.util2.CommonUtils;

/**
 * 街道选择弹框
 */
public class StreetSelectDialog extends BaseAddressDialog implements StreetPresenter.ViewCallback {

    public interface OnStreetSelectedListener {
        void onStreetSelected(String streetName);
    }

    public OnStreetSelectedListener listener;

    public void setListener(OnStreetSelectedListener listener) {
        this.listener = listener;
    }

    public SelectableListAdapter adapter;
    public StreetPresenter presenter;

    public StreetSelectDialog(Context context, boolean isCancelable) {
        super(context, isCancelable);
    }

    public void loadStreets(String address, String adcode) {
        // A blank address clears the list instead of querying, so streets from an earlier address
        // do not stay visible.
        if (CommonUtils.isBlankString(address)) {
            adapter.setDataList(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        if (presenter.view != null)
            ((StreetSelectDialog) presenter.view).showLoading("正在加载街道信息...");
        // The adcode is stored before the request so showAddress can use it to choose among
        // several returned districts.
        presenter.adcode = adcode;
        presenter.model.loadAddress(address);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        contentView.findViewById(R.id.cancel_select).setOnClickListener(new DismissClickListener(this));

        adapter = new SelectableListAdapter();
        adapter.setOnClickItemListener(new StreetClickListener(this));
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_street);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // An existing presenter is kept, so one assigned before initView survives, while the two
        // links below are reset each time.
        if (presenter == null)
            presenter = new StreetPresenter();
        presenter.view = this;
        presenter.model.view = presenter;
    }

    @Override
    public int onCreateLayout() {
        return R.layout.layout_street_list_select;
    }

    public void showLoading(String msg) {

    }
}

/*
 * Binding layout that shows a DetailInfo as a title label above a vertical list of its items. The
 * data can arrive before or after initView. initView fills the adapter if info was already given,
 * and setDetailInfo fills it if the adapter already exists, so either call order ends with the
 * data shown.
 */
package app.report.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.doctor.ui.widget.bean.DetailInfo;

import app.ui.base.BindingLayout;
import app.databinding4.LayoutRes2;
import app.databinding7.ListContentBinding;
import app.report.detail.adapter.DrItemInfoAdapter;

public class DetailInfoView extends BindingLayout<ListContentBinding> {
    public DetailInfo detailInfo;
    public DrItemInfoAdapter itemAdapter;

    public DetailInfoView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutRes2.dr_info_detail_view;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter exists only from here on; until then, setDetailInfo just stores the info.
        itemAdapter = new DrItemInfoAdapter();

        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(itemAdapter);

        // Covers setDetailInfo having been called before this point, when there was no adapter yet
        // to fill.
        if (this.detailInfo != null && this.detailInfo.getItemInfoList() != null) {
            itemAdapter.setDataList(this.detailInfo.getItemInfoList());
            itemAdapter.notifyDataSetChanged();
            viewDataBinding.label.setText(this.detailInfo.getTitle());
        }
    }

    public void setDetailInfo(DetailInfo detailInfo) {
        // The field is overwritten before the null checks. Passing null or an info with no item
        // list therefore leaves the displayed rows untouched, but a later initView will show
        // nothing.
        this.detailInfo = detailInfo;

        if (this.detailInfo == null || this.detailInfo.getItemInfoList() == null) {
            return;
        }

        // Null before initView; initView picks up the stored info instead.
        if (itemAdapter != null) {
            itemAdapter.setDataList(this.detailInfo.getItemInfoList());
            itemAdapter.notifyDataSetChanged();
        }

        if (viewDataBinding.label != null) {
            viewDataBinding.label.setText(this.detailInfo.getTitle());
        }
    }
}

/*
 * Shows three lists side by side for province, city and district, each with its own adapter and
 * tap listener, and owns the AddressPresenter that fills them. initView wires the lists and
 * buttons, binds the presenter and its model to each other, then starts loading the top level. The
 * complete button later hands the presenter's stored names and adcode to listener.
 */
package app.address.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.common.net.bean.Districts;

import app.databinding4.LayoutRes2;
import app.databinding4.ViewIds;
import app.ui.adapter.SelectableListAdapter;

import java.util.List;

/**
 * 省市区三级地址选择框
 */
public class AddressSelectDialog extends BaseAddressDialog implements AddressPresenter.AddressView {

    public SelectableListAdapter provinceAdapter;
    public SelectableListAdapter cityAdapter;
    public SelectableListAdapter districtAdapter;
    public OnAddressSelectedListener listener;

    public AddressPresenter presenter;

    public AddressSelectDialog(Context context, boolean focus) {
        super(context, focus);
    }

    /**
     * The adapters must exist before the load at the end, because the presenter's response writes
     * straight into them.
     */
    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        provinceAdapter = new SelectableListAdapter();
        cityAdapter = new SelectableListAdapter();
        districtAdapter = new SelectableListAdapter();
        provinceAdapter.setOnClickItemListener(new ProvinceItemClickListener(this));
        cityAdapter.setOnClickItemListener(new CityItemClickListener(this));
        districtAdapter.setOnClickItemListener(new DistrictItemClickListener(this));

        RecyclerView rv_provice = (RecyclerView) this.contentView.findViewById(ViewIds.rv_provice);
        RecyclerView rv_city = (RecyclerView) this.contentView.findViewById(ViewIds.rv_city);
        RecyclerView rv_district = (RecyclerView) this.contentView.findViewById(ViewIds.rv_district);
        rv_provice.setLayoutManager(new LinearLayoutManager(context));
        rv_city.setLayoutManager(new LinearLayoutManager(context));
        rv_district.setLayoutManager(new LinearLayoutManager(context));
        rv_provice.setAdapter(provinceAdapter);
        rv_city.setAdapter(cityAdapter);
        rv_district.setAdapter(districtAdapter);

        this.contentView.findViewById(ViewIds.cancel_select).setOnClickListener(new CancelClickListener(this));
        this.contentView.findViewById(ViewIds.complete_select).setOnClickListener(new CompleteClickListener(this));
        // An already assigned presenter is kept, so one can be set before initView runs.
        presenter = presenter == null ? new AddressPresenter() : presenter;
        // 绑定视图并让数据模型回调到presenter
        presenter.view = this;
        presenter.model.view = presenter;
        // Always true right after the assignment above.
        if (presenter.view != null) {
            ((AddressSelectDialog) presenter.view).showLoading("正在加载行政区...");
        }
        // Loads the top-level region list by the fixed name "中国"; the result fills the province
        // column at level 1.
        presenter.model.loadAddress("中国");

    }

    /**
     * Called by the presenter at level 3; replaces the district rows and redraws the list.
     */
    public void setDistricts(List<Districts> districts) {
        districtAdapter.setDataList(districts);
        districtAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreateLayout() {
        return LayoutRes2.layout_address_list_select;
    }

    /**
     * Left empty, so the loading call in initView shows nothing.
     */
    public void showLoading(String msg) {

    }

    /**
     * 地址选择回调
     */
    public interface OnAddressSelectedListener {
        /**
         * @param province 省
         * @param city     市
         * @param county   区
         * @param code     code
         */
        void onAddressSelected(String province, String city, String county, String code);
    }

}

/*
 * A popup with two lists of service classes, primary on the left and secondary on the right,
 * driven by a ServiceClassViewModel that initView creates and attaches. Each show asks the model
 * to load data for the current user and customer until a response has arrived.
 * onServiceClassResponse marks the popup loaded and passes the body to buildCategories.
 * setServiceItems replaces both lists. Taps go to selectPrimary or selectSecondary, and a
 * secondary tap also closes the popup.
 */
package app.search.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrino.server.net.bean.ServiceClass;
import com.welrino.server.net.bean.ServiceClassResponse;
import com.welrino.server.net.params.DataRequest;
import com.welrino.server.ui.widget.adapter.bean.ItemData;

import app.adapter.BaseListAdapter;
import app.popup.BasePopupWindow;
import app.model.geom.IntPair;
import core.framework.global.config.GlobalConfig;
import app.modules.nursing.DimenIds;
import app3.LayoutIds;
import app.core.server.ViewIds;
import app.address.presenter.ServiceClassViewModel;
import app.region.adapter.ServiceSelectAdapter;
import app.format.DateFormatter;

import java.util.List;

public class ServiceClassPopWindow extends BasePopupWindow implements ServiceClassViewModel.ServiceClassView {
    public ListView leftList;
    public ListView rightList;

    public ServiceSelectAdapter leftAdapter;

    public ServiceSelectAdapter rightAdapter;

    /**
     * Set only in onServiceClassResponse, so every show before a response arrives requests the
     * data again.
     */
    public boolean             loaded;

    public ServiceClassListener listener;

    public ServiceClassViewModel serviceClassPresenter;

    public interface ServiceClassListener {

    }

    public ServiceClassPopWindow(Context context, boolean window) {
        super(context, window);
    }

    /**
     * Loading and content states are not shown in this popup; both callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    public void onServiceClassResponse(ServiceClassResponse body) {
        loaded = true;
        serviceClassPresenter.buildCategories(body);
    }

    @Override
    public void initView(View parentView) {
        leftAdapter = new ServiceSelectAdapter(2);
        leftList = parentView.findViewById(ViewIds.left_list);
        leftList.setAdapter(leftAdapter);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is forwarded; this popup changes its lists only in
                // setServiceItems.
                serviceClassPresenter.selectPrimary(position);
            }
        });

        rightAdapter = new ServiceSelectAdapter(1);
        rightList = parentView.findViewById(ViewIds.right_list);
        rightList.setAdapter(rightAdapter);
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right list's current items go along with the tapped position, and the popup
                // closes right after.
                serviceClassPresenter.selectSecondary(rightAdapter.items, position);
                dismiss();
            }
        });

        // An existing model is kept, so one assigned before initView survives. The click handlers
        // and showWindow depend on this model existing.
        if (serviceClassPresenter == null) {
            serviceClassPresenter = new ServiceClassViewModel();
        }
        serviceClassPresenter.attachUI(this);
    }

    @Override
    public int onCreateLayout() {
        return LayoutIds.list_pop_window;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        // The popup is the x360 by y300 dimensions, converted to pixels.
        int requiredWidth = DateFormatter.dimenToPx(context, DimenIds.x360);
        int requiredHeight = DateFormatter.dimenToPx(context, DimenIds.y300);
        return new IntPair(requiredWidth, requiredHeight);
    }

    @Override
    public void showWindow(View view) {
        super.showWindow(view);
        // Data loads only when adminData holds a customer id. userData must then be set too,
        // because its userId is read without a check.
        if (!loaded && GlobalConfig.adminData != null && GlobalConfig.adminData.getCustomerId() != null) {
            serviceClassPresenter.loadData(new DataRequest(GlobalConfig.userData.userId, GlobalConfig.adminData.getCustomerId()));
        }
    }

    public void setServiceItems(List<ItemData<ServiceClass>> primary, List<ItemData<ServiceClass>> secondary) {
        // Each adapter list is emptied in place and refilled, and both adapters are notified only
        // after both lists are filled.
        BaseListAdapter left = leftAdapter;
        List leftItems = left.items;
        if (leftItems != null) {
            leftItems.removeAll(leftItems);
        }
        left.items.addAll(primary);
        BaseListAdapter right = rightAdapter;
        List rightItems = right.items;
        if (rightItems != null) {
            rightItems.removeAll(rightItems);
        }
        right.items.addAll(secondary);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }
}

/*
 * Loads service classes for each customer and turns them into a two-level category picker shown in
 * a ServiceClassPopWindow. loadData either serves a cached response or asks the model. The model's
 * callback stores the response and hands it to the window's presenter, whose buildCategories
 * splits the classes into a role-1 primary list and a secondary list, both cached per customer id.
 * selectPrimary and selectSecondary then move the selection between the lists through the shared
 * selectedId, refresh both adapters and notify the window's listener. customerId is set only by
 * loadData, so loadData must run before the caches are used.
 */
package app.address.presenter;

import android.util.ArrayMap;

import com.welrino.server.net.bean.ServiceClass;
import com.welrino.server.net.bean.ServiceClassInfo;
import com.welrino.server.net.bean.ServiceClassResponse;
import com.welrino.server.net.params.DataRequest;
import com.welrino.server.ui.widget.adapter.bean.ItemData;

import app.adapter.BaseListAdapter;
import app.model.user.BaseModel;
import app.order.load.ServiceClassContract;
import app.order.load.ServiceClassModel;
import app.search.popup.ServiceClassPopWindow;
import app.server.listener.ServiceClassSelectListener;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceClassViewModel extends BaseViewModel<ServiceClassViewModel.ServiceClassView,
        ServiceClassModel> implements ServiceClassContract, BaseModel.LoadListener {
    /**
     * Set to true after a successful load and to false after a failure; together with the caches
     * it decides whether loadData and buildCategories can skip work.
     */
    public boolean loaded;
    public String customerId;
    public String selectedId;
    public List<ServiceClass> serviceClasses;
    public Map<String, ServiceClassResponse> responseCache = new HashMap<>(1);
    /**
     * For each customer id, maps a primary class id to the secondary items shown for it; lists
     * built in selectPrimary are reused on later selections.
     */
    public Map<String, Map<String, List<ItemData<ServiceClass>>>> subCategoryCache = new HashMap<>(1);
    public Map<String, List<ItemData<ServiceClass>>> primaryItems = new ArrayMap<>(1);
    public Map<String, List<ItemData<ServiceClass>>> secondaryItems = new ArrayMap<>(1);
    /**
     * Not keyed by customer, so once any build has finished, the fast path in buildCategories
     * depends only on loaded and on primaryItems holding the current customer.
     */
    public boolean categoriesReady;

    public void onDataReceived(ServiceClassResponse response) {
        loaded = true;
        // A null response is not cached, so the next loadData for this customer queries the model
        // again.
        if (response != null) {
            responseCache.put(customerId, response);
        }
        if (isUIAttached()) {
            getPageView().showContent();
            // The attached view must be a ServiceClassPopWindow, otherwise this cast throws.
            ServiceClassPopWindow pageView = (ServiceClassPopWindow) getPageView();
            pageView.loaded = true;
            pageView.serviceClassPresenter.buildCategories(response);
        }
    }

    @Override
    public ServiceClassModel getModel() {
        ServiceClassModel model = new ServiceClassModel();
        model.register(this);
        return model;
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        loaded = false;
        if (isUIAttached()) {
            getPageView().showContent();
            ServiceClassResponse response = new ServiceClassResponse();
            ServiceClassPopWindow pageView = (ServiceClassPopWindow) getPageView();
            pageView.loaded = true;
            // A failure still builds categories, from an empty response, so the window leaves its
            // loading state.
            pageView.serviceClassPresenter.buildCategories(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        ServiceClassResponse classResponse = (ServiceClassResponse) response;
        onDataReceived(classResponse);
    }

    public void loadData(DataRequest dataRequest) {
        customerId = dataRequest.getCustomerId();
        // Needs both the loaded flag and a cached response; after a failed load, loaded is false
        // and the model is queried even if an older response is cached.
        if (loaded && responseCache.containsKey(customerId)) {
            if (isUIAttached()) {
                getPageView().showContent();
                ((ServiceClassPopWindow) getPageView()).onServiceClassResponse(
                        responseCache.get(customerId));
            }
            return;
        }
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.queryServiceClass(dataRequest);
    }

    public Map<String, List<ItemData<ServiceClass>>> buildCategories(ServiceClassResponse response) {
        // Fast path: the lists built earlier for this customer are reused, and only the highlight
        // is recomputed from selectedId.
        if (loaded && categoriesReady && primaryItems.containsKey(customerId)) {
            List<ItemData<ServiceClass>> dataList1 = this.primaryItems.get(customerId);
            List<ItemData<ServiceClass>> dataList2 = this.secondaryItems.get(customerId);
            for (ItemData<ServiceClass> itemData : dataList1) {
                itemData.setSelected(itemData.getData().getServiceCId().equals(this.selectedId));
            }
            if (isUIAttached()) {
                ((ServiceClassPopWindow) getPageView()).setServiceItems(dataList1, dataList2);
            }
            return subCategoryCache.get(customerId);
        }
        Map<String, List<ItemData<ServiceClass>>> cache = subCategoryCache.get(customerId);
        if (cache == null) {
            cache = new HashMap<>();
        }
        // Stored before it is filled, so the map returned below is the same object that is cached.
        subCategoryCache.put(customerId, cache);
        ServiceClassInfo classInfo = response.getData();
        // Reset to empty here, so the null check below never fires during this build and the blank
        // branch is always taken: every non-role-1 class goes into the second list, cached under
        // the empty key.
        this.selectedId = "";
        if (classInfo != null) {
            this.serviceClasses = classInfo.getServiceClass();
            List<ItemData<ServiceClass>> dataList1 = new ArrayList<>();
            // Each list starts with a blank entry ahead of the real classes.
            ItemData<ServiceClass> textData1 = new ItemData<>("");
            textData1.setData(new ServiceClass("", "", 1, ""));
            dataList1.add(textData1);
            List<ItemData<ServiceClass>> dataList2 = new ArrayList<>();
            ItemData<ServiceClass> textData2 = new ItemData<>("");
            textData2.setData(new ServiceClass("", "", 2, ""));
            dataList2.add(textData2);
            for (ServiceClass serviceClass : serviceClasses) {
                ItemData<ServiceClass> tempData = new ItemData<>(serviceClass.getServiceCName());
                tempData.setData(serviceClass);
                // Role 1 marks a primary class; every other role is treated as secondary.
                if (serviceClass.getRole() == 1) {
                    dataList1.add(tempData);
                } else {
                    if (selectedId == null) {
                        this.selectedId = serviceClass.getParentId();
                    }
                    if (CommonUtils.isBlankString(selectedId)) {
                        if (selectedId != null) {
                            dataList2.add(tempData);
                            cache.put(selectedId, dataList2);
                        }
                        continue;
                    }
                    if (selectedId.equals(serviceClass.getParentId())) {
                        dataList2.add(tempData);
                        cache.put(selectedId, dataList2);
                    }
                }
            }
            // Highlights any primary entry whose id equals selectedId, which is empty at this
            // point.
            for (ItemData<ServiceClass> itemData : dataList1) {
                itemData.setSelected(itemData.getData().getServiceCId().equals(this.selectedId));
            }
            primaryItems.put(customerId, dataList1);
            secondaryItems.put(customerId, dataList2);
            categoriesReady = true;
            if (isUIAttached()) {
                ((ServiceClassPopWindow) getPageView()).setServiceItems(dataList1, dataList2);
            }
        }
        // When the response has no data, no lists are built or pushed and categoriesReady keeps
        // its old value; the returned map may be empty.
        return cache;
    }

    /**
     * pos must index the primary list of the current customer, and buildCategories must already
     * have run with data, because the caches and serviceClasses are read without null checks.
     */
    public void selectPrimary(int pos) {
        Map<String, List<ItemData<ServiceClass>>> cache = subCategoryCache.get(customerId);
        List<ItemData<ServiceClass>> dataList1 = this.primaryItems.get(customerId);

        ItemData<ServiceClass> selectedData = null;
        for (int i = 0; i < dataList1.size(); i++) {
            ItemData<ServiceClass> itemData = dataList1.get(i);
            // Exactly one primary item ends up selected, the one at pos.
            itemData.setSelected(i == pos);
            if (i == pos) {
                selectedData = itemData;
            }
        }
        selectedId = selectedData.getData().getServiceCId();

        List<ItemData<ServiceClass>> dataList2 = cache.get(selectedId);
        // A list that holds only the blank entry is not empty, so a parent with no children is
        // built once and then reused.
        if (dataList2 == null || dataList2.isEmpty()) {
            dataList2 = new ArrayList<>();
            ItemData<ServiceClass> textData2 = new ItemData<>("");
            textData2.setData(new ServiceClass("", "", 2, ""));
            dataList2.add(textData2);
            // Cached before it is filled; the entries added below go into this same list object.
            cache.put(selectedId, dataList2);
            for (ServiceClass serviceClass : serviceClasses) {
                if (serviceClass.getRole() == 2) {
                    // An empty selected id collects every role-2 class; any other id collects only
                    // the classes whose parent id matches it.
                    if ("".equals(selectedId)) {
                        ItemData<ServiceClass> tempData = new ItemData<>(serviceClass.getServiceCName());
                        tempData.setData(serviceClass);
                        dataList2.add(tempData);
                        cache.put(selectedId, dataList2);
                        continue;
                    }
                    if (serviceClass.getParentId().equals(selectedId)) {
                        ItemData<ServiceClass> tempData = new ItemData<>(serviceClass.getServiceCName());
                        tempData.setData(serviceClass);
                        dataList2.add(tempData);
                        cache.put(selectedId, dataList2);
                    }
                }
            }
        }
        if (isUIAttached()) {
            ServiceClassPopWindow pageView = (ServiceClassPopWindow) getPageView();
            BaseListAdapter adapter = pageView.rightAdapter;
            List items = adapter.items;
            if (items != null) {
                // Empties the adapter's own list in place and refills it, so the adapter keeps its
                // list object.
                items.removeAll(items);
            }
            adapter.items.addAll(dataList2);
            pageView.rightAdapter.notifyDataSetChanged();
            pageView.leftAdapter.notifyDataSetChanged();
            ServiceClassPopWindow.ServiceClassListener callback = pageView.listener;
            // The listener must also implement ServiceClassSelectListener, otherwise the cast
            // below throws.
            if (callback != null) {
                ((ServiceClassSelectListener) callback).onServiceClassSelected(selectedData);
            }
        }
    }

    public void selectSecondary(List<ItemData<ServiceClass>> classes, int pos) {
        ItemData<ServiceClass> selectedData = classes.get(pos);
        // A secondary item with a blank parent id keeps the current primary selection and is
        // tagged with it; for example, with selectedId "A" such an item gets parent id "A" and
        // primary "A" stays highlighted.
        selectedId = CommonUtils.isBlankString(selectedData.getData().getParentId()) ? selectedId : selectedData.getData().getParentId();

        if (CommonUtils.isBlankString(selectedData.getData().getParentId())) {
            selectedData.getData().setParentId(selectedId);
        }

        List<ItemData<ServiceClass>> dataList1 = this.primaryItems.get(customerId);
        // Highlights the primary entry that matches the resulting parent id, so picking a child
        // also marks its parent.
        for (ItemData<ServiceClass> itemData : dataList1) {
            itemData.setSelected(itemData.getData().getServiceCId().equals(selectedId));
        }

        if (isUIAttached()) {
            ServiceClassPopWindow pageView = (ServiceClassPopWindow) getPageView();
            BaseListAdapter adapter = pageView.leftAdapter;
            List items = adapter.items;
            if (items != null) {
                items.removeAll(items);
            }
            adapter.items.addAll(dataList1);
            pageView.leftAdapter.notifyDataSetChanged();
            pageView.rightAdapter.notifyDataSetChanged();
            ServiceClassPopWindow.ServiceClassListener callback = pageView.listener;
            // Reports the picked secondary item through onServiceClassUnselected, with the same
            // cast requirement as in selectPrimary.
            if (callback != null) {
                ((ServiceClassSelectListener) callback).onServiceClassUnselected(selectedData);
            }
        }
    }

    public interface ServiceClassView extends ContentStateCallback {
    }
}

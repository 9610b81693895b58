/*
 * Drives a paged list of services for a logged-in admin user, filtered by location, address or
 * POI, service class, keyword, sort type, merchant type and price. All filters live in one shared
 * ServiceInfoParams with a page size of 6. The search, filter, paging and selection actions check
 * login, reset the page and the shown data where needed, edit the params and call requestServices.
 * Results return through the listener registered in init, and publishServices stores each page by
 * index and flattens pages 0 up to the current page into the observed list. init must run before
 * any request, and onCleared unregisters both listeners.
 */
package app.address.presenter;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseArray;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.net.bean.AdminData;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceClass;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.ui.adapter.bean.Address;

import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.core.global.location.LocationListener;
import app.model.user.BaseModel;
import app.order.load.ServiceListModel;
import app.server.address.cache.AddressHolder;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.util2.CommonUtils;


import java.util.ArrayList;
import java.util.List;

public class ServiceListViewModel extends NewsBaseViewModel implements LocationListener {

    public ServiceListModel serviceRepository = new ServiceListModel();
    public MutableLiveData<Boolean> loginState;
    public MutableLiveData<String> addressName;
    public MutableLiveData<List<ServerData>> serviceList;
    public MutableLiveData<SparseArray<List<ServerData>>> pagedServiceList;
    public ServiceInfoParams params;

    @Override
    public void init() {
        // 位置变化监听
        LocationHolder.instance.listeners.add(this);
        serviceRepository.register(new BaseModel.LoadListener() {
            @Override
            public void onLoadFail(BaseModel model, String errorMsg) {
                // a failed later page is requested again on the next load
                if (getParams().getPage() > 0) {
                    getParams().setPage(getParams().getPage() - 1);
                }
                // A failure posts an empty success message and leaves the shown list unchanged.
                getSuccessMessage().setValue("");
            }

            @Override
            public void onLoadFinish(BaseModel model, Object response) {
                PublicResponse publicResponse = (PublicResponse) response;
                List infoList = (List) publicResponse.getDataInfo();
                // A response without a data list is ignored, so the list and the page stay as they
                // are.
                if (infoList != null) {
                    // 分发
                    publishServices(infoList);
                }
            }
        });
    }

    public void loadServices() {
        // Clears the data and posts the empty containers before the login check, so the list is
        // emptied even for a logged-out user.
        clearList(true);
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("正在加载服务信息");
        // The page reset and the location refresh come before the request, so it carries page 0
        // and the current address.
        getParams().setPage(0);
        updateLocation();
        requestServices();
    }

    public MutableLiveData<Boolean> getLoginState() {
        if (loginState == null) {
            loginState = new MutableLiveData<>();
        }
        return loginState;
    }

    public MutableLiveData<String> getAddressName() {
        if (addressName == null) {
            addressName = new MutableLiveData<>();
        }
        return addressName;
    }

    public MutableLiveData<SparseArray<List<ServerData>>> getPagedServices() {
        if (pagedServiceList == null) {
            // Seeded with an empty SparseArray so that getValue() is not null for clearList,
            // searchServices and publishServices.
            pagedServiceList = new MutableLiveData<>();
            SparseArray<List<ServerData>> arrayList = pagedServiceList.getValue();
            if (arrayList == null) {
                arrayList = new SparseArray<>();
            }
            pagedServiceList.setValue(arrayList);
        }
        return pagedServiceList;
    }

    public MutableLiveData<List<ServerData>> getServiceList() {
        if (serviceList == null) {
            // Seeded the same way with an empty list.
            serviceList = new MutableLiveData<>();
            List<ServerData> arrayList = serviceList.getValue();
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            serviceList.setValue(arrayList);
        }
        return serviceList;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        serviceRepository.unRegister();
        LocationHolder.instance.removeLocationListener(this);
    }

    public ServiceInfoParams getParams() {
        if (params == null) {
            params = new ServiceInfoParams();
            params.setSize(6);
            params.setCondition("");
            params.setPage(0);
        }
        return params;
    }

    public final boolean checkLogin() {
        AdminData user = GlobalConfig.adminData;
        // Login needs both the global admin data and its customer id; the result is also posted to
        // loginState.
        if (user == null || user.getCustomerId() == null) {
            getLoginState().setValue(false);
            return false;
        }
        getLoginState().setValue(true);
        return true;
    }

    public final void requestServices() {
        serviceRepository.queryServiceList(getParams());
    }

    public void searchServices(String keyWord) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        List<ServerData> infoList = getServiceList().getValue();
        // Empties the shown list and the stored pages in place without posting them; location,
        // sort, merchant and price filters are kept.
        infoList.removeAll(infoList);
        getPagedServices().getValue().clear();
        ServiceInfoParams params = getParams();
        params.setPage(0);
        params.setBigServiceCId("");
        params.setSmallServiceCId("");
        params.setCondition(keyWord);
        requestServices();
    }

    public void refreshServices() {
        // Only recomputes the location fields in the params and the address name; no request is
        // sent.
        updateLocation();
    }

    public void resetServices() {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        clearList(false);
        // Keyword, page and size are reset, while class, sort, merchant and price filters stay as
        // they were.
        ServiceInfoParams target = getParams();
        target.setCondition("");
        target.setPage(0);
        target.setSize(6);
        updateLocation();
        requestServices();
    }

    public void selectAddress(Address address) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        clearList(false);
        String name = address.getLastName();
        // applyAddress below may replace this name through applyLocation when the joined address
        // splits into parts.
        getAddressName().setValue(name);
        ServiceInfoParams target = getParams();
        target.setPage(0);
        target.setBigServiceCId("");
        target.setSmallServiceCId("");
        target.setCondition("");
        applyAddress(address);
        requestServices();
    }

    public final void clearList(boolean showEmpty) {
        List<ServerData> infoList = getServiceList().getValue();
        // Clears in place; the emptied containers are posted only when showEmpty is true, so
        // observers redraw at once.
        infoList.clear();
        if (showEmpty) {
            getServiceList().setValue(infoList);
        }
        SparseArray<List<ServerData>> pagedInfos = getPagedServices().getValue();
        pagedInfos.clear();
        if (showEmpty) {
            getPagedServices().setValue(pagedInfos);
        }
    }

    public void loadNextPage() {
        if (!checkLogin()) {
            return;
        }
        ServiceInfoParams target = getParams();
        // If this page fails, the load listener steps the page back.
        target.setPage(target.getPage() + 1);
        requestServices();
    }

    public void reloadFirstPage() {
        if (!checkLogin()) {
            return;
        }
        ServiceInfoParams target = getParams();
        // Fetches page 0 without clearing; publishServices then rebuilds the list from page 0
        // alone, while later pages stay stored until they are replaced or cleared.
        target.setPage(0);
        target.setSize(6);
        requestServices();
    }

    public void selectServiceClass(ServiceClass serviceClass) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        clearList(false);
        ServiceInfoParams target = getParams();
        target.setPage(0);
        // A primary class fills the big class id and clears the small one.
        target.setBigServiceCId(serviceClass.getServiceCId());
        target.setSmallServiceCId("");
        target.setCondition("");
        requestServices();
    }

    public void filterByServiceClass(ServiceClass serviceClass) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        clearList(false);
        ServiceInfoParams target = getParams();
        target.setPage(0);
        // A secondary class uses its parent as the big id and its own id as the small id.
        target.setBigServiceCId(serviceClass.getParentId());
        target.setSmallServiceCId(serviceClass.getServiceCId());
        target.setCondition("");
        requestServices();
    }

    public void sortServices(String sortType) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        clearList(false);
        ServiceInfoParams target = getParams();
        target.setSortType(sortType);
        target.setPage(0);
        target.setSize(6);
        requestServices();
    }

    public void filterServices(String val1, String val2, String maxPrice, String minPrice) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        clearList(false);
        ServiceInfoParams target = getParams();
        target.setMerchantType(val1);
        target.setSortType(val2);
        boolean canSave = false;
        // Price limits are checked only when at least one is given; for example, if they parse as
        // a minimum of 50 and a maximum of 20, a warning is shown, both limits are cleared and the
        // request still goes out.
        if (!CommonUtils.isBlankString(maxPrice) || !CommonUtils.isBlankString(minPrice)) {
            float min = CommonUtils.parseFloatSafe(minPrice);
            float max = CommonUtils.parseFloatSafe(maxPrice);

            if (max < min) {
                getWarningMessage().setValue("最大价格不能小于最小价格");
            } else if (max > 100000) {
                getWarningMessage().setValue("最大价格不能超过100,000");
            } else {
                canSave = true;
            }
        }
        // Any rejected or blank pair sets both limits to null; valid limits are stored as the raw
        // strings.
        if (canSave) {
            target.setMaxPrice(maxPrice);
            target.setMinPrice(minPrice);
        } else {
            target.setMaxPrice(null);
            target.setMinPrice(null);
        }
        target.setPage(0);
        target.setSize(6);
        requestServices();
    }

    public void updateLocation() {
        UserLocation location = LocationHolder.instance.getCurrentLocation();
        AddressInfoData data;
        // 处理已选中地址的情况，需要赋值到参数中
        if (!CommonUtils.isBlankString(AddressHolder.address.getAbcode())) {
            data = CommonUtils.parseAddressData(AddressHolder.address,
                    AddressHolder.address.getAddress(), "");
        } else {
            data = new AddressInfoData();
            // A longitude or latitude of 0 counts as no fix, and the address data is then left
            // unfilled.
            if (location != null && location.getLng() != 0 && location.getLat() != 0) {
                data.setProvince(location.getProvince());
                data.setCity(location.getCity());
                data.setDistrict(location.getDistrict());
                data.setAbcode(location.getAdcode());
                data.setAddress(CommonUtils.joinAddressParts(data, ""));
                data.setAdcodeRole(CommonUtils.countPathSegments(CommonUtils.joinAddressParts(data, ""), ""));
                // Stored as "longitude,latitude".
                data.setLocation("" + (location.getLng() + "," + location.getLat()));
                data.setLat("" + location.getLat());
                data.setLng("" + location.getLng());
            }
        }
        applyLocation(data);
    }

    public final void applyLocation(AddressInfoData data) {
        String address = data.getAddress();
        if (address == null) {
            return;
        }
        // Parts are split on '#'; with more than three parts the third one is shown, otherwise the
        // last, so "P#C#D#S" and "P#C#D" both show "D" and "P#C" shows "C".
        String[] info = address.split("#");
        // Java's split drops trailing empty strings, so this case is reached only for an address
        // made solely of '#' characters.
        if (info.length == 0) {
            return;
        }
        String displayAddress = info.length > 3 ? info[2] : info[info.length - 1];
        getAddressName().setValue(displayAddress);
        ServiceInfoParams target = getParams();
        // Copies the coordinates, the full address, the adcode role and the adcode into the shared
        // params used by the next request.
        target.setLat(data.getLat());
        target.setLng(data.getLng());
        target.setAddress(address);
        target.setAbcodeRole(data.getAdcodeRole());
        target.setAdcode(data.getAbcode());
    }

    public final void applyAddress(Address address) {
        AddressInfoData data = new AddressInfoData();
        data.setProvince(address.getProvince());
        data.setCity(address.getCity());
        data.setDistrict(address.getDistrict());
        data.setStreet(address.getStreet());
        data.setAbcode(address.getAdcode());
        // Only the combined location string is set here, not the separate lat and lng fields.
        data.setLocation(address.getLocation());

        String adcodeRole = CommonUtils.joinAddressParts(data, "");
        data.setAddress(adcodeRole);

        CommonUtils.parseAddressData(data, adcodeRole, "");
        applyLocation(data);
    }

    public void selectPoi(PoiItem poiItem) {
        if (!checkLogin()) {
            return;
        }
        getLoadingMessage().setValue("");
        String name = poiItem.getAdName();
        getAddressName().setValue(name);
        LatLonPoint point = poiItem.getLatLonPoint();
        // The device location must be non-null, because its province and city are combined with
        // the POI's district, adcode and coordinates.
        UserLocation location = LocationHolder.instance.getCurrentLocation();
        clearList(false);
        ServiceInfoParams target = getParams();
        target.setPage(0);
        // Unlike selectAddress, the service class ids are kept.
        target.setCondition("");

        Address address = new Address();
        address.setProvince(location.getProvince());
        address.setCity(location.getCity());
        address.setDistrict(poiItem.getAdName());
        address.setAdcode(poiItem.getAdCode());
        address.setLocation(point.getLongitude() + "," + point.getLatitude());

        applyAddress(address);
        requestServices();
    }

    public final void publishServices(final List<ServerData> infoList) {
        Observable.create(new ObservableOnSubscribe<List<ServerData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ServerData>> emitter) {
                List<ServerData> orderList = getServiceList().getValue();
                if (orderList != null) {
                    orderList.removeAll(orderList);
                } else {
                    orderList = new ArrayList<>();
                }
                SparseArray<List<ServerData>> pagedInfos = getPagedServices().getValue();
                if (pagedInfos != null) {
                    // Replaces the entry for the current page, so a page fetched again overwrites
                    // its stored data.
                    pagedInfos.put(params.getPage(), infoList);
                } else {
                    pagedInfos = new SparseArray<>();
                    pagedInfos.put(params.getPage(), infoList);
                }
                // Concatenates pages 0 through the current page in order, for example pages 0, 1
                // and 2 after two loadNextPage calls; every lower page must already be stored.
                for (int i = 0; i <= (params == null ? 0 : params.getPage()); i++) {
                    orderList.addAll(pagedInfos.get(i));
                }
                emitter.onNext(orderList);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                List<ServerData> resultList = (List<ServerData>) result;
                // An empty result is not posted; only the "no services" message is posted.
                if (resultList.isEmpty()) {
                    getSuccessMessage().setValue("暂无服务信息");
                } else {
                    getServiceList().setValue(resultList);
                }
            }
        });
    }

    @Override
    public void onLocationChanged(UserLocation location) {
        // A location change only refreshes the params and the address name; the list is not
        // fetched again.
        updateLocation();
    }
}

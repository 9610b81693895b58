/*
 * Backs the home screen by loading the user's default address, the manager counts and three health
 * news items, and publishing the results through LiveData fields. init attaches this object as the
 * view of the three presenters and registers it for location updates, refresh starts the loads,
 * and onCleared undoes init. A 200 address reply drives the service-provider lookup from the saved
 * address. Any other address reply, or showError when a customer id exists, falls back to the
 * device location. Both paths fill the one shared ServiceInfoParams from buildServiceParams and
 * hand it to locationPresenter.loadServiceInfo, and the resulting list reaches serverLiveData
 * through showServiceList.
 */
package app.user.mvp;

import androidx.lifecycle.MutableLiveData;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.core.global.location.LocationListener;
import response.ResultCallback;
import app.news.model.HealthNewsRepository;
import app.address.presenter.AddressInfoPresenter;
import app.address.presenter.ServiceInfoPresenter;
import app.server.address.cache.AddressHolder;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.net.bean.AdminData;
import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.news.net.bean.HealthNewsData;
import com.welrino.news.net.bean.HealthNewsResponse;
import com.welrino.news.net.bean.NewsRequest;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.AddressInfoRequest;
import com.welrino.server.net.bean.AddressInfoResponse;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.user.adapter.bean.OsData;
import com.welrino.user.net.bean.ManagerNumResponse;
import com.ralvalix.clez.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for three presenters and as a location listener, so their callbacks arrive in
 * the show* methods and onLocationChanged below.
 */
public class HomeViewModel extends NewsBaseViewModel implements ServiceInfoPresenter.ServiceInfoView, ManagerNumPresenter.ManagerNumView, AddressInfoPresenter.AddressInfoView, LocationListener {

    /**
     * Created lazily by getServerList, so read and write it through that getter rather than
     * directly.
     */
    public MutableLiveData<List<ServerData>> serverLiveData;
    /**
     * Holds three tiles seeded once by getOsList; showManagerNum edits them by list position.
     */
    public MutableLiveData<List<OsData>> osLiveData;
    /**
     * Receives an empty list when a news reply's code is not "200", so observers then clear what
     * they show.
     */
    public MutableLiveData<List<HealthNewsData>> healthNewsLiveData;
    /**
     * One reused request object: buildServiceParams resets only sort, size and condition, so lat,
     * lng, address, abcodeRole and adcode keep their earlier values until a caller overwrites
     * them.
     */
    public ServiceInfoParams serviceInfoParams;
    public AddressInfoPresenter checkPresenter;
    public ServiceInfoPresenter locationPresenter;
    public HealthNewsRepository newsRepo;
    public ManagerNumPresenter managerNumPresenter;

    /**
     * Creates the presenters and the repository; attaching this view to them is left to init.
     */
    public HomeViewModel() {
        if (checkPresenter == null) {
            checkPresenter = new AddressInfoPresenter();
        }
        if (newsRepo == null) {
            newsRepo = new HealthNewsRepository();
        }
        if (locationPresenter == null) {
            locationPresenter = new ServiceInfoPresenter();
        }
        if (managerNumPresenter == null) {
            managerNumPresenter = new ManagerNumPresenter();
        }
    }

    /**
     * Builds a service-info request from a saved address record, taking lat and lng from the
     * current device location (only when one exists) and the address text and abcode from the
     * record.
     */
    public void applyAddressInfo(AddressInfoData addressInfoResponse) {
        UserLocation userLocation = LocationHolder.LocationProvider.getLocation();
        String address = addressInfoResponse.getAddress();
        ServiceInfoParams params = buildServiceParams();
        if (userLocation != null) {
            params.setLat(userLocation.getLat() + "");
            params.setLng(userLocation.getLng() + "");
        }
        params.setAddress(address);
        // Uses the number of '#'-separated parts plus one: "P#C#D" splits into 3 parts and gives
        // 4, "P#C" gives 3, and a null address gives 0.
        params.setAbcodeRole((null == address ? 0 : address.split("#").length + 1));
        //最多取4级
        params.setAbcodeRole(params.getAbcodeRole() <= 4 ? params.getAbcodeRole() : 4);
        params.setAdcode(addressInfoResponse.getAbcode());
        locationPresenter.loadServiceInfo(params);
    }

    /**
     * Sends the logged-in user id to checkPresenter, which reports back to this object as its
     * attached view.
     */
    public void loadAddressInfo() {
        AddressInfoRequest request = new AddressInfoRequest(GlobalConfig.userData.userId);
        checkPresenter.queryDefaultAddress(request);
    }

    /**
     * Requests page 0 with three items for the current customer id. onFailure leaves the current
     * list untouched.
     */
    public void loadHealthNews() {
        NewsRequest request = new NewsRequest();
        request.setSize(3);
        request.setCustomerId(GlobalConfig.adminData.getCustomerId());
        request.setPage(0);
        newsRepo.loadNews(request, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                HealthNewsResponse news = (HealthNewsResponse) data;
                String code = news.getCode();
                List<HealthNewsData> dataInfo = "200".equals(code) ? news.getDataInfo() : new ArrayList<HealthNewsData>();
                getHealthNews().setValue(dataInfo);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * The counts come back through showManagerNum, which managerNumPresenter calls only while this
     * view is attached.
     */
    public void loadManagerInfo() {
        managerNumPresenter.requestManagerInfo(new ManagerInfoParams(GlobalConfig.adminData.getCustomerId()));
    }

    /**
     * Creates the LiveData on first access, so callbacks can set values before any observer
     * subscribes.
     */
    public MutableLiveData<List<HealthNewsData>> getHealthNews() {
        if (null == healthNewsLiveData)
            healthNewsLiveData = new MutableLiveData<>();
        return healthNewsLiveData;
    }

    /**
     * Builds a new list of four drawable ids in display order on every call; nothing is cached.
     */
    public List<?> getBannerImages() {
        List<Integer> images = new ArrayList<>(4);
        images.add(R.mipmap.ls_jkez_banner1);
        images.add(R.mipmap.ls_jkez_banner2);
        images.add(R.mipmap.ls_jkez_banner3);
        images.add(R.mipmap.ls_jkez_banner4);
        return images;
    }

    /**
     * Seeds the tiles only on first access, with placeholder counts. Later calls return the same
     * LiveData, so the in-place edits made by showManagerNum persist. The order of the tiles is
     * what showManagerNum matches by index.
     */
    public MutableLiveData<List<OsData>> getOsList() {
        if (null == this.osLiveData) {
            this.osLiveData = new MutableLiveData<>();
            List<OsData> datas = new ArrayList<>(3);
            datas.add(new OsData(R.string.ls_jkez_yanglao, "0家服务站", R.mipmap.ls_jkez_wdfwz, R.drawable.ls_yanglao_selector));
            datas.add(new OsData(R.string.ls_jkez_laonianchaoshi, "0家连锁", R.mipmap.ls_jkez_cs, R.drawable.ls_laonianchaoshi_selector));
            datas.add(new OsData(R.string.ls_jkez_fuwushangjia, "10家服务商户", R.mipmap.ls_jkez_sh, R.drawable.ls_fuwushangjia_selector));
            this.osLiveData.setValue(datas);
        }
        return this.osLiveData;
    }

    public MutableLiveData<List<ServerData>> getServerList() {
        if (null == serverLiveData) serverLiveData = new MutableLiveData<>();
        return serverLiveData;
    }

    /**
     * Ignores the reply when there is no customer id. A 200 reply uses the first address record.
     * Any other code falls back to the device location, which applyLocation skips when it is
     * absent or at 0,0.
     */
    @Override
    public void showAddressInfo(AddressInfoResponse response) {
        AdminData adminData = GlobalConfig.adminData;
        if (adminData == null || adminData.getCustomerId() == null) {//没有customerId时不处理地址
            return;
        }
        int code = response.getCode();
        if (code == 200) {
            applyAddressInfo(response.getAddressData().get(0));
        } else {
            UserLocation location = LocationHolder.LocationProvider.getLocation();
            applyLocation(location);
        }
    }

    /**
     * Maps the counts by position: index 0 takes dManagerNum, 1 takes cashierNum and 2 takes
     * merchantNum, each followed by its label text. A non-200 reply keeps the current labels.
     */
    @Override
    public void showManagerNum(ManagerNumResponse response) {
        if (response.getCode() == 200) {
            AdminData adminData = response.getManagerData();
            String cashierNum = adminData.getCashierNum();
            String dManagerNum = adminData.getdManagerNum();
            String merchantNum = adminData.getMerchantNum();
            List<OsData> data = getOsList().getValue();
            for (int i = 0; i < data.size(); i++) {
                OsData osData = data.get(i);
                if (i == 0) {
                    osData.setContent(dManagerNum + "家服务站");
                } else if (i == 1) {
                    osData.setContent(cashierNum + "家连锁");
                } else if (i == 2) {
                    osData.setContent(merchantNum + "家服务商户");
                }
            }
            // The same list must be set again, because changing fields inside its items does not
            // notify LiveData observers.
            getOsList().setValue(data);
        }
    }

    /**
     * A null data list is ignored, which leaves the previously shown providers in place.
     */
    @Override
    public void showServiceList(PublicResponse<List<ServerData>> data) {
        if (data.getDataInfo() != null) {
            List<ServerData> serverInfoList = data.getDataInfo();
            getServerList().setValue(serverInfoList);
        }
    }

    /**
     * Adds itself straight into the provider's listener list; onCleared removes it again,
     * otherwise location updates would keep reaching a cleared view model.
     */
    @Override
    public void init() {
        this.managerNumPresenter.attachUI(this);
        this.checkPresenter.attachUI(this);
        this.locationPresenter.attachUI(this);
        LocationHolder.LocationProvider.listeners.add(this);
    }

    /**
     * Starts three independent requests. Each writes its own LiveData, so they may complete in any
     * order.
     */
    public void refresh() {
        loadAddressInfo();
        loadManagerInfo();
        loadHealthNews();
    }

    /**
     * Without a customer id this publishes an empty provider list; with one it retries the lookup
     * from the device location.
     */
    @Override
    public void showError(String message) {
        AdminData adminData = GlobalConfig.adminData;
        if (adminData == null || adminData.getCustomerId() == null) {
            getServerList().setValue(new ArrayList<ServerData>());
        } else {
            UserLocation location = LocationHolder.LocationProvider.getLocation();
            applyLocation(location);
        }
    }

    @Override
    public void showManagerNumError(String message) {

    }

    /**
     * Skips a null location and the point 0,0. Otherwise it joins province, city and district with
     * '#'. Three parts give abcodeRole 4, but split drops an empty trailing part, so "P#C#" gives
     * 3. No cap is applied on this path.
     */
    public void applyLocation(UserLocation location) {
        if (null != location) {
            double latitude = location.getLat();
            double longitude = location.getLng();
            // Skips only when both coordinates are exactly 0; a single nonzero coordinate is
            // enough to proceed.
            if (latitude != 0 || longitude != 0) {
                String address = new StringBuffer().append(location.getProvince()).append("#").
                        append(location.getCity()).append("#").
                        append(location.getDistrict()).toString();
                ServiceInfoParams params = buildServiceParams();
                params.setLat(location.getLat() + "");
                params.setLng(location.getLng() + "");
                params.setAddress(address);
                params.setAbcodeRole((null == address ? 0 : address.split("#").length + 1));
                params.setAdcode(location.getAdcode());
                //请求服务商参数
                locationPresenter.loadServiceInfo(params);
            }
        }
    }

    /**
     * Returns the shared params after resetting sort type "2", size 3 and an empty condition. It
     * is final, so subclasses cannot change these defaults.
     */
    public final ServiceInfoParams buildServiceParams() {
        if (null == serviceInfoParams) {
            serviceInfoParams = new ServiceInfoParams();
        }
        serviceInfoParams.setSortType("2");
        serviceInfoParams.setSize(3);
        serviceInfoParams.setCondition("");
        return serviceInfoParams;
    }

    /**
     * Passes the base URL unchanged to the news repository, which builds the page URL.
     */
    public String resolveAddress(String baserUrl) {
        return newsRepo.buildNewsPageUrl(baserUrl);
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * A saved address without an abcode lets the new location drive the lookup. Otherwise the
     * saved address is reused, and its lat and lng come from LocationProvider.getLocation rather
     * than from the location passed in.
     */
    @Override
    public void onLocationChanged(UserLocation location) {
        if (AddressHolder.address.getAbcode() == null) {

            applyLocation(location);
        } else {
            applyAddressInfo(AddressHolder.address);
        }
    }

    /**
     * Reverses init: detaches all three presenters and unregisters the location listener.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        locationPresenter.detachUI();
        checkPresenter.detachUI();
        managerNumPresenter.detachUI();
        LocationHolder.LocationProvider.removeListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void onRefreshEmpty() {

    }
}

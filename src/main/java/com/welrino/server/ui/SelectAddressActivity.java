/*
 * Lets the user pick a region. initData seeds selectedAddress from the current location and starts
 * an AddressPresenter lookup for that city. showAddress, the AddressView callback, receives an
 * AddressResult; it either lists the child districts under an added leading entry or, when there
 * is nothing to drill into, saves the address. saveAndFinish fills lastName and adcodeRole from
 * the most specific non-blank level. It then stores the address in ServerDaoManager unless a saved
 * entry has the same lastName, closes the screen and passes the address to SELECT_ADDRESS. A
 * location change reruns initData.
 */
package com.welrino.server.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.net.bean.AddressResult;
import com.welrino.common.net.bean.Districts;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.server.greendao.ServerDaoManager;
import com.welrino.server.ui.adapter.bean.Address;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.FunctionManager;
import d.f.g.k.presenter.AddressPresenter;
import d.f.g.k.presenter.AddressView;
import app.core.global.location.LocationHolder;
import app.core.global.location.LocationListener;
import app.modules.server.DeviceRegistry;
import app3.ImageRes;
import app3.LayoutIds;
import app.databinding10.SelectAddressBaseBinding;
import app.server.listener.AddressSelectItemListener;
import app.server.listener.ClearAddressClickListener;
import app.server.listener.DistrictItemClickListener;
import app.server.listener.LocateClickListener;
import app.server.listener.SearchClickListener;
import app.server.listener.SelectAddressBackClickListener;
import app.server.adapter.AddressSelectAdapter;
import app.server.adapter.DistrictItemAdapter;
import app.search.popup.AddressSearchView;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/server/ui/ServerActivityui/SelectAddressActivity")
public class SelectAddressActivity extends MvvmActivity<SelectAddressBaseBinding, BaseViewModel>
        implements AddressView, LocationListener {
    /**
     * Set in showAddress: 1 when the shown district is a province, 2 when it is a city.
     */
    public int adcodeLevel = 2;
    public AddressSearchView searchView;
    /**
     * When true, an empty or undrillable lookup result is reported as bad input instead of saving
     * selectedAddress. initData resets it, and so does any usable lookup result.
     */
    public boolean inputError;
    public Districts currentDistrict;
    /**
     * Loaded once in onCreate; stays null if the database query throws.
     */
    public List<Address> savedAddresses;
    public DistrictItemAdapter districtAdapter;
    public AddressSelectAdapter addressAdapter;
    /**
     * Collects the chosen region across lookups. Each run of initData replaces it with a fresh
     * instance.
     */
    public Address selectedAddress;
    public AddressPresenter presenter;
    public String cityCode;

    /**
     * Static helpers that read or change the state of the given activity; setInputError returns
     * the value it stored.
     */
    public static boolean setInputError(SelectAddressActivity activity, boolean inputError) {
        activity.inputError = inputError;
        return inputError;
    }

    public static ViewDataBinding getBinding(SelectAddressActivity activity) {
        return activity.viewDataBinding;
    }

    public static void saveAddressAndFinish(SelectAddressActivity activity, Address address) {
        activity.saveAndFinish(address);
    }

    public static AddressPresenter getPresenter(SelectAddressActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_select_address;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchView = new AddressSearchView(this);
        viewDataBinding.titleBar.addRightView(searchView);
        viewDataBinding.titleBar.getBackView().setVisibility(View.VISIBLE);
        viewDataBinding.titleBar.setOnClickBackListener(new SelectAddressBackClickListener(this));
        // Both title-bar extras take their sizes from dimension resources: x30 for the square icon
        // and x15 for its right margin.
        int viewSize = getResources().getDimensionPixelSize(DeviceRegistry.x30);
        int margin = getResources().getDimensionPixelSize(DeviceRegistry.x15);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(ImageRes.ls_jkez_ss);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewSize, viewSize);
        layoutParams.setMargins(0, 0, margin, 0);
        imageView.setOnClickListener(new SearchClickListener(this));
        viewDataBinding.titleBar.addRightView(imageView, layoutParams);

        int offset = getResources().getDimensionPixelSize(DeviceRegistry.x80);
        // The search view slides up from x80 pixels below its place, and the icon below slides in
        // from x80 to the right. Both run for 800 ms with an ease-in-out curve.
        ObjectAnimator searchAble = ObjectAnimator.ofFloat(searchView, "translationY", offset, 0);
        searchAble.setInterpolator(new AccelerateDecelerateInterpolator());
        searchAble.setDuration(800);
        searchAble.start();

        int offset1 = getResources().getDimensionPixelSize(DeviceRegistry.x80);
        ObjectAnimator visibleAble = ObjectAnimator.ofFloat(imageView, "translationX", offset1, 0);
        visibleAble.setInterpolator(new AccelerateDecelerateInterpolator());
        visibleAble.setDuration(800);
        visibleAble.start(); // 开始执行

        addressAdapter = new AddressSelectAdapter();
        addressAdapter.setOnClickItemListener(new AddressSelectItemListener(this));
        // Saved addresses show as a three-column grid.
        viewDataBinding.historyAddressList.setLayoutManager(new GridLayoutManager(this, 3));
        viewDataBinding.historyAddressList.setAdapter(addressAdapter);

        districtAdapter = new DistrictItemAdapter();
        districtAdapter.setOnClickItemListener(new DistrictItemClickListener(this));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.addressInfoList);
        viewDataBinding.addressInfoList.setAdapter(districtAdapter);


        viewDataBinding.historyAddressTitle.setOnClickListener(new LocateClickListener(this));
        viewDataBinding.deleteHistory.setOnClickListener(new ClearAddressClickListener(this));
        // initData runs before the saved addresses are loaded, so the location lookup starts
        // first.
        initData();

        // A failed query is only logged. savedAddresses then stays null and the history list keeps
        // its empty adapter.
        try {
            savedAddresses = ServerDaoManager.getInstance().queryAll(Address.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (savedAddresses != null) {
            addressAdapter.setDataList(savedAddresses);
            addressAdapter.notifyDataSetChanged();
        }

        // Added directly to the provider's listener list and removed in onDestroy, so location
        // updates reach onLocationChanged only while this screen exists.
        LocationHolder.locationProvider.listeners.add(this);
    }

    @Override
    public void showAddress(AddressResult address) {
        // The result counts as nothing to drill into in four cases: it is empty, its first entry
        // is missing, that entry is already at district level, or that entry has no child
        // districts.
        List<Districts> data = address.getDistricts();
        if (data == null || data.isEmpty() || data.get(0) == null || "district".equals(data.get(0).getLevel())
                || data.get(0).getDistricts().isEmpty()) {
            // inputError decides the outcome. When true, bad input is reported and the district
            // list is cleared; otherwise selectedAddress is saved as it stands.
            if (inputError) {
                showToast("请输入正确的城市名（如：深圳市）");
                viewDataBinding.currentAddress.setText("请输入正确的城市名");
                districtAdapter.setDataList(new ArrayList<>(0));
                districtAdapter.notifyDataSetChanged();
            } else {
                saveAndFinish(selectedAddress);
            }
        } else {
            currentDistrict = data.get(0);
            List<Districts> districtsList = currentDistrict.getDistricts();

            // With several matches, the last one whose adcode contains the first three digits of cityCode wins
            if (data.size() > 1) {
                for (int i = 0; i < data.size(); i++) {
                    // Without a cityCode of at least four characters, the matching is skipped and
                    // the first entry stays chosen. For example, cityCode 440300 gives the prefix
                    // 440, which matches adcode 440100.
                    if (cityCode == null || cityCode.length() < 4) {
                        break;
                    }
                    String code = cityCode.substring(0, 3);
                    if (data.get(i).getAdcode().contains(code)) {
                        currentDistrict = data.get(i);
                        districtsList = currentDistrict.getDistricts();
                    }
                }
            }

            // A usable result clears the error flag.
            inputError = false;
            // A province clears city, district and street; a city keeps the province but clears
            // district and street. Both take the adcode and use the district's center as the
            // location. Any other level changes only the shown name and the list.
            if ("province".equals(currentDistrict.getLevel())) {
                adcodeLevel = 1;
                selectedAddress.setProvince(currentDistrict.getName());
                selectedAddress.setAdcode(currentDistrict.getAdcode());
                selectedAddress.setStreet(null);
                selectedAddress.setDistrict(null);
                selectedAddress.setCity(null);
                selectedAddress.setLocation(currentDistrict.getCenter());
            } else if ("city".equals(currentDistrict.getLevel())) {
                adcodeLevel = 2;
                selectedAddress.setCity(currentDistrict.getName());
                selectedAddress.setAdcode(currentDistrict.getAdcode());
                selectedAddress.setStreet(null);
                selectedAddress.setDistrict(null);
                selectedAddress.setLocation(currentDistrict.getCenter());
            }
            viewDataBinding.currentAddress.setText(currentDistrict.getName());

            // The All entry is inserted at index 0 of the result's own child list before that list
            // goes to the adapter.
            districtsList.add(0, new Districts("全部"));
            districtAdapter.setDataList(districtsList);
            districtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Can run again from onLocationChanged; each run resets the error flag and builds a new
     * address and presenter. With no location yet, it stops after that, leaving the address empty
     * and starting no lookup.
     */
    public final void initData() {
        inputError = false;
        UserLocation location = LocationHolder.locationProvider.getLocation();
        selectedAddress = new Address();
        presenter = new AddressPresenter();
        presenter.view = this;
        if (location == null) {
            return;
        }
        String province = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        String adcode = location.getAdcode();
        selectedAddress.setProvince(province);
        selectedAddress.setCity(city);
        selectedAddress.setDistrict(district);
        selectedAddress.setLastName(district);
        selectedAddress.setAdcode(adcode);
        // The location is stored as longitude,latitude, for example 113.9,22.5.
        selectedAddress.setLocation(location.getLng() + "," + location.getLat());

        viewDataBinding.currentAddress.setText(city);
        // Starts the lookup by city name on the presenter that was wired to this view above.
        presenter.loadAddress(city);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference and unregisters the location listener added in
        // onCreate.
        presenter.view = null;
        LocationHolder.locationProvider.removeLocationListener(this);
    }

    public final void saveAndFinish(Address address) {
        // lastName becomes the most specific non-blank level, and adcodeRole becomes 4, 3 or 2.
        // For example, with district and city blank but province set, lastName is the province and
        // adcodeRole is 2. When street, district and city are all set, lastName keeps its value
        // and adcodeRole is 4.
        if (CommonUtils.isBlankString(address.getStreet())) {
            address.setLastName(address.getDistrict());
        }
        int adcodeRole = 4;
        if (CommonUtils.isBlankString(address.getDistrict())) {
            address.setLastName(address.getCity());
            adcodeRole = 3;
        }
        if (CommonUtils.isBlankString(address.getCity())) {
            address.setLastName(address.getProvince());
            adcodeRole = 2;
        }
        address.setAdcodeRole(adcodeRole);
        boolean isRepeat = false;
        // Duplicates are matched on lastName only. The scan stops at the first saved entry whose
        // lastName is null, so entries after it are not compared.
        for (Address item : savedAddresses) {
            if (item.getLastName() == null) {
                break;
            }
            if (item.getLastName().equals(address.getLastName())) {
                isRepeat = true;
                break;
            }
        }
        if (!isRepeat) {
            ServerDaoManager.getInstance().insertData(address);
        }

        // The address is stored before the screen closes and is then passed to SELECT_ADDRESS.
        finish();
        FunctionManager.getInstance().callWithParam("SELECT_ADDRESS", address);
    }

    /**
     * Presenter errors, messages and completion are ignored here; nothing is shown.
     */
    @Override
    public void onError(String err) {
    }

    @Override
    public void onMessage(String src) {
    }

    @Override
    public void onComplete() {

    }

    /**
     * A location update sets the title link to its relocate text, makes it clickable and restarts
     * the lookup from the new location.
     */
    @Override
    public void onLocationChanged(UserLocation result) {
        viewDataBinding.historyAddressTitle.setText("重新定位");
        viewDataBinding.historyAddressTitle.setClickable(true);
        initData();
    }
}

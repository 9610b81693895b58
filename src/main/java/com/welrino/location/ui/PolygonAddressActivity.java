/*
 * Lets the user confirm an administrative region, province, city and district, taken from the
 * device's current location. onCreate wires the address dialog, the menu, popup, save and close
 * listeners, and a "complete" button in the edit bar. It then registers with the shared
 * LocationHolder. A cached location is applied at once; otherwise UserLocationService is started
 * with an action to fetch one, and the result arrives through onLocationChanged. Each location
 * update rebuilds the stored Polygon and the region text. onDestroy unregisters the listener.
 */
package com.welrino.location.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.service.UserLocationService;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.common.ui.widget.bean.Polygon;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.core.location.ColorIds;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.location.binding.AddressEditBindingBase;
import location.fence.AddressSelectCallback;
import location.fence.PolygonCloseListener;
import location.fence.PolygonMenuListener;
import location.fence.PolygonPopupListener;
import location.fence.PolygonSaveListener;
import app.core.global.location.LocationHolder;
import app.core.global.location.LocationListener;
import app.address.picker.AddressSelectDialog;
import app.text.UrlBuilder;

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/location/ui/PolygonAddressActivity")
public class PolygonAddressActivity extends MvvmActivity<AddressEditBindingBase, BaseViewModel>
        implements LocationListener {
    public AddressSelectDialog addressHelper;

    public Polygon polygon;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_polygon_address;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns null, so this screen works without a view model.
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressHelper = new AddressSelectDialog(this, false);
        // The dialog's selection callback is given this activity.
        addressHelper.listener = new AddressSelectCallback(this);

        viewDataBinding.addressInfo.setOnClickListener(new PolygonMenuListener(this));
        viewDataBinding.addressIn.setOnClickListener(new PolygonPopupListener(this));

        // Tapping this text view in the edit bar saves through PolygonSaveListener.
        TextView completeView = new TextView(this);
        completeView.setText(StringIds.ls_complete);
        completeView.setTextSize(14);
        completeView.setPadding(0, 0, 25, 0);
        completeView.setTextColor(getResources().getColor(ColorIds.ls_jkez_white));
        completeView.setOnClickListener(new PolygonSaveListener(this));
        viewDataBinding.editBar.addRightView(completeView);
        viewDataBinding.editBar.setTitle("请选择行政区");
        viewDataBinding.editBar.setOnClickBackListener(new PolygonCloseListener(this));

        LocationHolder instance = LocationHolder.provider;
        // Registered before the location is read, so a location later delivered by the service
        // reaches onLocationChanged.
        instance.listeners.add(this);
        UserLocation location = instance.getLocation();
        if (null != location) {
            onLocationChanged(location);
        } else {
            Intent intent = new Intent(this, UserLocationService.class);
            intent.setAction("com.welrino.user.GET_USER_LOCATION");
            startService(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationHolder instance = LocationHolder.provider;
        // Removing the listener stops the shared holder from calling back into this activity after
        // it is destroyed.
        instance.removeListener(this);
    }


    /**
     * Replaces the stored polygon on every call. Province and city are joined with no separator;
     * a null city shows as nothing, and a null district as an empty hint.
     */
    public final Polygon buildPolygon(String province, String city, String district) {
        polygon = new Polygon(province, city, district);
        UrlBuilder.applyText(new StringBuilder().append("当前所在行政区：").append(province)
                        .append(null == city ? "" : city),
                null == district ? "" : district, viewDataBinding.addressInfo);
        return polygon;
    }

    @Override
    public void onLocationChanged(UserLocation location) {
        Polygon polygon = buildPolygon(location.getProvince(), location.getCity(),
                location.getDistrict());
        // The coordinates and adcode go onto the same Polygon that buildPolygon stored in the
        // field, so the stored polygon carries them too.
        polygon.setLat(location.getLat());
        polygon.setLng(location.getLng());
        polygon.setAdcode(location.getAdcode());
    }
}

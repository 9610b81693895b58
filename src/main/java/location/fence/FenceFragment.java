/*
 * Shows an area (polygon) fence on the map. It supplies a PolygonAddressView as the edit panel and
 * fills it from fenceData. It also registers a POLYGON_ADDRESS callback in FunctionManager that
 * receives the chosen region. That callback rewrites fenceData's address, adcode and size level,
 * refreshes the panel text and rebuilds the map: the old geofence and overlays are cleared, the
 * location marker is re-added and a geofence is requested for the region name. Saving from the
 * panel reaches onFenceModified, which adds or updates the fence depending on editable.
 */
package location.fence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.welrino.common.ui.widget.bean.Polygon;
import com.welrino.location.net.bean.FenceData;
import com.welrino.location.net.bean.PosData;

import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import location.fence.popup.FenceEditView;
import location.fence.popup.PolygonAddressView;

public class FenceFragment extends FenceMapFragment implements FenceEditView.OnFenceModifyListener, PolygonAddressView.OnClickAddressListener {
    public PolygonAddressView fenceEditView;

    @Override
    public FenceEditView createFenceView() {
        return new PolygonAddressView(mContext);
    }

    @Override
    public boolean isCircleFence() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fenceEditView = (PolygonAddressView) fenceView;
        fenceEditView.setOnFenceModifyListener(this);
        fenceEditView.setFenceName(fenceData.getName());
        final String kreisAddress = fenceData.getKreisAddress();
        // A missing kreisAddress shows a prompt to pick a region; a stored one is shown without
        // its '-' separators, so P-C-D is displayed as PCD.
        fenceEditView.setPolygonFenceAddress(kreisAddress == null ? "点击选择行政区" : kreisAddress.replace("-", ""));
        fenceEditView.setOnClickAddressListener(this);
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction function = new ParamFunction("POLYGON_ADDRESS") {
            @Override
            public void invokeFunction(Object data) {
                Polygon polygon = (Polygon) data;
                if (polygon == null) {
                    showNoPolygonToast(FenceFragment.this, "未选择行政区");
                } else {
                    // size level: 4 district, 3 city, 2 province
                    int sizeLevel = 0;
                    String address = null;
                    if (polygon.getDistrict() != null) {
                        sizeLevel = 4;
                        address = polygon.getDistrict();
                    } else if (polygon.getCity() != null) {
                        sizeLevel = 3;
                        address = polygon.getCity();
                    } else if (polygon.getProvince() != null) {
                        sizeLevel = 2;
                        address = polygon.getProvince();
                    }
                    // address stays null only when province, city and district are all null.
                    if (address == null) {
                        showNoDistrictToast(FenceFragment.this, "未选择行政区");
                    } else {
                        // kreisAddress always holds two '-' separators, with empty parts for a
                        // missing city or district, so province P and city C give P-C-.
                        fenceData.setKreisAddress(polygon.getProvince() + "-" + (polygon.getCity() == null ? "" : polygon.getCity()) + "-" + (polygon.getDistrict() == null ? "" : polygon.getDistrict()));
                        fenceData.setAbcode(polygon.getAdcode());
                        fenceData.setSizeLevel(sizeLevel);
                        final String kreisAddress = fenceData.getKreisAddress();
                        fenceEditView.setPolygonFenceAddress(kreisAddress == null ? "" : kreisAddress.replace("-", ""));
                        // The old geofence and every overlay are removed before the new fence is
                        // requested; clear also drops the location marker, which is why the marker
                        // is added again just after.
                        geoFenceClient.removeGeoFence();
                        aMap.clear();
                        PosData position = location;
                        if (position != null) {
                            addFenceMarker(new LatLng(position.getLat(), position.getLng()), false);
                        }
                        // The geofence is requested by region name only, using the most specific
                        // level chosen above.
                        geoFenceClient.addGeoFence(address, null);
                        // A (0, 0) coordinate is treated as no position, so the camera stays where
                        // it is.
                        if (polygon.getLat() != 0.0 || polygon.getLng() != 0.0) {
                            moveCamera(polygon.getLat(), polygon.getLng(), zoomLevel);
                        }
                    }
                }
            }
        };
        functionManager.functionMap.put(function.getFunctionName(), function);
        return view;
    }

    @Override
    public void onFenceModified(FenceData fenceData) {
        // editable decides between creating a new fence and updating an existing one.
        if (editable) {
            fenceDataPresenter.addFence(fenceData);
        } else {
            fenceStatusPresenter.updateFence(fenceData);
        }
    }

    public static void showNoDistrictToast(FenceFragment fragment, String content) {
        fragment.showToast(content);
    }

    public static void showNoPolygonToast(FenceFragment fragment, String content) {
        fragment.showToast(content);
    }
}

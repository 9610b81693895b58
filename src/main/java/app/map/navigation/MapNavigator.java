/*
 * Lists the installed map apps that can show an address and opens one of them at a given address.
 * getAvailableMaps checks two app packages and adds an option for each one found, carrying its URI
 * prefix, type number, display name and logo. The navigate methods build an intent whose data is
 * the matching prefix plus the address, then start it.
 */
package app.map.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.welrino.common.ui.adapter.bean.LocationOptions;

import java.util.ArrayList;
import java.util.List;

import app.core.location.R;
import app.util2.CommonUtils;

public class MapNavigator {

    public List<LocationOptions> mapOptions;
    public Context context;

    public MapNavigator(Context context) {
        this.context = context;
        mapOptions = new ArrayList<>();
    }

    public List<LocationOptions> getAvailableMaps() {
        // An app counts as present when its package's data directory exists, and the two options
        // get type 1 and type 2 in this order.
        if (CommonUtils.appDataDirExists("com.baidu.BaiduMap")) {
            mapOptions.add(new LocationOptions()
                    .setUri("baidumap://map/geocoder?src=openApiDemo&address=")
                    .setAppPackage("com.baidu.BaiduMap")
                    .setType(1)
                    .setName("百度地图")
                    .setResId(R.drawable.ls_baidu_logo));

        }
        if (CommonUtils.appDataDirExists("com.autonavi.minimap")) {
            mapOptions.add(new LocationOptions()
                    .setUri("androidamap://poi?dev=0&sourceApplication=softname&keywords=")
                    .setAppPackage("com.autonavi.minimap")
                    .setType(2)
                    .setName("高德地图")
                    .setResId(R.drawable.ls_gaode_logo));
         }
        return mapOptions;
    }

    public void navigateToAmap(@NonNull String address) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidamap://poi?dev=0&sourceApplication=softname&keywords=" + address));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void navigateToBaidu(@NonNull String address) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}

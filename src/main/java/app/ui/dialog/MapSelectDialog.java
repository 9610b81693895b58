/*
 * Lets the user pick an available map app for navigating to an address. onCreate shows the address
 * row, asks MapNavigator for the available maps, shows either the list or a no-map layout, and
 * hands the list to MapAdapter. The item listener reads locations, locationHelper, address and
 * context from this dialog, so these fields are shared with it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrino.common.ui.adapter.bean.LocationOptions;

import java.util.ArrayList;
import java.util.List;

import app.databinding4.LayoutRes2;
import app.modules.common.StyleRes2;
import app.databinding4.ViewIds;
import app.map.navigation.MapNavigator;
import app.modules.common.ui.adapter.MapAdapter;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

public class MapSelectDialog extends Dialog {

    public Context context;

    public RelativeLayout noMapLayout;
    public List<LocationOptions> locations;
    public MapNavigator locationHelper;
    public MapAdapter mapAdapter;
    /**
     * Must be set before the dialog is first shown; onCreate displays it and the item listener
     * uses it as the navigation target.
     */
    public String address;
    public ListView mapListView;
    public RelativeLayout addressLayout;
    public TextView addressView;
    public boolean showAddress = true;


    public MapSelectDialog(Context context) {
        super(context, StyleRes2.LsMyDialogStyle);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.dialog_select_map);
        mapAdapter = new MapAdapter(context);

        addressView = findViewById(ViewIds.tv_loc_address);
        addressLayout = findViewById(ViewIds.rl_address);

        if (CommonUtils.isBlankString(address)) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            UrlBuilder.applyText(UrlBuilder.joinToBuilder(""), address, addressView);
        }

        // This overrides the visibility chosen just above, so with showAddress true even a blank
        // address leaves the row visible.
        if (showAddress) {
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.GONE);
        }

        noMapLayout = findViewById(ViewIds.rl_no_map);
        noMapLayout.setVisibility(View.GONE);
        mapListView = findViewById(ViewIds.map_listview);

        mapListView.setVisibility(View.VISIBLE);
        mapListView.setAdapter(mapAdapter);
        mapListView.setOnItemClickListener(new MapItemClickListener(this));

        findViewById(ViewIds.tv_cancel).setOnClickListener(new MapDialogCancelListener(this));


        locationHelper = new MapNavigator(context);
        // Starts as an empty list, so if getAvailableMaps throws, the no-map layout is shown.
        locations = new ArrayList<>();

        try {
            locations = locationHelper.getAvailableMaps();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locations.size() == 0) {
            mapListView.setVisibility(View.GONE);
            noMapLayout.setVisibility(View.VISIBLE);
        } else {
            noMapLayout.setVisibility(View.GONE);
            mapListView.setVisibility(View.VISIBLE);
        }

        // The adapter gets the same list object, so item-click positions line up with locations.
        mapAdapter.locations = locations;
        mapAdapter.notifyDataSetChanged();
    }
}

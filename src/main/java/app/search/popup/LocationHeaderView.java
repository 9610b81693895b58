/*
 * A header row that inflates its own layout in the constructor and keeps the location text, search
 * icon and location row so callers can reach them. A location passed to setLocation before or
 * after inflation is stored, and it is written into the text view once that view exists.
 */
package app.search.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BindingHost;
import app3.LayoutIds;
import app.core.server.ViewIds;

public class LocationHeaderView extends LinearLayout implements BindingHost {
    public TextView locationText;

    public ImageView serverSearchIcon;

    public String location;

    public LinearLayout locationLayout;

    public LocationHeaderView(Context context) {
        super(context);
        initViews();
    }

    public void initViews() {
        // Inflating with a null parent drops the root's layout parameters, and addView below then
        // gives the header default ones.
        View headerView = LayoutInflater.from(getContext())
                                        .inflate(LayoutIds.layout_server_right, null);
        locationText = headerView.findViewById(ViewIds.tv_location);
        locationText.setText(location);
        serverSearchIcon = headerView.findViewById(ViewIds.server_search);
        locationLayout = headerView.findViewById(ViewIds.ll_location);
        addView(headerView);
    }

    public LinearLayout getLocationView() {
        return locationLayout;
    }

    public ImageView getServerSearchView() {
        return serverSearchIcon;
    }

    public void setLocation(String address) {
        location = address;
        if (locationText != null) {
            locationText.setText(address);
        }
    }
}

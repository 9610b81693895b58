/*
 * Builds each row of map options in code, without a layout file: a horizontal LinearLayout that
 * holds a logo ImageView and a name TextView. A row handed back as convertView is reused and only
 * refilled, so the views of a row object are created once.
 */
package app.modules.common.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrino.common.ui.adapter.bean.LocationOptions;

import java.util.List;

/**
 * Lists the installed map apps of the map select dialog: each row shows the app's logo and name.
 * locations is set by the dialog; a null list shows no rows.
 */
public class MapAdapter extends BaseAdapter {

    public Context context;
    public List<LocationOptions> locations;

    public MapAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list does not ask getItem or getView for any
        // position.
        return locations == null ? 0 : locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            // Padding is 12 dp turned into pixels. On a screen with density 2.0 it is 24 px, and
            // the logo becomes a 72 px square (padding times 3).
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            ImageView logo = new ImageView(context);
            int size = padding * 3;
            row.addView(logo, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(padding, 0, 0, 0);
            row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Child 0 is the logo and child 1 is the name, the order in which they were added above.
        LocationOptions option = locations.get(position);
        ((ImageView) row.getChildAt(0)).setImageResource(option.getResId());
        ((TextView) row.getChildAt(1)).setText(option.getName());
        return row;
    }
}

/*
 * Starts navigation to the dialog's address with the map entry the user tapped, then closes the
 * dialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.welrino.common.ui.adapter.bean.LocationOptions;

import app.util2.CommonUtils;

public class MapItemClickListener implements AdapterView.OnItemClickListener {

    public final MapSelectDialog dialog;

    public MapItemClickListener(MapSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // position indexes dialog.locations, the same list object MapSelectDialog gives to the
            // adapter.
            LocationOptions option = dialog.locations.get(position);
            int type = option.getType();
            // Types 1 and 2 each call a different MapNavigator method; any other type just closes
            // the dialog.
            switch (type) {
                case 1:
                    dialog.locationHelper.navigateToBaidu(dialog.address);
                    break;
                case 2:
                    dialog.locationHelper.navigateToAmap(dialog.address);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast(dialog.context, "打开地图失败");
        }
        dialog.dismiss();
    }
}

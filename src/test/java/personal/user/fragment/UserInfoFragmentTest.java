/*
 * Signs in through the stub server, opens the Me tab and checks where each of its controls leads.
 * It lays the window out at phone size to check that the menu's sixth row fits. It taps each order
 * row and menu row, waiting each time for the intent the app starts. It also taps the avatar and
 * checks that a REFRESH_USER_INFO call shows a changed name.
 */
package personal.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest extends AppTestSupport {

    /** The Me tab: order rows open OrderActivity by type, menu rows their screens, the avatar the picture; REFRESH_USER_INFO shows a new name. */
    @Test
    public void opensOrdersAndMenuScreensAndRefreshes() {
        MainActivity main = open(signIn());
        UserInfoFragment me = openTab(main, R.id.title_user, UserInfoFragment.class);
        // On a 360x720dp phone the menu shows all six rows (the order row took half its room before).
        float dp = main.getResources().getDisplayMetrics().density;
        android.view.View decor = main.getWindow().getDecorView();
        // EXACTLY specs in dp times density, e.g. 360 dp at density 2 is 720 px, give the whole
        // window a fixed phone size.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec((int) (360 * dp), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec((int) (720 * dp), android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, (int) (360 * dp), (int) (720 * dp));
        RecyclerView shown = me.viewDataBinding.getRoot().findViewById(R.id.user_info_list);
        // Position 5 is the sixth row; a null holder means it was not laid out within the list's
        // height.
        RecyclerView.ViewHolder last = shown.findViewHolderForAdapterPosition(5);
        assertTrue(last != null && last.itemView.getBottom() <= shown.getHeight());
        RecyclerView orders = me.viewDataBinding.getRoot().findViewById(R.id.order_list);
        // Order rows 0 to 2 map to orderType 1 to 3, so row 0 must send 1; getIntExtra's default 0
        // fails the check if the extra is missing.
        for (int i = 0; i < 3; i++) {
            tapRow(orders, i);
            // Skips other intents started meanwhile and returns the first naming OrderActivity.
            Intent next = awaitStartedActivity(com.welrino.server.ui.OrderActivity.class);
            assertTrue(startedClassName(next).endsWith(".OrderActivity"));
            assertEquals(i + 1, next.getIntExtra("orderType", 0));
        }

        RecyclerView menu = me.viewDataBinding.getRoot().findViewById(R.id.user_info_list);
        String[] screens = {"UserInfoActivity", "SmartDeviceActivity", "ServerAddressActivity",
                "UserDoctorActivity", "NursingHouseActivity", "SettingActivity"};
        // The screen name is the assertion message, so a failure names the row that went wrong.
        for (int i = 0; i < screens.length; i++) {
            tapRow(menu, i);
            assertTrue(screens[i], startedClassName(awaitStartedScreen()).endsWith("." + screens[i]));
        }

        // Set before the tap, so the avatar has a picture address to open.
        GlobalConfig.userData.headImgURL = "http://service.example/clientapp/headimg?id=1";
        me.viewDataBinding.userHead.performClick();
        assertTrue(startedClassName(awaitStartedScreen()).endsWith(".DisplayImageActivity"));

        // The name is changed in GlobalConfig first; the refresh call then reads it, and the wait
        // allows for the label updating later.
        GlobalConfig.userData.name = "李四";
        FunctionManager.getInstance().call("REFRESH_USER_INFO");
        assertTrue(waitUntil(() -> "李四".equals(((app.personal.databinding.OrderListBaseBinding) me.viewDataBinding).userName.getText().toString())));
    }
}

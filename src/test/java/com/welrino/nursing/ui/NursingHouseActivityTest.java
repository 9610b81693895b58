/*
 * Walks from the Me tab's home row to the home screen and checks the bound home's name and phone.
 * It then binds another home by ID card. A tap with the card field empty must show one toast and
 * start no screen. A filled card opens the list of homes, and tapping its second row raises a
 * confirm dialog. The dialog's sure button closes both the list and the bind screen. Afterwards
 * the stub server's binding for the user's phone number holds userBaseId 2.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import app.nursing.databinding.BindDeviceBaseBinding;
import personal.user.fragment.UserInfoFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NursingHouseActivityTest extends AppTestSupport {

    /** Me tab, 养老院 row: the bound home; bind: a blank card is refused, then the card's homes, bind the second after the confirm. */
    @Test
    public void showsTheBoundHomeAndBindsAnotherByIdCard() {
        MainActivity main = open(signIn());
        UserInfoFragment me = openTab(main, R.id.title_user, UserInfoFragment.class);
        // Index 4 is the fifth row of the Me tab's list, the one that opens the home screen.
        tapRow(me.viewDataBinding.getRoot().findViewById(R.id.user_info_list), 4);
        NursingHouseActivity house = open(awaitStartedActivity(NursingHouseActivity.class));
        assertTrue(waitUntil(() -> textsOf(house.binding.getRoot()).contains("西湖颐养院")));
        assertTrue(textsOf(house.binding.getRoot()).contains("电话：0571-87000001"));

        viewWithText(house.binding.getRoot(), "绑定").performClick();
        BindNursingHouseActivity bind = open(awaitStartedActivity());
        BindDeviceBaseBinding form = bind.binding;
        // Drains every started-activity intent recorded so far, so the null check after the blank
        // tap sees only what that tap started. The loop body is empty because each call already
        // removes one intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        // Clears earlier toasts so the count below covers only the refusal of the blank card.
        ShadowToast.reset();
        form.tvBindAction.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        form.etIdCard.setText("330106195501011234");
        form.tvBindAction.performClick();
        NursingHouseListActivity list = open(awaitStartedActivity());
        tapRow(list.binding.rvNursingHouse, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否绑定该养老院？", ((TextView) confirm.findViewById(R.id.tv_prompt)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        // Waiting on the list screen is enough, because by the time it finishes the bind screen
        // must already be finishing too.
        assertTrue(waitUntil(list::isFinishing));
        assertTrue(bind.isFinishing());
        assertEquals("2", String.valueOf(server.store.nursingBindings.get("13800000000").get("userBaseId")));
    }
}

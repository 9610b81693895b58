package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import personal.user.fragment.UserInfoFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class UserDoctorActivityTest extends AppTestSupport {

    @Test
    public void personalMenuShowsTheDoctorsCard() {
        MainActivity main = open(signIn());
        UserInfoFragment user = openTab(main, R.id.title_user, UserInfoFragment.class);
        tapRow(((app.personal.databinding.OrderListBaseBinding) user.viewDataBinding).userInfoList, 3);
        UserDoctorActivity doctor = open(awaitStartedActivity(UserDoctorActivity.class));
        assertTrue(waitUntil(() -> doctor.adapter.dataList.size() == 4));
        rowAt(doctor.viewDataBinding.doctorList, 3);
        assertTrue(waitUntil(() -> textsOf(doctor.viewDataBinding.doctorList).contains("从事全科医疗二十年")));
        String card = textsOf(doctor.viewDataBinding.getRoot());
        assertTrue(card, card.contains("王医生") && card.contains("0571-88000100") && card.contains("全科") && card.contains("西湖社区卫生服务中心") && card.contains("从事全科医疗二十年"));
    }
}

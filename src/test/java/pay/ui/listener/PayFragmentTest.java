package pay.ui.listener;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import app.common.utils.function.FunctionManager;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest extends AppTestSupport {

    /** The Pay tab shows the points and the government points; REFRESH_WALLET loads them again. */
    @Test
    public void showsPointsAndRefreshes() {
        MainActivity main = open(signIn());
        PayFragment pay = openTab(main, R.id.title_pay, PayFragment.class);
        assertTrue(waitUntil(() -> "500.0".equals(pay.viewDataBinding.myWallet.getText().toString())));
        assertTrue(waitUntil(() -> "200.00".equals(pay.viewDataBinding.govIntegral.getText().toString())));

        server.store.integrals.get("1").put("cost", 450.0);
        FunctionManager.getInstance().call("REFRESH_WALLET");
        assertTrue(waitUntil(() -> "450.0".equals(pay.viewDataBinding.myWallet.getText().toString())));
    }
}

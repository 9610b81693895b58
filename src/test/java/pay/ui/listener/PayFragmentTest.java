package pay.ui.listener;

import static org.junit.Assert.assertSame;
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

    /** The Pay tab shows the points and the government points in their tiles; REFRESH_WALLET loads them again. */
    @Test
    public void showsPointsAndRefreshes() {
        MainActivity main = open(signIn());
        PayFragment pay = openTab(main, R.id.title_pay, PayFragment.class);
        assertTrue(waitUntil(() -> "500.0".equals(pay.viewDataBinding.myWallet.getText().toString())));
        assertTrue(waitUntil(() -> "200.00".equals(pay.viewDataBinding.govIntegral.getText().toString())));
        // the points and their icon lie in the tile a tap opens; a menu row is one line, its title beside its content
        assertSame(pay.viewDataBinding.llMyWallet, pay.viewDataBinding.myWallet.getParent());
        assertSame(pay.viewDataBinding.llMyIntegral, pay.viewDataBinding.intergralTitle.getParent());
        android.view.View row = rowAt(pay.viewDataBinding.rvPayItem, 1);
        assertTrue(row.getHeight() < 2 * row.findViewById(R.id.tv_pay_title).getHeight());

        server.store.integrals.get("1").put("cost", 450.0);
        FunctionManager.getInstance().call("REFRESH_WALLET");
        assertTrue(waitUntil(() -> "450.0".equals(pay.viewDataBinding.myWallet.getText().toString())));
    }
}

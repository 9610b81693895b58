/*
 * Opens the points screen from the pay fragment on click, routing through the fragment's
 * openIntegral with that screen's path.
 */
package pay.ui.listener;

import android.view.View;

public class IntegralNavClickListener implements View.OnClickListener {
    public final PayFragment fragment;

    public IntegralNavClickListener(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PayFragment.openIntegral(fragment, "/pay/ui/IntegralActivity");
    }
}

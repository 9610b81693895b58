/*
 * Closes the screen hosting the order detail fragment on click, by finishing its activity.
 */
package app.server.listener;

import android.view.View;

public class OrderInfoBackListener implements View.OnClickListener {
    public final OrderDetailFragment fragment;

    public OrderInfoBackListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}

/*
 * Handles a tap on a street row: it closes the dialog, marks the row selected in its adapter, then
 * reports the street name to the dialog's listener.
 */
package app.address.picker;

import android.view.View;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseBindingAdapter;

public class StreetClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final StreetSelectDialog dialog;

    public StreetClickListener(StreetSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        Districts districts = (Districts) data;
        dialog.dismiss();
        dialog.adapter.setSelectedPosition(position);
        StreetPresenter.ViewCallback view = dialog.presenter.view;
        if (view != null) {
            String name = districts.getName();
            // The presenter's view is the dialog itself, wired in initView, so this cast reads the
            // same dialog's listener.
            StreetSelectDialog.OnStreetSelectedListener listener = ((StreetSelectDialog) view).listener;
            if (listener != null)
                listener.onStreetSelected(name);
        }
    }
}

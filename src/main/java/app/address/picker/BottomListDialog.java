/*
 * Base popup holding one vertical list and a cancel label that dismisses it. Subclasses provide
 * the rows by implementing getAdapter, which initView calls once to attach the adapter; layout and
 * size are fixed by the overrides here.
 */
package app.address.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding4.DimenRes;
import app.databinding4.LayoutRes2;
import app.databinding4.ViewIds;
import app.model.geom.IntPair;
import app.popup.BasePopupWindow;
import app.format.DateFormatter;
import androidx.recyclerview.widget.DividerItemDecoration;

public abstract class BottomListDialog extends BasePopupWindow {

    public RecyclerView bottomListView;
    public TextView cancel;

    public BottomListDialog(Context context) {
        super(context);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        bottomListView = (RecyclerView) contentView.findViewById(ViewIds.bottom_list);
        bottomListView.setLayoutManager(new LinearLayoutManager(context));
        // The orientation argument 1 is DividerItemDecoration.VERTICAL, drawing a divider between
        // stacked rows.
        bottomListView.addItemDecoration(new DividerItemDecoration(context, 1));
        // getAdapter runs inside initView, so a subclass must be able to return its adapter at
        // that point.
        bottomListView.setAdapter(getAdapter());
        cancel = (TextView) contentView.findViewById(ViewIds.cancel_list_window);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int onCreateLayout() {
        return LayoutRes2.layout_bottom_list;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        int width = DateFormatter.dimenToPx(context, DimenRes.x360);
        int height = DateFormatter.dimenToPx(context, DimenRes.x308);
        return new IntPair(width, height);
    }

    public BottomListDialog(Context context, boolean isAlwaysRefresh) {
        super(context, isAlwaysRefresh);
    }

    /**
     * Return the same adapter the subclass later updates, since the list keeps the instance
     * attached here.
     */
    public abstract RecyclerView.Adapter getAdapter();
}

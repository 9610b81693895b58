/*
 * Turns a click on an item view into a call to the adapter's listener, passing the position from
 * the view's tag and the matching data item.
 */
package app.common.utils.adapter;

import android.view.View;

import app.common.utils.ClickThrottle;

/**
 * 防止多次点击的点击事件处理
 */
public class ItemClickListener implements View.OnClickListener {

    public final BaseRecyclerAdapter adapter;

    public ItemClickListener(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The throttle is static, so a click on any throttled view within 1000 ms of the previous
        // check is ignored, even before the tag is checked.
        if (!ClickThrottle.isNotFastClick()) {
            return;
        }

        if (view.getTag() == null || !(view.getTag() instanceof Integer)) {
            return;
        }

        int position = (int) view.getTag();

        // Also drops a tag left over after the list has shrunk.
        if (adapter.dataList == null || adapter.dataList.isEmpty() || adapter.dataList.size() <= position) {
            return;
        }

        Object object = adapter.dataList.get(position);

        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position, object);
        }
    }
}

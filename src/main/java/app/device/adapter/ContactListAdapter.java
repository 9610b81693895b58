/*
 * Lists contacts with a swipe-to-reveal delete action in each row. The adapter and its swipe
 * listener share the open-layout and swipeOpened state: a swipe marks a layout as open, and a
 * delete tap clears the flag and closes that layout again. Deleting goes through the owning
 * fragment's presenter, reached through the listener.
 */
package app.device.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrino.base.widget.listview.SwipeLayout;
import com.welrino.device.net.bean.ContactInfo;

import app.ui.list.BaseContactListAdapter;
import app.databinding6.ViewIds;
import app.device.settings.ContactAdapterListener;
import app.device.settings.ContactFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseContactListAdapter {
    /**
     * Set by SwipeLayoutListener when a row's layout changes.
     */
    public SwipeLayout openSwipeLayout;                     // 打开侧滑布局
    public List<String> selectedNames = new ArrayList<>();
    public boolean editable;
    public ContactActionListener listener;                  // 联系人操作回调

    /**
     * Becomes true on a swipe and false again when a delete is clicked.
     */
    public boolean swipeOpened = false;
    /**
     * Backs getCount and getItem. Positions index straight into this list.
     */
    public List<ContactInfo> contacts = new ArrayList<>();

    public ContactListAdapter(boolean editable) {
        this.editable = editable;
    }

    /**
     * Returns the same view id whatever position is given.
     */
    public int getSwipeViewId(int pos) {
        return ViewIds.swipe;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int i) {
        return contacts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are not stable when contacts are added or removed.
        return i;
    }

    public interface ContactActionListener {

    }

    /* 联系人条目布局缓存器 */
    public static class ContactViewHolder {
        public SwipeLayout swipeLayout;
        public LinearLayout frontLayout;
        public LinearLayout deleteLayout;
        public TextView nameText;
        public TextView phoneText;
        public TextView statusText;
        public TextView deleteText;
    }

    /* 联系人删除监听 */
    public class ContactDeleteListener implements View.OnClickListener {
        /**
         * Captured when the listener is created, so it is the contact's index at bind time.
         */
        public int position;
        public SwipeLayout swipeLayout;

        public ContactDeleteListener(int position, SwipeLayout swipeLayout) {
            this.position = position;
            this.swipeLayout = swipeLayout;
        }

        /* 点击时对当前联系人对象进行删除处理 */
        @Override
        public void onClick(View view) {
            // The flag is cleared before the delete runs, even when no listener is set.
            swipeOpened = false;
            if (listener != null) {
                // The cast throws if the listener is any other ContactActionListener.
                ContactAdapterListener adapterListener = (ContactAdapterListener) listener;
                // The contact is read from the owner fragment's adapter list at the captured
                // position, and that index must still be in range.
                ContactInfo contact = adapterListener.owner.adapter.contacts.get(position);
                ContactFragment fragment = adapterListener.owner;
                fragment.presenter.deleteContact(fragment.userId, contact);
            }
            // The swipe layout closes whether or not a delete was requested.
            swipeLayout.close();
        }
    }
}

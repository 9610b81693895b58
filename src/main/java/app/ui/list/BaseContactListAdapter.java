/*
 * Builds and recycles contact rows for a list, with swipe support per row. getView assumes the
 * concrete adapter is a ContactListAdapter and reads its contacts, editable flag and
 * getSwipeViewId. For a new row it inflates the item layout and keeps a ContactViewHolder as the
 * row's tag. It also registers per-position swipe and layout listeners from swipeItemManager and
 * stores them in an ItemSwipeInfo tag on the SwipeLayout. For a recycled row it only moves those
 * listeners to the new position. It then binds the name, the number, the delete marker and a
 * letter header that shows on the first row of each sort letter.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app3.LayoutIds;
import app.databinding6.ViewIds;
import app.device.adapter.ContactListAdapter;
import app.device.adapter.SwipeLayoutListener;
import com.welrino.base.widget.listview.SwipeItemMangerImpl;
import com.welrino.base.widget.listview.SwipeLayout;
import com.welrino.device.net.bean.ContactInfo;

public abstract class BaseContactListAdapter
        extends BaseAdapter implements ContactListHost, AdapterCallback {

    /**
     * Creates the per-position listeners as inner-class instances, and every newly built row's
     * SwipeLayout is added to its openLayouts.
     */
    public SwipeItemMangerImpl swipeItemManager = new SwipeItemMangerImpl(this);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int swipeLayoutResourceId;
        if (convertView == null) {
            // This cast throws ClassCastException unless the concrete adapter is a
            // ContactListAdapter.
            ContactListAdapter _this = (ContactListAdapter) this;
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.ls_contact_list_item, null);
            ContactListAdapter.ContactViewHolder holder = new ContactListAdapter.ContactViewHolder();
            TextView identif = (TextView) itemView.findViewById(ViewIds.identif);
            holder.nameText = (TextView) itemView.findViewById(ViewIds.tv_name);
            holder.phoneText = ((TextView) (itemView.findViewById(ViewIds.tv_number)));
            holder.deleteText = (TextView) itemView.findViewById(ViewIds.tv_select);
            holder.statusText = (TextView) itemView.findViewById(ViewIds.tvLetter);
            holder.deleteLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_content);
            // The swipe view id comes from the adapter and can depend on the position.
            holder.swipeLayout = (SwipeLayout) itemView.findViewById(_this.getSwipeViewId(position));
            holder.frontLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_menu);
            // In non-editable mode the swipe layout is hidden and a separate item layout is added
            // into ll_content. The holder's name, number and delete views are repointed at that
            // layout, and frontLayout is taken from the separately inflated delete layout.
            if (!_this.editable) {
                holder.swipeLayout.setVisibility(View.GONE);
                LinearLayout view = (LinearLayout) LayoutInflater
                        .from(parent.getContext()).inflate(LayoutIds.ls_connact_item, null);
                LinearLayout select = (LinearLayout) LayoutInflater
                        .from(parent.getContext()).inflate(LayoutIds.ls_delete_layout, null);
                holder.deleteLayout.addView(view);
                holder.frontLayout = (LinearLayout) select.findViewById(ViewIds.ll_menu);
                identif = (TextView) select.findViewById(ViewIds.identif);
                holder.nameText = (TextView) view
                        .findViewById(ViewIds.tv_name);
                holder.phoneText = (TextView) view
                        .findViewById(ViewIds.tv_number);
                holder.deleteText = (TextView) view
                        .findViewById(ViewIds.tv_select);
            }
            itemView.setTag(holder);
            holder.swipeLayout.addSwipeListener(new SwipeLayoutListener(
                    (ContactListAdapter) this));
            // The id resolved here must match a SwipeLayout inside the row, or getView throws
            // IllegalStateException.
            swipeLayoutResourceId = swipeItemManager.getSwipeLayoutResourceId(position);
            SwipeItemMangerImpl.PositionLayoutListener onLayoutListener = swipeItemManager.new PositionLayoutListener(position);
            SwipeLayout swipeLayout = (SwipeLayout) itemView.findViewById(swipeLayoutResourceId);
            if (swipeLayout == null) {
                throw new IllegalStateException("can not find SwipeLayout in target view");
            }
            SwipeItemMangerImpl.ItemSwipeListener swipeListener = swipeItemManager.new ItemSwipeListener(position);
            swipeLayout.addSwipeListener(swipeListener);
            swipeLayout.addLayoutListener(onLayoutListener);

            // The tag is keyed by the resource id so that a recycled row can find its
            // ItemSwipeInfo again and update its listeners.
            swipeLayout.setTag(swipeLayoutResourceId, swipeItemManager.new ItemSwipeInfo(position, swipeListener, onLayoutListener));
            swipeItemManager.openLayouts.add(swipeLayout);
            convertView = itemView;
        } else {
            // For a recycled row the listeners already attached are reused and only their position
            // is updated, so no extra listeners are added per bind.
            swipeLayoutResourceId = swipeItemManager.getSwipeLayoutResourceId(position);
            SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(swipeLayoutResourceId);
            if (swipeLayout == null) {
                throw new IllegalStateException("can not find SwipeLayout in target view");
            }
            SwipeItemMangerImpl.ItemSwipeInfo info = (SwipeItemMangerImpl.ItemSwipeInfo) swipeLayout.getTag(swipeLayoutResourceId);
            info.swipeListener.position = position;
            info.layoutListener.position = position;
            info.rowIndex = position;
        }
        ContactListAdapter _this = (ContactListAdapter) this;
        ContactListAdapter.ContactViewHolder holder = (ContactListAdapter.ContactViewHolder) convertView.getTag();
        // A new click listener is set on every bind so that deletion targets the row's current
        // position.
        holder.frontLayout.setOnClickListener(_this.new ContactDeleteListener(position, holder.swipeLayout));
        ContactInfo info = _this.contacts.get(position);

        // An empty sort string throws StringIndexOutOfBoundsException here. The loop finds the
        // lowest index whose uppercased first sort letter equals this letter. Example: sort
        // letters A, B, B at indices 0 to 2 give firstPosition 1 for row 2, so row 2 hides its
        // header and row 1 shows "B".
        char firstChar = _this.contacts.get(position).getSortLetters().charAt(0);
        int firstPosition = -1;
        // Scans from index 0 on every bind, so the cost of each bind grows with the list size.
        for (int index = 0; index < _this.getCount(); index++) {
            String sortStr = _this.contacts.get(index).getSortLetters();
            char firstChar1 = sortStr.toUpperCase().charAt(0);
            if (firstChar1 == firstChar) {
                firstPosition = index;
                break;
            }
        }
        if (position == firstPosition) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(info.getSortLetters());
            // Runs each time a header row is bound, including rebinds after scrolling.
            _this.selectedNames.add(info.getSortLetters());
        } else {
            holder.statusText.setVisibility(View.GONE);
        }

        if (info != null) {
            // INVISIBLE rather than GONE keeps the marker's space in the row, so the layout does
            // not shift.
            if (info.isDeleteClick())
                holder.deleteText.setVisibility(View.VISIBLE);
            else
                holder.deleteText.setVisibility(View.INVISIBLE);
        }
        holder.nameText.setText(info.getName());
        holder.phoneText.setText(info.getNumber());
        return convertView;
    }
}

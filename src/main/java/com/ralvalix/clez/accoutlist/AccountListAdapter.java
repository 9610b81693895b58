/*
 * Fills a swipeable account list: generateView inflates a row and stores its views in a ViewHolder
 * tag, and fillValues binds one AccountData to that row each time it is shown. Each row's menu
 * area gets a fresh delete handler that reports the position to an optional external listener and
 * closes the swipe. updateItem swaps in a new list and refreshes the rows.
 */
package com.ralvalix.clez.accoutlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.swipemenulistview.BaseSwipeAdapter;
import com.ralvalix.swipemenulistview.SwipeLayout;
import com.ralvalix.utils.FileUtils;

import java.util.List;

public class AccountListAdapter extends BaseSwipeAdapter {
	private List<AccountData> list;
	private Context context;
	private DeleteClickListener listener;

	public AccountListAdapter(Context context, List<AccountData> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids change when the list is replaced.
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.swipe;
	}

	@SuppressLint("InflateParams")
	@Override
	public View generateView(int position, ViewGroup parent) {
		// The row is inflated with no parent, so layout params come from the list itself.
		View v = LayoutInflater.from(context).inflate(
				R.layout.account_list_item, null);
		ViewHolder holder = new ViewHolder();
		holder.iv_head = (ImageView) v.findViewById(R.id.iv_head);
		holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
		holder.swipeLayout = (SwipeLayout) v
				.findViewById(getSwipeLayoutResourceId(position));
		holder.ll_menu = (LinearLayout) v.findViewById(R.id.ll_menu);
		v.setTag(holder);
		return v;
	}

	@Override
	public void fillValues(int position, View convertView) {
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// A new handler is attached on every bind, because reused rows must report their current
		// position, not the one from when they were created.
		holder.ll_menu.setOnClickListener(new DeleteClick(position,
				holder.swipeLayout));
		AccountData data = list.get(position);
		String headName = data.getUsername();
		FileUtils.showHeadImg(holder.iv_head, headName);
		// The display name is preferred and the username is the fallback. Either one gets the
		// logged-in suffix when the row's userid equals PublicData.loginInfo's userid, which
		// requires getUserid to be non-null.
		if (data.getName() != null) {
			if (data.getUserid().equals(PublicData.loginInfo.getUserid())) {
				holder.tv_name.setText(data.getName() + "(已登陆)");
			} else {
				holder.tv_name.setText(data.getName());
			}
		} else {
			if (data.getUserid().equals(PublicData.loginInfo.getUserid())) {
				holder.tv_name.setText(data.getUsername() + "(已登陆)");
			} else {
				holder.tv_name.setText(data.getUsername());
			}
		}
	}

	public void updateItem(List<AccountData> list) {
		// The caller's list is kept by reference, and later changes to it show up on the next
		// refresh.
		this.list = list;
		notifyDataSetChanged();
	}

	private class DeleteClick implements View.OnClickListener {
		private int position;
		private SwipeLayout swipeLayout;

		public DeleteClick(int position, SwipeLayout swipeLayout) {
			this.position = position;
			this.swipeLayout = swipeLayout;
		}

		@Override
		public void onClick(View view) {
			// The listener is optional. The swipe is closed whether or not one is set.
			if (listener != null) {
				listener.onDeleteClick(position);
			}
			swipeLayout.close();
		}

	}

	public interface DeleteClickListener {
		void onDeleteClick(int position);
	}

	public void setDeleteClickListener(DeleteClickListener l) {
		this.listener = l;
	}

	static class ViewHolder {
		ImageView iv_head;
		TextView tv_name;
		SwipeLayout swipeLayout;
		LinearLayout ll_menu;
	}
}

/*
 * Binds a list of PosData to track_list_item rows and reuses each row's views through a ViewHolder
 * tag. The list is held by reference, with no copy, so after a new list is built refresh must be
 * called to swap it in and redraw.
 */
package com.ralvalix.cloudapp.position;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvalix.clez.R;

import java.util.List;

/**
 * Rows of the track list: time and address of each position, in list order (newest first).
 */
public class TrackListAdapter extends BaseAdapter {
	private Context mContext;
	private List<PosData> list;

	public TrackListAdapter(Context context, List<PosData> list) {
		this.mContext = context;
		this.list = list;
	}

	/**
	 * Swaps the list reference and redraws.
	 */
	public void refresh(List<PosData> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// list must not be null, since its size is read directly.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.track_list_item, null);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PosData data = list.get(position);
		String time = data.getTime();
		// "yyyy-MM-dd HH:mm:ss" is shown to the minute.
		if (time != null && time.length() >= 16) {
			time = time.substring(0, 16);
		}
		holder.tv_time.setText(time);
		holder.tv_address.setText(data.getAddress());
		return convertView;
	}

	static class ViewHolder {
		TextView tv_time, tv_address;
	}
}

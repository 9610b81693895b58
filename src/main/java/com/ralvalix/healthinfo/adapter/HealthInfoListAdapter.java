/*
 * Binds HealthInfoData articles to health_info_item rows, reusing views through a ViewHolder kept
 * in each row's tag. getView fills in the title, the date and the read count, then loads the
 * picture with Glide. A bare path is turned into a URL on PublicData.domain_img.
 */
package com.ralvalix.healthinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.healthinfo.HealthInfoData;

import java.util.List;

/**
 * Rows of a health-article list: picture, title, date and number of reads.
 */
public class HealthInfoListAdapter extends BaseAdapter {
	private Context mContext;
	private List<HealthInfoData> list;

	public HealthInfoListAdapter(Context context, List<HealthInfoData> list) {
		this.mContext = context;
		this.list = list;
	}

	/**
	 * Swaps the list reference and redraws.
	 */
	public void updateList(List<HealthInfoData> list) {
		// The given list itself is kept, not a copy.
		this.list = list;
		notifyDataSetChanged();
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
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.health_info_item, null);
			holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_clicknum = (TextView) convertView.findViewById(R.id.tv_clicknum);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HealthInfoData data = list.get(position);
		holder.tv_title.setText(data.getTitle());
		String time = data.getTime();
		// Only the date part of "yyyy-MM-dd HH:mm:ss" is shown.
		if (time != null && time.length() >= 10) {
			// A 19-character time keeps its first 10 characters; a null or shorter one is shown as
			// it is.
			time = time.substring(0, 10);
		}
		holder.tv_time.setText(time);
		holder.tv_clicknum.setText(data.getClicknum() == null ? "" : data.getClicknum());
		String url = data.getImgUrl();
		if (url == null || url.length() == 0) {
			// Loading null into the view replaces any earlier Glide request for it, so a recycled
			// row's pending picture does not land here; the drawable is then cleared so the old
			// picture does not stay.
			Glide.with(mContext).load((String) null).into(holder.iv_img);
			holder.iv_img.setImageDrawable(null);
		} else {
			// A path without a host is on the image server.
			if (!url.startsWith("http")) {
				url = "http://" + PublicData.domain_img + (url.startsWith("/") ? "" : "/") + url;
			}
			Glide.with(mContext).load(url).into(holder.iv_img);
		}
		return convertView;
	}

	/**
	 * Caches the row's views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView iv_img;
		TextView tv_title, tv_time, tv_clicknum;
	}
}

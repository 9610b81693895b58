/*
 * Binds BsData records to bs_list_item rows, reusing each row's views through a ViewHolder kept in
 * its tag. getView fills in the value, the period name, and the date and clock text parsed from
 * the record's time. setControlState then picks the state text, text size, colour and icon from
 * restype and cleck. Row height and which icon shows follow cleck alone, so expanding a row means
 * setting its cleck to 1 and redrawing.
 */
package com.ralvalix.cloudsg.bs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.utils.TimesUtils;

import java.util.Date;
import java.util.List;

/**
 * Shows one row per BsData. Rows are itemH high, or itemH + 30 when the record's cleck is 1.
 */
@SuppressLint("ResourceAsColor")
public class BsListAdapter extends BaseAdapter {
	private List<BsData> list;
	private Context mContext;
	/**
	 * Normal row height in px; a row whose cleck is 1 is 30 px taller.
	 */
	private float itemH;

	public BsListAdapter(Context context, List<BsData> list, float itemH) {
		this.mContext = context;
		this.list = list;
		this.itemH = itemH;
	}

	/**
	 * 更新adapter中的list
	 */
	public void refresh(List<BsData> list) {
		// The list itself is kept, not copied, so later changes to it show on the next redraw.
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

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Only a newly inflated row looks up its views; a recycled one takes the holder from its
		// tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.bs_list_item, null);
			viewHolder.ll_item = (LinearLayout) convertView.findViewById(R.id.llItem);
			viewHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			viewHolder.iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
			viewHolder.iv_big_state = (ImageView) convertView.findViewById(R.id.iv_big_state);
			viewHolder.tv_res = (TextView) convertView.findViewById(R.id.tv_res);
			viewHolder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		BsData info = list.get(position);
		viewHolder.tv_res.setText(info.getResult());
		viewHolder.tv_type.setText(getTypeText(info.getTimetype()));

		// One parsed Date feeds both the date and the clock text, so time must be in the form
		// TimesUtils.stringToDate reads.
		Date date = TimesUtils.stringToDate(info.getTime());
		viewHolder.tv_date.setText(TimesUtils.dateToStringDate(date));
		viewHolder.tv_time.setText(TimesUtils.dateToStringTime(date));

		int check = info.getCleck();
		setControlState(viewHolder, info.getRestype(), check);
		// Recycled rows may keep the other height or icon, so both branches set both.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
				.getLayoutParams();
		if (1 == check) {
			// The cast drops the fraction before adding: itemH 60.7 gives 60 + 30 = 90.
			linearParams.height = (int) itemH + 30;
			viewHolder.iv_big_state.setVisibility(View.VISIBLE);
			viewHolder.iv_state.setVisibility(View.GONE);
		} else {
			linearParams.height = (int) itemH;
			viewHolder.iv_big_state.setVisibility(View.GONE);
			viewHolder.iv_state.setVisibility(View.VISIBLE);
		}
		// The cast above needs llItem's parent to be a LinearLayout; setting the changed params
		// back makes the row lay out at the new height.
		viewHolder.ll_item.setLayoutParams(linearParams);
		return convertView;
	}

	/**
	 * Period names in the order of timetype 1 to 4, as BsTread filters them.
	 */
	private String getTypeText(int timetype) {
		switch (timetype) {
		case 1:
			return "餐前";
		case 2:
			return "餐后";
		case 3:
			return "睡前";
		case 4:
			return "凌晨";
		default:
			return "";
		}
	}

	/**
	 * The value and the state label always share one size (sp) and one colour.
	 */
	private void setAllText(ViewHolder h, float size, int color) {
		h.tv_res.setTextSize(size);
		h.tv_state.setTextSize(size);
		h.tv_res.setTextColor(color);
		h.tv_state.setTextColor(color);
	}

	/**
	 * restype 0 low, 1 normal, 2 high (HumanAdapter.getBsState); anything else has no state.
	 * The icons are the ones GlucoseThreadView draws for the same states.
	 */
	private void setControlState(ViewHolder h, int restype, int check) {
		// Each restype picks an icon pair: small for a normal row, big for an expanded one.
		int small, big;
		switch (restype) {
		case 0:
			h.tv_state.setText("偏低");
			small = R.drawable.bpv_l;
			big = R.drawable.bpv_lfd;
			break;
		case 1:
			h.tv_state.setText("正常");
			small = R.drawable.bpvi;
			big = R.drawable.bpvifd;
			break;
		case 2:
			h.tv_state.setText("偏高");
			small = R.drawable.bpvh;
			big = R.drawable.bpvhfd;
			break;
		default:
			h.tv_state.setText("");
			small = R.drawable.bpv_no;
			big = R.drawable.bpvnofd;
			break;
		}
		// Only the icon that getView makes visible gets a new image; the hidden one keeps whatever
		// it last showed.
		if (1 == check) {
			setAllText(h, 18, Color.BLACK);
			h.iv_big_state.setImageResource(big);
		} else {
			setAllText(h, 15, mContext.getResources().getColor(R.color.LightGrey3));
			h.iv_state.setImageResource(small);
		}
	}

	/**
	 * Caches the row's views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView tv_state, tv_res, tv_type, tv_date, tv_time;
		ImageView iv_state, iv_big_state;
		LinearLayout ll_item;
	}
}

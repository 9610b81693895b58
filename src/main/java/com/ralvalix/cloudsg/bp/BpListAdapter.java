/*
 * Binds a list of BpData readings to ListView rows showing the three values, the date, the time,
 * and a status label with an icon. Rows are recycled through a ViewHolder kept as the view's tag.
 * Each bind therefore resets text size, color, height and icon visibility, because a recycled view
 * still carries the previous reading's settings. A reading whose cleck is 1 is drawn as selected:
 * 30 pixels taller, with larger black text and the large icon instead of the small one. The list
 * is held by reference and replaced whole through refresh.
 */
package com.ralvalix.cloudsg.bp;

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

@SuppressLint("ResourceAsColor")
public class BpListAdapter extends BaseAdapter {
	private List<BpData> list;
	private Context mContext;
	/**
	 * Base row height in pixels, truncated to int when applied. For example, 96.7 gives 96 for a
	 * normal row and 126 for a selected one.
	 */
	private float itemH;

	public BpListAdapter(Context context, List<BpData> list, float itemH) {
		this.mContext = context;
		this.list = list;
		this.itemH = itemH;
	}

	/**
	 * 更新adapter中的list
	 * 
	 * @param list
	 *            需要更新的新的数据集合list
	 */
	public void refresh(List<BpData> list) {
		// The new list replaces the held reference and is not copied, so later changes the caller
		// makes to it show on the next redraw.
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
		// The row position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// Delegates to BaseAdapter, which reports every row as enabled.
		return super.isEnabled(position);
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Only a newly inflated row builds its holder and gets the base height. A recycled row
			// reuses the holder stored in its tag.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.bp_list_item, null);
			viewHolder.ll_item = (LinearLayout) convertView
					.findViewById(R.id.llItem);
			viewHolder.tv_state = (TextView) convertView
					.findViewById(R.id.tv_state);
			viewHolder.iv_state = (ImageView) convertView
					.findViewById(R.id.iv_state);
			viewHolder.iv_big_state = (ImageView) convertView
					.findViewById(R.id.iv_big_state);
			viewHolder.tv_pcp = (TextView) convertView.findViewById(R.id.tv_pcp);
			viewHolder.tv_pdp = (TextView) convertView.findViewById(R.id.tv_pdp);
			viewHolder.tv_pm = (TextView) convertView.findViewById(R.id.tv_pm);
			viewHolder.tv_date = (TextView) convertView
					.findViewById(R.id.tv_date);
			viewHolder.tv_time = (TextView) convertView
					.findViewById(R.id.tv_time);
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
					.getLayoutParams();
			linearParams.height = (int) itemH;
			viewHolder.ll_item.setLayoutParams(linearParams);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		BpData info = list.get(position);
		// Values are shown as plain integers, so a field that failed to parse shows whatever
		// stringToInt returned.
		viewHolder.tv_pcp.setText(new StringBuilder(String.valueOf(info.getPcp())).toString());
		viewHolder.tv_pdp.setText(new StringBuilder(String.valueOf(info.getPdp())).toString());
		viewHolder.tv_pm.setText(new StringBuilder(String.valueOf(info.getPm())).toString());

		// The date and the time both come from a single parse of the createTime string.
		Date date = TimesUtils.stringToDate(info.getTime());
		viewHolder.tv_date.setText(TimesUtils.dateToStringDate(date));
		viewHolder.tv_time.setText(TimesUtils.dateToStringTime(date));

		int type = info.getRestype();
		int check = info.getCleck();
		// Text style and icon depend on both the level and the selected flag; the height is set
		// afterwards.
		setControlState(viewHolder, type, check);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
				.getLayoutParams();
		// Height and icon visibility are set in both branches so a recycled row never keeps the
		// previous row's state.
		if (1 == check) {
			linearParams.height = (int) itemH + 30;
			viewHolder.iv_big_state.setVisibility(View.VISIBLE);
			viewHolder.iv_state.setVisibility(View.GONE);
		} else {
			linearParams.height = (int) itemH;
			viewHolder.iv_big_state.setVisibility(View.GONE);
			viewHolder.iv_state.setVisibility(View.VISIBLE);
		}
		viewHolder.ll_item.setLayoutParams(linearParams);
		return convertView;
	}

	/**
	 * TextView.setTextSize(float) takes scaled pixels (sp).
	 */
	private void setTextSize(TextView tv, float size) {
		tv.setTextSize(size);
	}

	private void setAllTextSize(ViewHolder h, float size) {
		setTextSize(h.tv_pcp, size);
		setTextSize(h.tv_pdp, size);
		setTextSize(h.tv_pm, size);
		setTextSize(h.tv_state, size);
	}

	private void setAllTextColor(ViewHolder h, int color) {
		h.tv_pcp.setTextColor(color);
		h.tv_pdp.setTextColor(color);
		h.tv_pm.setTextColor(color);
		h.tv_state.setTextColor(color);
	}

	/**
	 * Maps the level to a label: 0 偏低, 1 理想, 2 正常, 3 轻度, 4 中度, and anything else 重度. Selected rows
	 * get size 18 black text and the large icon. Other rows get size 15 text in LightGrey3 and the
	 * small icon. Only the image view that getView leaves visible is updated. For example, restype
	 * 7 with check 0 shows 重度 with the bpvs icon.
	 */
	private void setControlState(ViewHolder viewHolder, int restype, int check) {
		switch (restype) {
		case 0:
			viewHolder.tv_state.setText("偏低");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvlfd);
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvl);
			}
			break;
		case 1:
			viewHolder.tv_state.setText("理想");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvifd);
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvi);
			}
			break;
		case 2:
			viewHolder.tv_state.setText("正常");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvofd);
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvo);
			}
			break;
		case 3:
			viewHolder.tv_state.setText("轻度");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvhfd);
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvh);
			}
			break;
		case 4:
			viewHolder.tv_state.setText("中度");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvcfd);
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvc);
			}
			break;
		default:
			viewHolder.tv_state.setText("重度");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvsfd);
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvs);
			}
			break;
		}
	}

	/**
	 * Caches a row's views so findViewById runs only once per inflated row.
	 */
	static class ViewHolder {
		TextView tv_state, tv_pcp, tv_pdp, tv_pm, tv_date, tv_time;
		ImageView iv_state, iv_big_state;
		LinearLayout ll_item;
	}
}

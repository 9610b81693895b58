/*
 * Binds HumanData rows to list items showing the weight, the date and time, a state label and a
 * state icon. The adapter reuses views through a ViewHolder, so every bind resets the height,
 * visibility, text size and colour. A row whose check flag is 1 is drawn 30 px taller, with larger
 * black text, the unit and a big icon. Other rows show grey text and a small icon.
 */
package com.ralvalix.cloudsg.human;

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
public class HumanListAdapter extends BaseAdapter {
	private List<HumanData> list;
	private Context mContext;
	/**
	 * Base row height in pixels, applied directly to the item's layout params.
	 */
	private float itemH;// 列表项高度

	public HumanListAdapter(Context mContext, List<HumanData> list, float itemH) {
		this.mContext = mContext;
		this.list = list;
		this.itemH = itemH;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, then redraws.
	 */
	public void refresh(List<HumanData> list) {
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
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(
					R.layout.human_list_item, null);

			viewHolder.ll_item = (LinearLayout) view.findViewById(R.id.llItem);
			viewHolder.tv_state = (TextView) view.findViewById(R.id.tv_state);
			viewHolder.iv_state = (ImageView) view.findViewById(R.id.iv_state);
			viewHolder.iv_big_state = (ImageView) view
					.findViewById(R.id.iv_big_state);

			viewHolder.tv_humanres = (TextView) view
					.findViewById(R.id.tv_humanres);
			viewHolder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
			viewHolder.tv_date = (TextView) view.findViewById(R.id.tv_date);
			viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);

			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
					.getLayoutParams();// 取控件当前的布局参数
			// Sets the base height once at inflation; getView sets it again on every bind.
			linearParams.height = (int) (itemH);
			viewHolder.ll_item.setLayoutParams(linearParams);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		HumanData info = list.get(position);
		viewHolder.tv_humanres.setText(info.getWeight());// 体重

		// The stored time string is parsed once, then formatted separately into the date and time
		// fields.
		Date date = TimesUtils.stringToDate(info.getTime());
		viewHolder.tv_date.setText(TimesUtils.dateToStringDate(date));// 日期
		viewHolder.tv_time.setText(TimesUtils.dateToStringTime(date));// 时间

		int type = info.getRestype();
		int check = info.getCleck();
		setControlState(viewHolder, type, check);

		// The height is reset on every bind because a recycled view may still carry a previous
		// row's expanded height. Example: itemH 120 gives 150 for the checked row and 120 for the
		// others.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
				.getLayoutParams();// 取控件当前的布局参数
		if (1 == check) {
			linearParams.height = (int) (itemH) + 30;// 选中项加高
			viewHolder.tv_unit.setVisibility(View.VISIBLE);
			viewHolder.iv_big_state.setVisibility(View.VISIBLE);
			viewHolder.iv_state.setVisibility(View.GONE);
		} else {
			linearParams.height = (int) (itemH);
			viewHolder.tv_unit.setVisibility(View.GONE);
			viewHolder.iv_big_state.setVisibility(View.GONE);
			viewHolder.iv_state.setVisibility(View.VISIBLE);
		}
		viewHolder.ll_item.setLayoutParams(linearParams);

		return view;
	}

	/**
	 * Caches child views in the item's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		LinearLayout ll_item;
		TextView tv_state;// 状态文字
		ImageView iv_state;
		ImageView iv_big_state;

		TextView tv_humanres;// 体重数据
		TextView tv_unit;// 单位
		TextView tv_date;// 日期文字
		TextView tv_time;// 时间文字
	}

	// 设置点击后字体大小
	private void setTextSize(TextView tv, float f) {
		tv.setTextSize(f);
	}

	/**
	 * Only the weight value and the state label change size, in scaled-pixel units; the date and
	 * time keep their layout sizes.
	 */
	private void setAllTextSize(ViewHolder viewHolder, float f) {
		setTextSize(viewHolder.tv_humanres, f);
		setTextSize(viewHolder.tv_state, f);
	}

	// 设置点击后字体颜色
	private void setAllTextColor(ViewHolder viewHolder, int color) {
		viewHolder.tv_humanres.setTextColor(color);
		viewHolder.tv_state.setTextColor(color);
	}

	/**
	 * 设置状态
	 */
	private void setControlState(ViewHolder viewHolder, int type, int check) {
		// restype 1–4 selects the label and icon. A checked row sets only the big icon and an
		// unchecked row only the small one, matching the icon getView makes visible. Any other
		// type leaves the label, colours and icons as the recycled view last had them.
		switch (type) {
		case 1:// 偏瘦
			viewHolder.tv_state.setText("偏瘦");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpv_lfd);// 选中状态

			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpv_l);

			}
			break;
		case 2:// 健康
			viewHolder.tv_state.setText("健康");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvifd);// 选中状态
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvi);
			}
			break;
		case 3:// 偏胖
			viewHolder.tv_state.setText("偏胖");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvhfd);// 选中状态
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvh);
			}
			break;
		case 4:// 超重
			viewHolder.tv_state.setText("超重");
			if (1 == check) {
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvsfd);// 选中状态
			} else {
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				viewHolder.iv_state.setImageResource(R.drawable.bpvs);
			}
			break;
		default:
			break;
		}
	}

}

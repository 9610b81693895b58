/*
 * Binds a list of body-measurement records into rows that show the date, the time, one chosen
 * metric's value and unit, and a status label with an icon. refresh sets which metric is shown.
 * For each row, getView calls setValue, which writes the value and unit and returns that metric's
 * status code. It then calls setControlState, which turns that code and the record's check flag
 * into a label, text style and icon. Rows whose check flag is 1 are drawn taller, with a big icon
 * and a visible unit.
 */
package com.ralvalix.cloudsg.fat;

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

import com.ralvalix.cloudsg.fat.FatAdapter.FatType;
import com.ralvalix.clez.R;
import com.ralvalix.utils.TimesUtils;

import java.util.Date;
import java.util.List;

@SuppressLint("ResourceAsColor") 
public class FatListAdapter extends BaseAdapter {
	private Context mContext;
	private List<FatData> list;
	/**
	 * Selects which metric every row shows; it starts as WEIGHT and changes only through refresh.
	 */
	private FatType fatType;
	
	/**
	 * Base row height in pixels. It is cast to int, so 96.8 becomes 96, and a checked row gets 96
	 * + 30 = 126.
	 */
	private float itemH;

	public FatListAdapter(Context mContext, List<FatData> list, float itemH) {
		this.mContext = mContext;
		this.list = list;
		this.itemH = itemH;
		fatType = FatType.WEIGHT;
	}

	/**
	 * Replaces the list reference and the metric, then notifyDataSetChanged makes the list view
	 * call getView again for the visible rows. The list must not be null, because getCount reads
	 * its size.
	 */
	public void refresh(List<FatData> list, FatType fatType) {
		this.list = list;
		this.fatType = fatType;
		this.notifyDataSetChanged();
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
		// Ids are plain positions, so an id follows the slot, not the record, if the list is
		// reordered.
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}

	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// findViewById runs only when a new row is inflated; recycled rows reuse the holder stored
		// in the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.fat_list_item, null);
			viewHolder.ll_item = (LinearLayout) convertView
					.findViewById(R.id.llItem);
			viewHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			viewHolder.iv_state = (ImageView) convertView
					.findViewById(R.id.iv_state);
			viewHolder.iv_big_state = (ImageView) convertView
					.findViewById(R.id.iv_big_state);
			viewHolder.tv_fatres = (TextView) convertView.findViewById(R.id.tv_fatres);
			viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);

			// Sets the starting height on inflation; the height is set again on every bind below.
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
					.getLayoutParams();
			linearParams.height = (int) itemH;
			viewHolder.ll_item.setLayoutParams(linearParams);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		FatData info = list.get(position);
		
		// The date text and the time text both come from the same parsed Date.
		Date date = TimesUtils.stringToDate(info.getTime());
		//设置日期时间
		viewHolder.tv_date.setText(TimesUtils.dateToStringDate(date));
		viewHolder.tv_time.setText(TimesUtils.dateToStringTime(date));
		
		// setValue must run first, because the status code passed to setControlState depends on
		// fatType.
		int type = setValue(viewHolder, info);
		int check = info.getCleck();
		setControlState(viewHolder, type, check);

		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.ll_item
				.getLayoutParams();
		
		// Each branch sets the height, both icon visibilities and the unit visibility, because a
		// recycled row may still carry the other state. Only a check value of 1 expands the row;
		// any other value, 0 included, takes the compact branch.
		if (1 == check) {
			linearParams.height = (int) itemH + 30;
			//显示大图标
			viewHolder.iv_big_state.setVisibility(View.VISIBLE);
			viewHolder.iv_state.setVisibility(View.GONE);
			//显示单位
			viewHolder.tv_unit.setVisibility(View.VISIBLE);
		} else {
			linearParams.height = (int) itemH;
			//隐藏大图标
			viewHolder.iv_big_state.setVisibility(View.GONE);
			viewHolder.iv_state.setVisibility(View.VISIBLE);
			//隐藏单位
			viewHolder.tv_unit.setVisibility(View.GONE);
		}
		viewHolder.ll_item.setLayoutParams(linearParams);

		return convertView;
	}
	
	//设置字体大小
	private void setTextSize(TextView tv, float size){
		tv.setTextSize(size);
	}
	
	//设置所有textview的字体大小
	private void setAllTextSize(ViewHolder vh, float size){
		setTextSize(vh.tv_fatres, size);
		setTextSize(vh.tv_state, size);
	}
	
	//设置所有textview的字体颜色
	private void setAllTextColor(ViewHolder viewHolder, int color){
		viewHolder.tv_fatres.setTextColor(color);
		viewHolder.tv_state.setTextColor(color);
	}
	
	//设置数值相关联内容，并获取值
	private int setValue(ViewHolder viewHolder, FatData info){
		int ret = 0;
		
		if (fatType == FatType.WEIGHT) {
			viewHolder.tv_fatres.setText(info.getWeight());
			viewHolder.tv_unit.setText("kg");
			ret = info.getWeighttype();
		} else if (fatType == FatType.BONE) {
			viewHolder.tv_fatres.setText(info.getBone());
			viewHolder.tv_unit.setText("%");
			ret = info.getBonetype();
		} else if (fatType == FatType.BODYFAT) {
			viewHolder.tv_fatres.setText(info.getBodyfat());
			viewHolder.tv_unit.setText("%");
			ret = info.getBodyfattype();
		} else if (fatType == FatType.MUSCLE) {
			viewHolder.tv_fatres.setText(info.getMuscle());
			viewHolder.tv_unit.setText("%");
			ret = info.getMuscletype();
		} else if (fatType == FatType.BODYWATER) {
			viewHolder.tv_fatres.setText(info.getBodywater());
			viewHolder.tv_unit.setText("%");
			ret = info.getBodywatertype();
		} else if (fatType == FatType.VISFAT) {
			viewHolder.tv_fatres.setText(info.getVisceralfat());
			viewHolder.tv_unit.setText("");
			ret = info.getVisfattype();
		} else if (fatType == FatType.BMR) {
			viewHolder.tv_fatres.setText(info.getBmr());
			viewHolder.tv_unit.setText("kcal");
			ret = info.getBmrtype();
		} else if (fatType == FatType.BMI) {
			viewHolder.tv_fatres.setText(info.getBmi());
			viewHolder.tv_unit.setText("");
			ret = info.getBmitype();
		}
		return ret;
	}
	
	//设置状态相关的控件
	private void setControlState(ViewHolder viewHolder, int type, int check){
		// Status codes 1 to 4 each have their own label and icon pair, and any other code falls to
		// default. WEIGHT, BODYFAT and BMI use the lean/healthy/overweight/obese wording, while
		// every other metric uses low/normal/high. A checked row gets 18-size black text and sets
		// only the big icon. An unchecked row gets 15-size LightGrey3 text and sets only the small
		// icon. The icon left unset may keep an old drawable, but getView hides it. Example: type
		// 2, check 1, MUSCLE gives "正常" and bpvifd.
		switch (type) {
		case 1:
			if(fatType == FatType.WEIGHT || fatType == FatType.BODYFAT||fatType == FatType.BMI){
				viewHolder.tv_state.setText("偏瘦");
			}else{
				viewHolder.tv_state.setText("偏低");
			}
			if(1 == check){
				//方块大一点，字体大一点
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				//大方块
				viewHolder.iv_big_state.setImageResource(R.drawable.bpv_lfd);
			}else{
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				//小方块
				viewHolder.iv_state.setImageResource(R.drawable.bpv_l);
			}
			break;
			
		case 2:
			if(fatType == FatType.WEIGHT || fatType == FatType.BODYFAT||fatType == FatType.BMI){
				viewHolder.tv_state.setText("健康");
			}else{
				viewHolder.tv_state.setText("正常");
			}
			if(1 == check){
				//方块大一点，字体大一点
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				//大方块
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvifd);
			}else{
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				//小方块
				viewHolder.iv_state.setImageResource(R.drawable.bpvi);
			}
			break;
			
		case 3:
			if(fatType == FatType.WEIGHT || fatType == FatType.BODYFAT||fatType == FatType.BMI){
				viewHolder.tv_state.setText("偏胖");
			}else{
				viewHolder.tv_state.setText("偏高");
			}
			if(1 == check){
				//方块大一点，字体大一点
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				//大方块
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvhfd);
			}else{
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				//小方块
				viewHolder.iv_state.setImageResource(R.drawable.bpvh);
			}
			break;
			
		case 4:
			if(fatType == FatType.WEIGHT || fatType == FatType.BODYFAT||fatType == FatType.BMI){
				viewHolder.tv_state.setText("肥胖");
			}else{
				viewHolder.tv_state.setText("超高");
			}
			if(1 == check){
				//方块大一点，字体大一点
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				//大方块
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvsfd);
			}else{
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				//小方块
				viewHolder.iv_state.setImageResource(R.drawable.bpvs);
			}
			break;
			
		// Reuses the same icons as case 4 and differs from it only in the label for the WEIGHT,
		// BODYFAT and BMI group.
		default:
			if(fatType == FatType.WEIGHT || fatType == FatType.BODYFAT||fatType == FatType.BMI){
				viewHolder.tv_state.setText("超重");
			}else{
				viewHolder.tv_state.setText("超高");
			}
			if(1 == check){
				//方块大一点，字体大一点
				setAllTextSize(viewHolder, 18);
				setAllTextColor(viewHolder, Color.BLACK);
				//大方块
				viewHolder.iv_big_state.setImageResource(R.drawable.bpvsfd);
			}else{
				setAllTextSize(viewHolder, 15);
				setAllTextColor(viewHolder, mContext.getResources().getColor(R.color.LightGrey3));
				//小方块
				viewHolder.iv_state.setImageResource(R.drawable.bpvs);
			}
			break;
		}
	}
	
	/**
	 * Holds the row's child views so each bind avoids repeated findViewById lookups.
	 */
	static class ViewHolder {
		LinearLayout ll_item;
		TextView tv_state, tv_fatres, tv_unit, tv_date, tv_time;
		ImageView iv_state, iv_big_state;
	}

}

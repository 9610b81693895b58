/*
 * Adapts a list of ContactData to a swipe-menu list in which each row shows a name, a number, a
 * selection icon and, on the first row of each letter group, a letter header. generateView builds
 * a row and its holder once, and fillValues rebinds that row for a given position. The swipe
 * listener remembers the most recently opened row so closeSwipeLayout can close it. Taps on a
 * row's menu are passed to the registered IdentifClickListener with the row's position, and the
 * swipe is then closed.
 */
package com.ralvalix.cloudapp.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.swipemenulistview.BaseSwipeAdapter;
import com.ralvalix.swipemenulistview.SimpleSwipeListener;
import com.ralvalix.swipemenulistview.SwipeLayout;
import com.ralvalix.utils.LogUtils;

import java.util.List;

public class ContractListAdapter extends BaseSwipeAdapter{

	private Context context;
	private List<ContactData> list;
	/**
	 * Most recently opened row, set in onOpen; it stays null until some row has been swiped open.
	 */
	private SwipeLayout closeswipeLayout;
	
	private ContractListAdapter.IdentifClickListener listener;
	
	public ContractListAdapter(Context context, List<ContactData> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int postion) {
		return list.get(postion);
	}

	@Override
	public long getItemId(int postion) {
		return postion;
	}
	
	@Override
	public int getSwipeLayoutResourceId(int postion) {
		// Every row uses the same swipe container id, whatever the position.
		return R.id.swipe;
	}

	@SuppressLint("InflateParams")
	@Override
	public View generateView(int postion, ViewGroup parent) {
		LogUtils.jkez("generateView: ", "postion: "+postion);
		View v = LayoutInflater.from(context).inflate(R.layout.contact_list_item, null);
		ViewHolder holder = new ViewHolder();
		holder.identif = (TextView) v.findViewById(R.id.identif);
		holder.iv_identif = (ImageView) v.findViewById(R.id.iv_identif);
		holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
		holder.tv_number = (TextView) v.findViewById(R.id.tv_number);
		holder.tv_Letter = (TextView) v.findViewById(R.id.tvLetter);
		holder.swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(postion));
		holder.ll_menu = (LinearLayout) v.findViewById(R.id.ll_menu);
		v.setTag(holder);
		
		// One listener is attached per generated view, so it records whichever row the user opens
		// and tells the outer listener.
		holder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
			@Override
			public void onOpen(SwipeLayout layout) {
				closeswipeLayout = layout;
				if(listener!=null){
					listener.OnOpen();
				}
			}
		});
		
		return v;
	}
	
	@Override
	public void fillValues(int position, View convertView) {
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// A new click handler is attached on every bind, so a recycled row always reports the
		// position it currently shows.
		holder.ll_menu.setOnClickListener(new IdentifClick(position, holder.swipeLayout));
		ContactData data = list.get(position);
		 int section = getSectionForPosition(position);
		 // The header shows only on the first row of a letter group. Example: with sort letters A,
		 // B, B at positions 0 to 2, position 2 has section 'B', the first 'B' is at 1, so its
		 // header is hidden.
		 if(position == getPositionForSection(section)){
			 holder.tv_Letter.setVisibility(View.VISIBLE);
			 holder.tv_Letter.setText(data.getSortLetters());
         }else{
        	 holder.tv_Letter.setVisibility(View.GONE);
         }
		
		 // The selected flag switches both the icon and the menu label, which toggles between the
		 // mark and unmark texts.
		 if(data.isSelected()){
			 holder.iv_identif.setVisibility(View.VISIBLE);
			 holder.identif.setText("取消标记");
		 }else{
			 holder.iv_identif.setVisibility(View.INVISIBLE);
			 holder.identif.setText("标记");
		 }
		 holder.tv_name.setText(data.getName());
		 holder.tv_number.setText(data.getNumber());
	}

	
	public void updateItem(List<ContactData> list){
		// Keeps the caller's list reference rather than a copy, so later changes to that list show
		// after the next refresh.
		this.list = list;
		notifyDataSetChanged();
	}
	
	 /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter as written, without changing its case.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @SuppressLint("DefaultLocale")
	public int getPositionForSection(int section) {
        // Linear scan comparing each row's upper-cased first sort letter with the section,
        // returning the first match or -1 if none matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
    
    public void closeSwipeLayout(){
    	// Must only be called after a row has been opened, since the field is null until onOpen
    	// first fires.
    	closeswipeLayout.close();
    }
	
	private class IdentifClick implements View.OnClickListener{

		private int position;
		private SwipeLayout swipeLayout;
		
		public IdentifClick(int position,SwipeLayout swipeLayout) {
			super();
			this.position = position;
			this.swipeLayout = swipeLayout;
		}

		@Override
		public void onClick(View v) {
			// The position is passed on only when a listener is registered, but the swipe closes
			// either way.
			if(listener!=null){
				listener.OnIdentifClick(position);
			}
			swipeLayout.close();
		}
		
	}
	
	static class ViewHolder{
		 TextView identif;
		 TextView tv_Letter;
		 TextView tv_name;
		 TextView tv_number;
		 SwipeLayout swipeLayout;
		 LinearLayout ll_menu;
		 ImageView iv_identif;
	}
	
	public interface IdentifClickListener{
		public void OnOpen();
		public void OnIdentifClick(int position);
	}
	
	public void setIdentifClickListener(IdentifClickListener l){
		this.listener = l;
	}
}

/*
 * Shows the signed-in user's profile as a tappable list and opens a separate edit screen for
 * whichever field is tapped. initData copies values from PublicData.loginInfo into a list of
 * UserInfoListModel rows, and MyAdapter renders that list directly, so the list must be built
 * before the adapter is created. A tap records the row index in pos and starts an editor with a
 * request code from 1 to 10. onActivityResult uses that code to pick which extra to read, writes
 * the new text into the row at pos and refreshes the adapter.
 */
package com.ralvalix.usercenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.UserInfoListModel;
import com.ralvalix.usercenter.userinfo.UserBirth;
import com.ralvalix.usercenter.userinfo.UserBirthAddr;
import com.ralvalix.usercenter.userinfo.UserBlood;
import com.ralvalix.usercenter.userinfo.UserEmail;
import com.ralvalix.usercenter.userinfo.UserHead;
import com.ralvalix.usercenter.userinfo.UserHeight;
import com.ralvalix.usercenter.userinfo.UserName;
import com.ralvalix.usercenter.userinfo.UserSex;
import com.ralvalix.usercenter.userinfo.UserTel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.FileUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

 public class UserInfo extends Activity
{
	private ListView listView;
	private MyAdapter adapter;
	/**
	 * Row models shared by initData, MyAdapter and onActivityResult; it stays null until initData
	 * runs.
	 */
	private List<UserInfoListModel> list=null; 
	private static String TAG="UserInfo";
	/**
	 * Index of the last tapped row, so onActivityResult knows which model the returning editor
	 * changed.
	 */
	private int pos=0;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userinfo);
		listView=(ListView)findViewById(R.id.listview);
		// Must run before the adapter is created, because getCount calls list.size() and would
		// throw on a null list.
		initData();
		adapter=new MyAdapter(UserInfo.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
			{
				LogUtils.jkez(TAG, "listview click...");
				// Saved before the editor starts; the result arrives later in onActivityResult,
				// which reads this value rather than a position passed back by the editor.
				pos=position;
				startClickItem(position);
			}
		});
		
		TextView tv_back=(TextView)findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The back button closes the screen and then plays a left-to-right transition.
				finish();
				AnimUtils.startAnimFromLeftToRight(UserInfo.this);
			}
		});
	}
	
    
    /**
     * Adds one row per profile field, in display order; the avatar row must stay first, since
     * getItemViewType gives the image layout only to position 0.
     */
    private void initData()
    {
    	list=new ArrayList<UserInfoListModel>();
    	list.add(new UserInfoListModel("头\t     像:",
    			PublicData.loginInfo.getMo(),
    			UserInfoListModel.USERINFOFLAG.FLAG_HEAD));
    	
    	list.add(new UserInfoListModel("姓\t     名:",
    			PublicData.loginInfo.getName(),
    			UserInfoListModel.USERINFOFLAG.FLAG_NAME));
    	
    	// A sex value of 1 gets the first label and any other value, including 0, gets the second.
    	if(1==PublicData.loginInfo.getSex())
    	{
    		list.add(new UserInfoListModel("性\t     别:",
        			"男",
        			UserInfoListModel.USERINFOFLAG.FLAG_SEX));
    	}
    	else
    	{
    		list.add(new UserInfoListModel("性\t     别:",
        			"女",
        			UserInfoListModel.USERINFOFLAG.FLAG_SEX));
    	}
    	
    	
    	// Adds a fixed suffix to the blood value; case 4 of onActivityResult adds the same suffix,
    	// so edited and initial rows look the same.
    	list.add(new UserInfoListModel("血       型:",
    			PublicData.loginInfo.getBlood()+"型",
    			UserInfoListModel.USERINFOFLAG.FLAG_BLOOD));
    	
    	// Height is stored as a bare number string; getView adds the "cm" unit when it draws the
    	// row.
    	list.add(new UserInfoListModel("身       高:",
    			""+PublicData.loginInfo.getHeight(),
    			UserInfoListModel.USERINFOFLAG.FLAG_HEIGHT));
    	
    	list.add(new UserInfoListModel("出生日期:",
    			PublicData.loginInfo.getBirth(),
    			UserInfoListModel.USERINFOFLAG.FLAG_BIRTH));
    	
    	// Stored addresses separate their parts with '#'; they are shown with spaces instead, as
    	// in cases 7 and 8 of onActivityResult.
    	list.add(new UserInfoListModel("出生地址:",
    			StringUtils.stringReplace(PublicData.loginInfo.getBirthAddress(),"#"," "),
    			UserInfoListModel.USERINFOFLAG.FLAG_BIRTHADDR));
    	
    	list.add(new UserInfoListModel("居住地址:",
    			StringUtils.stringReplace(PublicData.loginInfo.getLiveAddress(),"#"," "),
    			UserInfoListModel.USERINFOFLAG.FLAG_LIVEADDR));
    	
    	list.add(new UserInfoListModel("电子邮箱:",
    			PublicData.loginInfo.getEmail(),
    			UserInfoListModel.USERINFOFLAG.FLAG_EMAIL));
    	
    	list.add(new UserInfoListModel("家人电话:",
    			PublicData.loginInfo.getHomeTel(),
    			UserInfoListModel.USERINFOFLAG.FLAG_TEL));
    }
    
    /**开始点击选项**/
    private void startClickItem(int itemId)
    {
    	UserInfoListModel model=(UserInfoListModel) adapter.getItem(itemId);
    	// Picks the editor by content type, not by position, so reordering the rows in initData
    	// does not change which screen opens. Each branch passes its own request code, which
    	// onActivityResult matches.
    	if(UserInfoListModel.USERINFOFLAG.FLAG_HEAD==model.getContentType())
    	{
    		UserHead.actionStart(UserInfo.this,1);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_NAME==model.getContentType())
    	{
    		UserName.actionStart(UserInfo.this, model.getContent(), 2);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_SEX==model.getContentType())
    	{
    		UserSex.actionStart(UserInfo.this,3);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_BLOOD==model.getContentType())
    	{
    		UserBlood.actionStart(UserInfo.this, 4);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_HEIGHT==model.getContentType())
    	{
    		UserHeight.actionStart(UserInfo.this, model.getContent(), 5);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_BIRTH==model.getContentType())
    	{
    		UserBirth.actionStart(UserInfo.this, model.getContent(), 6);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_BIRTHADDR==model.getContentType())
    	{
    		// Passes the raw '#'-separated address from loginInfo instead of the displayed text,
    		// so the editor gets the unreplaced form.
    		UserBirthAddr.actionStart(UserInfo.this, PublicData.loginInfo.getBirthAddress(), 7,model.getContentType());
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_LIVEADDR==model.getContentType())
    	{
    		// Uses the same editor class as the birth address; the content type passed along and
    		// request code 8 are what distinguish the two.
    		UserBirthAddr.actionStart(UserInfo.this, PublicData.loginInfo.getLiveAddress(), 8,model.getContentType());
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_EMAIL==model.getContentType())
    	{
    		UserEmail.actionStart(UserInfo.this, model.getContent(), 9);
    	}
    	else if(UserInfoListModel.USERINFOFLAG.FLAG_TEL==model.getContentType())
    	{
    		UserTel.actionStart(UserInfo.this, model.getContent(), 10);
    	}
    }
    
    
    /**
     * Reads the outer list directly instead of keeping its own copy, so changes made to the models
     * show up after updateItem.
     */
    private class MyAdapter extends BaseAdapter
    {
       private Context mContext;
       
       
       public MyAdapter(Context context)
       {
    	  mContext=context;
       }
       
       /**
        * Redraws rows after a model's content has changed in place; the list itself never grows or
        * shrinks here.
        */
       public void updateItem()
       {
    	   notifyDataSetChanged();
       }
       
		@Override
		public int getCount()
		{
			return list.size();
		}

		@Override
		public Object getItem(int position)
		{
			return list.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// The position doubles as the id, since the rows are fixed and never reorder.
			return position;
		}
		
		/**
		 * Two view types let the ListView recycle avatar rows and text rows separately, so a
		 * recycled view's tag always matches the holder type expected for that position.
		 */
		private static final int TYPE_NUM=2;
		private static final int TYPE_1=0;
		private static final int TYPE_2=1;
		 //返回每个Item的类型
	    @Override
	    public int getItemViewType(int position) 
	    {
	        // Only the first row uses the image layout, which relies on initData adding the avatar
	        // row first.
	        if(position==0)
	        {
	        	 return TYPE_1;
	        }
	        else
	        {
	        	 return TYPE_2;
	        }
	    }
	    //返回Item的类型数
	    @Override
	    public int getViewTypeCount() 
	    {
	        return TYPE_NUM;
	    }
	    
	    @Override
	    public boolean isEnabled(int position) 
	    {
	      return super.isEnabled(position);
	    }
	    
	    // 根据Postion和 getItemViewType返回的Type值来决定并返回View
		@SuppressLint({ "InflateParams", "CutPasteId" })
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) 
	    {
	    	ViewHolder1 holder1=null;
	    	ViewHolder2 holder2=null;
	    	// The type decides both which layout to inflate or reuse and which holder gets filled
	    	// further down; for each row only one of holder1 and holder2 is set.
	    	int type= getItemViewType(position);
	    	// A new view is inflated and its holder saved as the tag; a recycled view of the same
	    	// type reuses its saved holder, so findViewById is skipped.
	    	if(convertView==null)
	    	{ 
	    		switch (type)
	    		{
					case TYPE_1:
						convertView = LayoutInflater.from(mContext).inflate(R.layout.userinfo_list_item_head, null);
						holder1=new ViewHolder1();
						holder1.tv_title=(TextView)convertView.findViewById(R.id.tv_title);
						holder1.iv_head=(ImageView)convertView.findViewById(R.id.iv_head);
						convertView.setTag(holder1);
						break;
	
					case TYPE_2:
						convertView = LayoutInflater.from(mContext).inflate(R.layout.userinfo_list_item, null);
						holder2=new ViewHolder2();
						holder2.tv_title=(TextView)convertView.findViewById(R.id.tv_title);
						holder2.tv_content=(TextView)convertView.findViewById(R.id.tv_content);
						convertView.setTag(holder2);
						break;
						default:
							break;
				}
	    	}
	    	else 
	    	{
	    		switch (type)
	    		{
					case TYPE_1:
						holder1=(ViewHolder1)convertView.getTag();
						break;
	
					case TYPE_2:
						holder2=(ViewHolder2)convertView.getTag();
						break;
						default:
							break;
				}
			}
	    	
	    	// Row content is set on every call, because a recycled view still shows the data of
	    	// the row it last displayed.
	    	final UserInfoListModel model=list.get(position);
			switch (type) 
			{
				case TYPE_1:
					holder1.tv_title.setText(model.getTitle());
					// For the avatar row, the model's content is handed to FileUtils to load the
					// image instead of being shown as text.
					FileUtils.showHeadImg(holder1.iv_head, model.getContent());
					break;

				case TYPE_2:
					holder2.tv_title.setText(model.getTitle());
					// For example, a stored height of "170" is shown as "170cm".
					if(UserInfoListModel.USERINFOFLAG.FLAG_HEIGHT==model.getContentType())	
					{
						  holder2.tv_content.setText(model.getContent()+"cm");
					}
					else
					{
						holder2.tv_content.setText(model.getContent());
					}
					break;
			}
	    	return convertView;
	    }
    }
    
    /**
     * Holds the title and value views of a text row, stored as the row view's tag.
     */
    class ViewHolder2
	{
		TextView tv_title;
		TextView tv_content;
	}
    
    /**
     * Holds the title and avatar image views of the first row.
     */
    class ViewHolder1
   	{
   		TextView tv_title;
		ImageView iv_head;
   	}
    
    
    
    @Override
  	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
      {
      	super.onActivityResult(requestCode, resultCode, data);
      	// bundle and model stay null when the editor returns no Intent; every case that reads them
      	// checks data first.
      	Bundle bundle=null;
      	UserInfoListModel model=null;
      	if(data!=null)
      	{
      		bundle=data.getExtras();
      		// Assumes pos still points at the row whose editor just returned, as set by the last
      		// tap.
      		model=(UserInfoListModel) adapter.getItem(pos);
      	}
      	switch (requestCode) 
      	{
      	// Avatar edit: only a refresh is done, even without result data, and the row's content is
      	// not changed here.
      	case 1:
      		adapter.updateItem();
  			break;
  		case 2:
  			if(data!=null)
           	{
      			String name=bundle.getString(UserName.key);
      			model.setContent(name);
      			adapter.updateItem();
           	}
  			break;

  		case 3:
  			if(data!=null)
           	{
  				// Sex comes back as an int and is mapped to the same two labels initData uses.
  				int sex=bundle.getInt(UserSex.key);
  				if(1==sex)
  				{
  					model.setContent("男");
  				}
  				else
  				{
  					model.setContent("女");
  				}
  				
  				adapter.updateItem();
           	}
  			break;
  		case 4:
  			if(data!=null)
           	{
  				String blood=bundle.getString(UserBlood.key);
  				model.setContent(blood+"型");
  				adapter.updateItem();
           	}
  			break;
  		case 5:
  			if(data!=null)
           	{
  				String height=bundle.getString(UserHeight.key);
  				// Stored without a unit; getView adds "cm" for the height row.
  				model.setContent(height);
  				adapter.updateItem();
           	}
  			break;
  		case 6:
  			if(data!=null)
           	{
  				String birth=bundle.getString(UserBirth.key);
  				model.setContent(birth);
  				adapter.updateItem();
           	}
  			break;
  			
  		case 7:
  			if(data!=null)
           	{
  				// The editor returns a '#'-separated address; it is shown with spaces, as in
  				// initData.
  				String addr=StringUtils.stringReplace(bundle.getString(UserBirthAddr.key), "#", " ");
  				model.setContent(addr);
  				adapter.updateItem();
           	}
  			break;
  		case 8:
  			if(data!=null)
           	{
  				// Live-address results are read under the same key as birth addresses; the request
  				// code alone routes them to this row.
  				String liveaddress=StringUtils.stringReplace(bundle.getString(UserBirthAddr.key), "#", " ");
  				model.setContent(liveaddress);
  				adapter.updateItem();
           	}
  			break;
  		case 9:
  			if(data!=null)
           	{
  				String email=bundle.getString(UserEmail.key);
  				model.setContent(email);
  				adapter.updateItem();
           	}
  			break;
  		case 10:
  			if(data!=null)
           	{
  				String tel=bundle.getString(UserTel.key);
  				model.setContent(tel);
  				adapter.updateItem();
           	}
  			break;
          default:
        	  break;
  		}
      }
      
      
      
@Override
      
      protected void onPause() 
      {
      	super.onPause();
      	// Analytics page and session tracking run only when PublicData.UmengOn is set, paired with
      	// the calls in onResume.
      	if (PublicData.UmengOn)
      	{
      		MobclickAgent.onPageEnd(TAG);
      	      MobclickAgent.onPause(this);
      	}
      }
      
      
@Override
      
      protected void onResume() 
      {
      	super.onResume();
      	// Starts the page timer that onPause ends, under the same flag and the same TAG name.
      	if (PublicData.UmengOn)
      	{
      		MobclickAgent.onPageStart(TAG);
      	    MobclickAgent.onResume(this);
      	}
      }
}

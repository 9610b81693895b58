/*
 * Shows the user's contacts in a searchable list, lets them select contacts and delete them, add
 * or edit contacts in child activities, and start a contact sync. Contacts are first read from a
 * local database and sorted by pinyin, then replaced by a remote fetch after a short delay. The
 * full list, the selected subset and the selection counter are shared by the select-all button,
 * the per-item toggle, the delete flow and onActivityResult. Sync runs as checkOnline, then
 * requestPbSyn, then startServer, then checkSynState. A broadcast receiver re-runs checkSynState
 * whenever the sync service reports success or failure.
 */
package com.ralvalix.cloudapp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.adapter.SmsConfig;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.clez.PromptBox;
import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.contact.AddContact;
import com.ralvalix.cloudapp.contact.ContactAdapter;
import com.ralvalix.cloudapp.contact.ContactData;
import com.ralvalix.cloudapp.contact.ContactInfo;
import com.ralvalix.cloudapp.contact.ContractListAdapter;
import com.ralvalix.cloudapp.contact.PinyinComparator;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.ContactDataBaseAdapter;
import com.ralvalix.model.SynAbout;
import com.ralvalix.nozzle.PrompBoxListener;
import com.ralvalix.server.LongContactService;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.CharacterParserUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.welrino.common.ui.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The XListView callbacks only stop the list's indicators, while the IdentifClickListener
 * callbacks supply per-item selection toggles and swipe-open notices.
 */
public class Contact extends Activity implements
		XListView.IXListViewListener, ContractListAdapter.IdentifClickListener {
	private static String TAG = "Contact";
	private XListView listView;
	private ContractListAdapter adapter;
	private CharacterParserUtils characterParser;
	private ContactAdapter conAd;
	private SynAdapter synAd;
	/**
	 * After onCreate this object is mutated in place rather than reassigned, and the positions
	 * stored in ContactData are indexes into it plus one.
	 */
	private List<ContactData> list = null;
	/**
	 * Holds the contacts whose selected flag is set; it is sent as a whole to deleteContactData,
	 * so the select-all handler and OnIdentifClick keep it in step with the flags.
	 */
	private List<ContactData> selectlist = null;

	private PinyinComparator pinyinComparator;
	private ContactDataBaseAdapter db;
	private DialogUtils dialog;
	private InputMethodManager manager;
	private ProgressBar pb_loading;
	private Button btn_selectall, btn_syn;
	private RelativeLayout rl_waiting;
	private ProgressBar pb_waiting;
	private TextView tv_waiting;
	private int selectFlag = 0;// 0.选择 ，1 取消
	private int selectcount = 0;// 选中个数
	private IntentFilter intentFilter;
	private ContactSynReceiver contactReceiver;
	/**
	 * Becomes true when an item's swipe menu opens; while true, a tap on a row only closes the
	 * menu instead of opening the contact.
	 */
	private boolean openSwip = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
		LongContactService.cancelNotification(Contact.this);
		intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_CONTACT_SUCCESS");
		intentFilter.addAction("ACTION_CONTACT_ERROR");
		contactReceiver = new ContactSynReceiver();
		// The receiver is registered for the activity's whole life and unregistered in onDestroy;
		// its only effect is to re-read the stored sync state.
		registerReceiver(contactReceiver, intentFilter);
		selectFlag = 0;
		selectcount = 0;
		// Stays true until onDestroy clears it.
		PublicData.contactPage = true;
		pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
		listView = (XListView) findViewById(R.id.listview);
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		// Must run before the adapter is built, because initData creates the list handed to it.
		initData();
		adapter = new ContractListAdapter(this, list);
		adapter.setIdentifClickListener(this);
		listView.setAdapter(adapter);
		initSearch();

		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(Contact.this);
			}
		});
		btn_selectall = (Button) findViewById(R.id.btn_selectall);
		btn_selectall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With an empty list nothing changes, not even selectFlag or the button text.
				if (list.size() == 0) {
					return;
				} else {
					for (ContactData data : list) {
						// In select mode only unselected items are appended, so contacts already
						// picked are not added twice; in cancel mode selectlist is emptied and
						// every flag is cleared.
						if (selectFlag == 0) {
							if (!data.isSelected()) {
								data.setSelected(true);
								selectlist.add(data);
							}
						} else {
							selectlist.removeAll(selectlist);
							if (data.isSelected()) {
								data.setSelected(false);
							}
						}
					}
					if (selectFlag == 0) {
						selectFlag = 1;
						btn_selectall.setText("取消");
						// Example: with 5 contacts of which 2 are already picked, the other 3 are
						// appended, selectlist holds 5 and selectcount becomes 5.
						selectcount = list.size();
					} else {
						selectFlag = 0;
						btn_selectall.setText("全选");
						selectcount = 0;
					}
					adapter.updateItem(list);
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				if (openSwip) {
					closeSwip();
				} else {
					// List-view positions run one ahead of adapter positions. The index in the full
					// list plus one is stored so that onActivityResult can subtract one again.
					ContactData listData = (ContactData) adapter.getItem(position - 1);
					listData.setPosition(list.indexOf(listData) + 1);
					ContactInfo.actionStart(Contact.this, listData);
				}
			}
		});
		Button btn_delete = (Button) findViewById(R.id.btn_delete);
		btn_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The selection is checked before the network, so with nothing selected the
				// network state is never queried.
				if (selectlist.size() == 0) {
					Toast.makeText(Contact.this, "请先选中删除项", 0).show();
				} else if (!NetworkUtils.getNetworkState(Contact.this)) {
					Toast.makeText(Contact.this, "请先检测网络", 0).show();
				} else {
					deleteItem();
				}
			}
		});

		Button btn_add = (Button) findViewById(R.id.btn_add);
		btn_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AddContact.actionStart(Contact.this);
				AnimUtils.startAnimFromRightToLeft(Contact.this);
			}
		});
		btn_syn = (Button) findViewById(R.id.btn_syn);
		btn_syn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				checkOnline();
			}
		});
		rl_waiting = (RelativeLayout) findViewById(R.id.rl_waiting);
		tv_waiting = (TextView) findViewById(R.id.tv_waiting);
		pb_waiting = (ProgressBar) findViewById(R.id.pb_waiting);
		// A sync started earlier may still be marked loading, so the waiting panel is restored
		// here; a stored success or failure is shown once.
		checkSynState();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtils.jkez(TAG,"onNewIntent");
		// A new intent only clears the notification; the list is not reloaded.
		LongContactService.cancelNotification(Contact.this);
	}

	private void initSearch() {
		ClearEditText mClearEditText = (ClearEditText) findViewById(R.id.et_filter);
		// 根据输入框输入值的改变来过滤搜索
		mClearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2,
					int arg3) {
				// 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}

		});
	}

	/**
	 * Cached contacts appear first, each reset to unselected and given its index letter by
	 * getLetter, then sorted; loadData later replaces them with fetched data.
	 */
	private void initData() {
		list = new ArrayList<ContactData>();
		selectlist = new ArrayList<ContactData>();
		characterParser = CharacterParserUtils.getInstance();
		pinyinComparator = new PinyinComparator();
		conAd = new ContactAdapter(this, characterParser);
		this.manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		if (null == db) {
			db = new ContactDataBaseAdapter(this);
		}
		list = db.loadData();
		for (ContactData data : list) {
			data.setSelected(false);
			conAd.getLetter(data);
		}
		Collections.sort(list, pinyinComparator);
		loadData();
	}

	private void loadData() {
		if (!NetworkUtils.getNetworkState(this)) {
			Toast.makeText(this, "请先打开网络", 0).show();
		} else {
			// The spinner and the request start 500 ms later; without a network only a toast is
			// shown and the database contacts remain.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					pb_loading.setVisibility(View.VISIBLE);
					conAd.loadContactData(new ContactAdapter.ContactDataCallbackListener() {

						@Override
						public void onFinish(List<ContactData> contactlist) {
							// The same list is cleared and refilled rather than replaced, so the
							// field and the list passed to the adapter in onCreate stay one
							// object.
							list.removeAll(list);
							list.addAll(contactlist);
							Collections.sort(list, pinyinComparator);
							adapter.updateItem(list);
							pb_loading.setVisibility(View.GONE);
						}

						@Override
						public void onError(ConnectUtils.CONNECTSTATE state) {
							// On error the database contacts stay on screen.
							pb_loading.setVisibility(View.GONE);
						}

					});
				}
			}, 500);
		}
	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		List<ContactData> filterDateList = new ArrayList<ContactData>();
		// An empty filter shows the full list itself, sorted in place. Otherwise a contact matches
		// on a name substring, on a prefix of the string characterParser.getSelling returns for
		// the name, or on a number substring. Example: "138" keeps every contact whose number
		// contains 138.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = list;
		} else {
			filterDateList.clear();
			for (ContactData listdata : list) {
				String name = listdata.getName();
				String number = listdata.getNumber();
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(
								filterStr.toString())
						|| number.indexOf(filterStr.toString()) != -1) {
					filterDateList.add(listdata);
				}
			}
		}
		Collections.sort(filterDateList, pinyinComparator);
		// Only the adapter receives the filtered list; the full list is untouched, so selections
		// and stored positions still refer to it.
		adapter.updateItem(filterDateList);
	}

	private void deleteItem() {
		// Deletion runs only from the left button; the right button does nothing.
		PromptBox.actionStart(Contact.this, "提示", "确定要删除你选中的联系人?",
				new PrompBoxListener() {

					@Override
					public void onRightClick() {
					}

					@Override
					public void onLeftClick() {
						if (dialog == null) {
							// The dialog is created once and reused for later deletions.
							dialog = new DialogUtils();
						}
						dialog.showDialog(Contact.this, "请稍等");
						deleteSure();
					}

				});
	}

	private void deleteSure() {
		conAd.deleteContactData(selectlist, new ContactAdapter.NewContactDataListener() {

			@Override
			public void onFinish(ContactData data) {
				// Example: with selectcount 4 and 4 contacts deleted, the count reaches 0, so
				// checkChoiceNum puts the select-all button back into select mode.
				list.removeAll(selectlist);
				adapter.updateItem(list);
				selectcount -= selectlist.size();
				selectlist.clear();
				checkChoiceNum();
				dialog.chanelDialog();
			}

			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				// On failure the list and the selection are kept as they were, so the same delete
				// can be tried again.
				dialog.chanelDialog();
				Toast.makeText(Contact.this, "删除失败", 0).show();
			}
		});
	}

	private void stopRefresh() {
		listView.stopRefresh();
	}

	private void stopLoadMore() {
		listView.stopLoadMore();
	}

	@Override
	public void onRefresh() {
		// Pull refresh and load-more are disabled in onCreate; these callbacks only stop the
		// indicators.
		stopRefresh();
	}

	@Override
	public void onLoadMore() {
		stopLoadMore();
	}

	@Override
	public void OnIdentifClick(int position) {
		LogUtils.jkez(TAG,"identifclick..");
		// The toggled item is looked up by the given position without an offset, and its flag,
		// selectlist and selectcount all change together.
		ContactData data = (ContactData) adapter.getItem(position);
		if (data.isSelected()) {
			data.setSelected(false);
			selectlist.remove(data);
			selectcount--;
		} else {
			data.setSelected(true);
			selectlist.add(data);
			selectcount++;
		}
		adapter.updateItem(list);
		// A selection tap also counts as the swipe menu being closed.
		openSwip = false;
		checkChoiceNum();
	}

	private void checkChoiceNum() {
		LogUtils.jkez(TAG,"selectcount :" + selectcount);
		// The button is only reset when the count falls to zero; picking every item one by one
		// does not switch it to cancel mode.
		if (selectcount == 0) {
			btn_selectall.setText("全选");
			selectFlag = 0;
		}
	}

	@Override
	public void OnOpen() {
		openSwip = true;
		LogUtils.jkez(TAG,"OnOpen..");
	}

	private void closeSwip() {
		openSwip = false;
		adapter.closeSwipeLayout();
	}

	// ——————————友盟统计代码——————————
	@Override
	protected void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	// ——————————友盟统计代码——————————
	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PublicData.contactPage = false;
		unregisterReceiver(contactReceiver);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch down on the activity hides the soft keyboard of whichever view holds focus.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null
					&& getCurrentFocus().getWindowToken() != null) {
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result intent leaves the list unchanged.
		if (data != null) {
			ContactData currlistData, listData, conlistData;
			int position;
			Bundle bundle = data.getExtras();
			switch (resultCode) {
			case 1:// 添加好友
				listData = (ContactData) bundle.getSerializable(AddContact.key);
				listData = conAd.getLetter(listData);
				list.add(listData);
				Collections.sort(list, pinyinComparator);
				adapter.updateItem(list);
				break;
			case 2:// 修改好友
				conlistData = (ContactData) bundle.getSerializable(ContactInfo.key);
				// The stored position is the index plus one, set on item click. Example: a contact
				// at index 3 stores 4 and is read back with list.get(3). The list is re-sorted
				// because an edited name can change its place.
				currlistData = list.get(conlistData.getPosition() - 1);
				currlistData.setName(conlistData.getName());
				currlistData.setNumber(conlistData.getNumber());
				conAd.getLetter(currlistData);
				Collections.sort(list, pinyinComparator);
				adapter.updateItem(list);
				break;
			case 3:// 删除好友
				position = bundle.getInt(ContactInfo.key);
				// The returned position uses the same plus-one rule, so position 1 removes index
				// 0.
				list.remove(position - 1);
				adapter.updateItem(list);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 检查网络环境
	 */
	private void checkOnline() {
		if (!NetworkUtils.getNetworkState(Contact.this)) {
			Toast.makeText(Contact.this, "请先检测网络", 0).show();
		} else {
			// The waiting panel is shown and the sync button disabled before the online check, and
			// every failure path below re-enables the button through synResust.
			startSyn("正在同步请求");
			if (null == synAd) {
				synAd = new SynAdapter();
			}
			synAd.checkOnlineState(Contact.this, new SynAdapter.SynOnlineListener() {

				@Override
				public void onFinish(int online) {
					// Only the value 1 counts as online; any other value reports the terminal as
					// offline.
					if (1 == online) {
						requestPbSyn();
					} else {
						synResust("终端设备处于离线状态");
					}
				}

				@Override
				public void onError(ConnectUtils.CONNECTSTATE state) {
					synResust("网络连接错误,请查看网络");
				}
			});
		}
	}

	/**
	 * 请求通讯录同步
	 */
	private void requestPbSyn() {
		// On success the sync service is started.
		synAd.requestSync(Contact.this, 2, new SynAdapter.SynSendListener() {

			@Override
			public void onFinish(String sessionid) {
				startServer();
			}

			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				synResust("网络连接错误,请查看网络");
			}
		});
	}

	private void startServer() {
		Intent service = new Intent(Contact.this, LongContactService.class);
		startService(service);
		// The count and the loading state are stored before checkSynState reads them, so the panel
		// shows the in-progress text.
		synAd.saveSynCount(Contact.this, SmsConfig.SYNTYPE.SYN_PB, 0);// 初始化总数
		synAd.saveSynState(Contact.this, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_LOADING);// 初始化请求状态
		checkSynState();
	}

	private void checkSynState() {
		if (null == synAd) {
			synAd = new SynAdapter();
		}
		SynAbout.SYNRESSTATE state = synAd.getSynState(Contact.this, SmsConfig.SYNTYPE.SYN_PB);
		// Loading shows the panel. Success or error shows the result once and resets the stored
		// state to none, so a later visit does not repeat it. Any other state leaves the panel as
		// it is.
		if (SynAbout.SYNRESSTATE.SYNRES_LOADING == state) {
			rl_waiting.setVisibility(View.VISIBLE);
			tv_waiting.setText("同步中...");
		} else if (SynAbout.SYNRESSTATE.SYNRES_SUCCESS == state) {
			synResust("同步成功");
			synAd.saveSynState(Contact.this, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_NONE);
		} else if (SynAbout.SYNRESSTATE.SYNRES_ERROR == state) {
			synResust("同步失败");
			synAd.saveSynState(Contact.this, SmsConfig.SYNTYPE.SYN_PB, SynAbout.SYNRESSTATE.SYNRES_NONE);
		}
	}

	/**
	 * Both actions are handled the same way, since checkSynState reads the outcome from stored
	 * state rather than from the intent.
	 */
	class ContactSynReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context content, Intent intent) {
			LogUtils.jkez(TAG,"broardcast...");
			String action = intent.getAction();
			if (action.equals("ACTION_CONTACT_SUCCESS")) {
				checkSynState();
			} else if (action.equals("ACTION_CONTACT_ERROR")) {
				checkSynState();
			}
		}
	}

	private void startSyn(String text) {
		rl_waiting.startAnimation(AnimUtils.showViewAnim());
		rl_waiting.setVisibility(View.VISIBLE);
		tv_waiting.setText(text);
		pb_waiting.setVisibility(View.VISIBLE);
		// The sync button stays disabled until synResust or endSyn makes it clickable again.
		btn_syn.setClickable(false);
	}

	private void synResust(String text) {
		// The panel stays visible with the message while its spinner is hidden.
		rl_waiting.setVisibility(View.VISIBLE);
		tv_waiting.setText(text);
		pb_waiting.setVisibility(View.GONE);
		btn_syn.setClickable(true);
	}

	private void endSyn() {
		// Hides the panel with an animation and re-enables the sync button.
		rl_waiting.startAnimation(AnimUtils.hiddenViewAnim());
		rl_waiting.setVisibility(View.GONE);
		btn_syn.setClickable(true);
	}

}

/*
 * Lets a logged-in user change their password. The confirm button checks the three fields against
 * the uppercase MD5 held in PublicData.loginInfo, then startChange posts the new hash to the
 * upuserinfo endpoint. On a "200" state the callback stores the plain and hashed password in
 * shared preferences and in loginInfo, then upserts the account row in the local account database
 * before closing with a slide animation. A down touch that reaches the activity hides the soft
 * keyboard.
 */
package com.ralvalix.usercenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AccountDataBaseAdapter;
import com.ralvalix.model.ConnectParserLabModel;
import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.model.LoginModel;
import com.ralvalix.nozzle.ConnectCallbackListener;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.GsmUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.MD5Utils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改密码
 */
public class ChangePwd extends Activity {

    /**
     * Used both as the log tag and as the page name passed to the analytics calls.
     */
    private static final String TAG = "ChangePwd";
    private EditText et_old, et_new, et_newagain;
    /**
     * Fetched in onCreate and used only by onTouchEvent to hide the keyboard.
     */
    private InputMethodManager manager;
    /**
     * Created lazily on the first startChange and reused, and dismissed in both onFinish and
     * onError.
     */
    private DialogUtils dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwd);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        et_old = (EditText) findViewById(R.id.et_oldpwd);
        et_new = (EditText) findViewById(R.id.et_newpwd);
        et_newagain = (EditText) findViewById(R.id.et_newpwdagain);
        TextView tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ChangePwd.this.finish();
                AnimUtils.startAnimFromLeftToRight(ChangePwd.this);
            }
        });

        Button btn_sure = (Button) findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            @SuppressLint("DefaultLocale")
            public void onClick(View v) {
                String oldPwd = et_old.getText().toString();
                String newPwd = et_new.getText().toString();
                String newPwdA = et_newagain.getText().toString();
                // Hashes are uppercased because the stored value in loginInfo is compared against
                // an uppercase hash, the same form savePwd writes.
                String oldPwdMd5 = MD5Utils.md5(oldPwd).toUpperCase();
                String newPwdMd5 = MD5Utils.md5(newPwd).toUpperCase();
                // Checks run in order (blank fields, wrong old password, mismatched new passwords,
                // no network) and only the first failure shows a toast. When the stored hash is
                // null the old-password check is skipped entirely.
                if (StringUtils.isBlank(oldPwd) || StringUtils.isBlank(newPwd) || StringUtils.isBlank(newPwdA)) {
                    Toast.makeText(ChangePwd.this, "密码都不能为空", Toast.LENGTH_SHORT).show();
                } else if (PublicData.loginInfo.getPwd()!=null&&!PublicData.loginInfo.getPwd().equals(oldPwdMd5)) {
                    Toast.makeText(ChangePwd.this, "输入的旧密码有错误", Toast.LENGTH_SHORT).show();
                } else if (!newPwd.equals(newPwdA)) {
                    Toast.makeText(ChangePwd.this, "输入的新密码不相同", Toast.LENGTH_SHORT).show();
                } else if (!NetworkUtils.getNetworkState(ChangePwd.this)) {
                    Toast.makeText(ChangePwd.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
                } else {
                    // Both forms are passed on: only the hash is sent to the server, while the
                    // plain text is kept for local storage.
                    startChange(newPwd,newPwdMd5);
                }
            }
        });
    }

    private void startChange(final String newPwd, final String newPwdMd5) {
          if(dialog==null){
              dialog=new DialogUtils();
          }
        // The dialog stays up until one of the two callbacks dismisses it.
        dialog.showDialog(this, "正在加载");
        GsmUtils gsm=new GsmUtils(this);
        // The port value is concatenated directly after the domain; no separator is added here.
        String address = "http://" + PublicData.domain + PublicData.port
                + "/jkezapp/upuserinfo";
        // Form body with fields id, psd (the uppercase hash), lac and cid. The GSM values are
        // turned into strings by the + "" concatenation, and nothing is URL-encoded here.
        StringBuilder param = new StringBuilder();
        param.append("id=").append(PublicData.loginInfo.getUserid());
        param.append("&psd=").append(newPwdMd5);
        param.append("&lac=").append(gsm.gsmGetLac() + "");
        param.append("&cid=").append(gsm.gsmGetCid() + "");
        LogUtils.jkez(TAG, "URL:" + address);
        ConnectParserLabModel lab = new ConnectParserLabModel();
        // Parser labels handed to ConnectUtils with the request: "data" as the main label and
        // "success" as the state label.
        String[] mainLab = new String[]{"data"};
        lab.setMainlab(mainLab);
        lab.setStatelab("success");
        ConnectUtils.sendHttpRequestWithPost(address, param.toString(), lab,
                new ConnectCallbackListener() {
            @Override
            public void onFinish(ConnectUtils.ConnectStatus status, ConnectParserResModel info) {
                // The dialog is dismissed first, whatever state came back.
                dialog.chanelDialog();
                String state=info.getState();
                // Only "200" and "600" are handled. Any other state just closes the dialog and
                // leaves the screen open with no message.
                if(state.equals("200")){
                    Toast.makeText(ChangePwd.this, "密码修改成功", Toast.LENGTH_SHORT)
                            .show();
                    // savePwd must run before saveAccountList, because saveAccountList reads pwd
                    // and initpwd from PublicData.loginInfo, which savePwd updates.
                    savePwd(newPwd, newPwdMd5);
                    saveAccountList( PublicData.loginInfo);
                    ChangePwd.this.finish();
                    AnimUtils.startAnimFromLeftToRight(ChangePwd.this);
                } else if (state.equals("600")){
                    Toast.makeText(ChangePwd.this, "密码修改失败",
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(ConnectUtils.ConnectStatus status, Exception e) {
                LogUtils.jkez(TAG, "error..");
                Toast.makeText(ChangePwd.this, "密码修改失败",
                        Toast.LENGTH_SHORT).show();
                dialog.chanelDialog();
            }
        });
    }

    /**
     * 保存新密码
     * @param newPwd
     * @param newPwdMd5
     */
    private void savePwd(String newPwd,String newPwdMd5) {
        // commit writes synchronously. The in-memory loginInfo is updated as well, so a later
        // old-password check compares against the new hash.
        SharedPreferences spf=getSharedPreferences(FileNameCf.LoginName, MODE_PRIVATE);
        SharedPreferences.Editor editor=spf.edit();
        editor.putString(LoginModel.initpwdKey, newPwd);
        editor.putString(LoginModel.pwdKey, newPwdMd5);
        editor.commit();
        PublicData.loginInfo.setInitpwd(newPwd);
        PublicData.loginInfo.setPwd(newPwdMd5);
    }

    /**
     * 保存到登录列表
     * @param data
     */
    private void saveAccountList(LoginModel data) {
        // Upsert keyed by user id: an existing row is updated and a missing one is inserted. Both
        // branches copy the same fields, with username taken from getMo.
        AccountDataBaseAdapter db = new AccountDataBaseAdapter(this);
        AccountData accountData = db.findData(data.getUserid());
        if (accountData == null) {
            accountData = new AccountData();
            accountData.setName(data.getName());
            accountData.setPassword(data.getPwd());
            accountData.setUserid(data.getUserid());
            accountData.setUsername(data.getMo());
            accountData.setInitpwd(data.getInitpwd());
            // The timestamp is refreshed to the current system time on every save.
            accountData.setTime(TimesUtils.currentSysTime_1());
            db.insetData(accountData);
        } else {
            accountData.setName(data.getName());
            accountData.setPassword(data.getPwd());
            accountData.setUserid(data.getUserid());
            accountData.setUsername(data.getMo());
            accountData.setInitpwd(data.getInitpwd());
            accountData.setTime(TimesUtils.currentSysTime_1());
            db.updateData(accountData);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics runs only when UmengOn is set, with page end and pause mirroring the start and
        // resume calls in onResume.
        if (PublicData.UmengOn) {
            MobclickAgent.onPageEnd(TAG);
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicData.UmengOn) {
            MobclickAgent.onPageStart(TAG);
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only to ACTION_DOWN. The focus and its window token are null-checked before
        // hiding the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Returns the superclass result, so hiding the keyboard does not mark the event as
        // consumed.
        return super.onTouchEvent(event);
    }
}

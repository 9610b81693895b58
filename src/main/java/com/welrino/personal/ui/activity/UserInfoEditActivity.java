/*
 * Shows one text field for editing. onCreate reads title, content and maxLength from the intent,
 * wraps content and limit in a UserInfoEdit bound to the layout, caps nameEdit at the same limit
 * and updates the counter as the text changes. Save, back and the delete button each go to a
 * listener class given this activity, which can reach the views through the static accessors.
 */
package com.welrino.personal.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.personal.ui.activity.bean.UserInfoEdit;

import com.welrino.base.MvvmActivity;
import app.personal.databinding.UserInfoEditBaseBinding;
import app.ui.state.viewmodel.BaseViewModel;
import app3.LayoutIds;
import personal.listener.ClearUserInfoListener;
import personal.listener.CloseUserInfoEditListener;
import personal.listener.SaveUserInfoListener;

/**
 * Edits one profile field (title, content and maxLength come with the route); saving hands the
 * text to USER_INFO_EDIT and closes, a blank text is refused.
 */
@Route(path = "/personal/ui/activity/UserInfoEditActivity")
public class UserInfoEditActivity extends MvvmActivity<UserInfoEditBaseBinding, BaseViewModel> {

    public UserInfoEdit userInfoEdit;

    public static UserInfoEditBaseBinding getDataBinding(UserInfoEditActivity activity) {
        return activity.viewDataBinding;
    }

    /**
     * Same binding as getDataBinding; both return the given activity's viewDataBinding.
     */
    public static UserInfoEditBaseBinding getViewDataBinding(UserInfoEditActivity activity) {
        return activity.viewDataBinding;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_user_info_edit;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A route without maxLength gets 20; the same number drives both the input filter and the
        // counter.
        int maxLength = getIntent().getIntExtra("maxLength", 20);
        userInfoEdit = new UserInfoEdit(getIntent().getStringExtra("content"), maxLength);
        // A missing title shows as an empty bar title rather than null.
        viewDataBinding.titleBar.setTitle(title == null ? "" : title);
        viewDataBinding.titleBar.setOnClickBackListener(new CloseUserInfoEditListener(this));
        TextView saveView = new TextView(this);
        saveView.setText("保存");
        saveView.setTextColor(Color.WHITE);
        saveView.setPadding(0, 0, 25, 0);
        saveView.setOnClickListener(new SaveUserInfoListener(this));
        viewDataBinding.titleBar.addRightView(saveView);
        viewDataBinding.deleteButton.setOnClickListener(new ClearUserInfoListener(this));
        // LengthFilter stops input past maxLength, and pasted text is cut to fit.
        viewDataBinding.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        viewDataBinding.setUserInfoEdit(userInfoEdit);
        // Binding runs now, before the watcher is added, so filling in the starting content does
        // not reach afterTextChanged.
        viewDataBinding.executePendingBindings();
        viewDataBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With maxLength 3 and 175 typed, the counter reads 3/3.
                viewDataBinding.textCount.setText(s.length() + "/" + userInfoEdit.maxLength);
            }
        });
    }
}

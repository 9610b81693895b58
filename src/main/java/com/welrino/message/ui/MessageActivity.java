/*
 * Shows the current user's messages in a list with pull-to-refresh. onCreate wires the views and
 * listeners, shows the loading view and asks the view model to load messages for the user's
 * params. The view model reports back through the MessageView methods. showMessages fills the
 * adapter or toasts the server's message, and showContent switches to the content view and stops
 * the refresh spinner. The static helpers expose the view model and turnIn to callers that hold an
 * activity reference.
 */
package com.welrino.message.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.pd.UserData;
import com.welrino.message.net.bean.MessageItemData;
import com.welrino.message.net.bean.MessageParams;
import com.welrino.message.net.bean.MessageResponse;

import com.welrino.base.MvvmActivity;
import app.message.MessageLayoutIds;
import app.core.message.MessageStrings;
import app.message.databinding.MessageActivityBinding;
import app.message.mvvm.viewmodel.MessageViewModelImpl;
import app.message.adapter.MessageListAdapter;
import app.message.listener.MessageRefreshListener;
import app.message.listener.MessageBackClickListener;
import app.message.listener.MessageItemClickListener;
import core.framework.global.config.GlobalConfig;
import app.text.UrlBuilder;

import java.util.List;

@Route(path = "/message/ui/MessageActivity")
public class MessageActivity extends MvvmActivity<MessageActivityBinding, MessageViewModelImpl> implements MessageViewModelImpl.MessageView {
    public MessageListAdapter adapter;
    public MessageParams params;

    @Override
    public int getLayoutId() {
        return MessageLayoutIds.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPlaceHolder(viewDataBinding.recyclerView);
        viewDataBinding.refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        viewDataBinding.backTitleView.setOnClickBackListener(new MessageBackClickListener(this));
        viewDataBinding.backTitleView.setTitle(MessageStrings.ls_jkez_rwtx);
        adapter = new MessageListAdapter();
        adapter.setOnClickItemListener(new MessageItemClickListener(this));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.recyclerView);
        viewDataBinding.recyclerView.setAdapter(adapter);
        // The loading view stays up until showContent calls showSuccessView.
        showLoadingView();
        // mo and userId are read once here, so later changes to GlobalConfig.userData do not reach this params
        // object.
        UserData userData = GlobalConfig.userData;
        // The mo slot is filled from userName.
        params = new MessageParams(userData.userName, userData.userId);
        viewModel.loadMessages(params);
    }

    public static MessageViewModelImpl peekViewModel(MessageActivity activity) {
        return activity.viewModel;
    }

    public static void turnInVia(MessageActivity activity, String path) {
        activity.turnIn(path);
    }

    /**
     * Does the same as turnInVia.
     */
    public static void turnInOn(MessageActivity activity, String path) {
        activity.turnIn(path);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MessageViewModelImpl getViewModel() {
        // Returns a new instance on each call.
        return new MessageViewModelImpl();
    }

    @Override
    public void showMessages(MessageResponse response) {
        // Writing "200".equals first tolerates a null code, which then falls to the toast branch;
        // the match is exact string equality.
        if ("200".equals(response.getCode())) {
            List<MessageItemData> dataInfo = response.getDataInfo();
            // Hands the whole response list to the adapter, then notifyDataSetChanged redraws all
            // rows.
            adapter.setDataList(dataInfo);
            adapter.notifyDataSetChanged();
        } else {
            showToast(response.getMessage());
        }
    }

    @Override
    public void showError(String err) {
        showToast(err);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        showSuccessView();
        // Stops the pull-to-refresh spinner, so a refresh started from refreshLayout ends here as
        // well.
        viewDataBinding.refreshLayout.setRefreshing(false);
    }
}

/*
 * Runs the suggestion form. onCreate sets the toolbar title and hands the activity itself to the
 * back, submit and text-change listeners, while SuggestionPresenter reports progress through the
 * view callbacks. showLoading opens the loading dialog and showContent cancels it. showError and
 * showSuccess each show a fixed toast, and only success closes the screen.
 */
package com.welrino.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.popup.ImmersiveDialog;
import app.ui.binding2.SuggestionBinding;
import app.user.listener.SuggestionBackClickListener;
import app.user.listener.SuggestionSubmitClickListener;
import app.module.user.listener.SuggestionTextWatcher;
import app.user.mvp.SuggestionPresenter;

@Route(path = "/app/ui/SuggestionActivity")
public class SuggestionActivity extends MvvmActivity<SuggestionBinding, SuggestionPresenter> implements SuggestionPresenter.SuggestionView {
    public ImmersiveDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any listener is attached, so showLoading and showContent find a dialog to
        // act on.
        loadingDialog = new ImmersiveDialog(this, true);
        viewDataBinding.orderBar.setTitle(R.string.ls_suggestion);
        viewDataBinding.orderBar.setOnClickBackListener(new SuggestionBackClickListener(this));
        viewDataBinding.submitButton.setOnClickListener(new SuggestionSubmitClickListener(this));
        viewDataBinding.reasonEdit.addTextChangedListener(new SuggestionTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showContent() {
        loadingDialog.cancel();
    }

    @Override
    public void showError(String msg) {
        // The msg argument is not displayed, so the user always sees the same fixed text whatever
        // the failure was.
        showToast("提交失败，请检查提交内容是否包含特殊字符！");
    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("正在提交，请稍后...");
        loadingDialog.show();
    }

    @Override
    public SuggestionPresenter getViewModel() {
        return new SuggestionPresenter();
    }

    @Override
    public void showSuccess() {
        showToast("提交成功，感谢您的建议！");
        // The screen closes only here, after the success toast; on error the form stays open.
        finish();
    }

    public static SuggestionBinding bindingSuggestion(SuggestionActivity activity) {
        return activity.viewDataBinding;
    }
}

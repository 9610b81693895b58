package app.ui.state.viewmodel;

import androidx.lifecycle.ViewModel;

import b.n.o;

import app.lib.common.AppContext;
import common.callback.SoftCallbackList;
import app.util2.CommonUtils;

/**
 * Base for news view models. Message holders are created lazily, and the presenter is released
 * when the model is cleared.
 */
public abstract class NewsBaseViewModel extends ViewModel {
    /**
     * 错误消息
     */
    public o<String> errorMessage;
    /**
     * 成功消息
     */
    public o<String> successMessage;
    /**
     * 警告消息
     */
    public o<String> warningMessage;

    public o<String> loadingMessage;

    public SoftCallbackList presenter;

    /**
     * 获取错误消息
     */
    public o<String> getErrorMessage() {
        // The fields are public and start null, so each getter creates its holder on first use and
        // again if the field is nulled.
        if (errorMessage == null) {
            errorMessage = new o<>();
        }
        return errorMessage;
    }

    /**
     * 获取成功消息
     */
    public o<String> getSuccessMessage() {
        if (successMessage == null) {
            successMessage = new o<>();
        }
        return successMessage;
    }

    /**
     * 获取警告消息
     */
    public o<String> getWarningMessage() {
        if (warningMessage == null) {
            warningMessage = new o<>();
        }
        return warningMessage;
    }

    public o<String> getLoadingMessage() {
        if (loadingMessage == null) {
            loadingMessage = new o<>();
        }
        return loadingMessage;
    }

    /**
     * 检查网络连接，断开时提示
     */
    public boolean isNetworkConnected() {
        // Shows a toast as a side effect whenever the check fails.
        boolean isConnected = CommonUtils.isNetworkConnected(AppContext.context);
        if (!isConnected) {
            CommonUtils.showToast(AppContext.context, "网络连接断开啦！");
        }
        return isConnected;
    }

    public void init() {

    }

    public void releasePresenter() {
        // This null check lets it run before any presenter is set.
        if (presenter != null) presenter.release();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        releasePresenter();
    }
}

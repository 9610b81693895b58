/*
 * Base ViewModel holding lazily created LiveData channels for error, success, warning, loading and
 * empty messages. It also holds a presenter that is released when the ViewModel is cleared. Each
 * getter creates its LiveData on the first call and returns the same instance after that. The
 * fields start null, so observers and senders should go through the getters.
 */
package app.ui.state.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import core.framework.app.AppContext;
import common.callback.SoftCallbackList;
import app.util2.CommonUtils;

public abstract class NewsBaseViewModel extends ViewModel {
    /**
     * 错误消息
     */
    public MutableLiveData<String> errorMessage;
    /**
     * 成功消息
     */
    public MutableLiveData<String> successMessage;
    /**
     * 警告消息
     */
    public MutableLiveData<String> warningMessage;

    public MutableLiveData<String> loadingMessage;

    public MutableLiveData<String> emptyMessage;

    /**
     * May stay null, in which case releasePresenter does nothing.
     */
    public SoftCallbackList presenter;

    /**
     * 获取错误消息
     */
    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    /**
     * 获取成功消息
     */
    public MutableLiveData<String> getSuccessMessage() {
        if (successMessage == null) {
            successMessage = new MutableLiveData<>();
        }
        return successMessage;
    }

    /**
     * 获取警告消息
     */
    public MutableLiveData<String> getWarningMessage() {
        if (warningMessage == null) {
            warningMessage = new MutableLiveData<>();
        }
        return warningMessage;
    }

    public MutableLiveData<String> getLoadingMessage() {
        if (loadingMessage == null) {
            loadingMessage = new MutableLiveData<>();
        }
        return loadingMessage;
    }

    public MutableLiveData<String> getEmptyMessage() {
        if (emptyMessage == null) {
            emptyMessage = new MutableLiveData<>();
        }
        return emptyMessage;
    }

    /**
     * 检查网络连接，断开时提示
     */
    public boolean isNetworkConnected() {
        // Uses the application-wide context, so no Activity is needed. When the connection is
        // down, it also shows a toast saying the network is disconnected.
        boolean isConnected = CommonUtils.isNetworkConnected(AppContext.context);
        if (!isConnected) {
            CommonUtils.showToast(AppContext.context, "网络连接断开啦！");
        }
        return isConnected;
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void init() {

    }

    public void releasePresenter() {
        if (presenter != null) presenter.release();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releasing here ties the presenter's cleanup to the end of the ViewModel's life.
        releasePresenter();
    }
}

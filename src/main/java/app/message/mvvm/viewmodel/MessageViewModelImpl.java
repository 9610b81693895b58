/*
 * Connects the message screen to its model. loadMessages shows a loading state and asks the model
 * for messages. onLoadFinish and onLoadFail, the listener methods this class registers on the
 * model, switch the page back to content and then show the messages or the error. Every call to
 * the page view is guarded by isUIAttached, so results that arrive after the view detaches are
 * ignored.
 */
package app.message.mvvm.viewmodel;

import com.welrino.message.net.bean.MessageParams;
import com.welrino.message.net.bean.MessageResponse;

import app.message.mvvm.model.MessageModelImpl;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 消息模块的ViewModel类
 */
public class MessageViewModelImpl extends BaseViewModel<MessageViewModelImpl.MessageView, MessageModelImpl> implements MessageViewModel, BaseModel.LoadListener {

    @Override
    public void onLoadFail(BaseModel baseModel, String str) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(str);
        }
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, Object obj) {
        onMessagesLoaded((MessageResponse) obj);
    }

    @Override
    public MessageModelImpl getModel() {
        // Creates a new model on every call and registers this view model on it, so each model
        // returned reports to this instance.
        MessageModelImpl model = new MessageModelImpl();
        model.register(this);
        return model;
    }

    public void loadMessages(MessageParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request is sent even when no view is attached; only the loading indicator is
        // skipped.
        this.model.requestMessages(params);
    }

    public void onMessagesLoaded(MessageResponse messageResponse) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showMessages(messageResponse);
        }
    }

    public interface MessageView extends ContentStateCallback {
        void showError(String str);

        void showMessages(MessageResponse messageResponse);
    }
}

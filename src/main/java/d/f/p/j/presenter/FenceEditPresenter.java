/*
 * Edits a fence by asking the FenceRemover model to remove it. editFence shows loading and calls
 * removeFence, and the model reports back to this presenter's LoadListener methods because
 * getModel registers it. Success passes the raw PublicResponse to onEditResponse and failure
 * passes the message to onEditError; both first switch the view back to content.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.location.fence.FenceRemover;
import d.f.p.j.a.contract.FenceEditable;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

/**
 * description：编辑电子围栏的功能实现类
 */
public class FenceEditPresenter
        extends BaseViewModel<FenceEditPresenter.FenceEditPageView, FenceRemover>
        implements FenceEditable, BaseModel.LoadListener {

    @Override
    public FenceRemover getModel() {
        // 获取电子围栏编辑功能的实现实体类
        FenceRemover fenceRemover= new FenceRemover();
        fenceRemover .register(this); // 进行自注册，给它设置数据加载完的具体回调
        return fenceRemover ;
    }

    /**
     * 编辑电子围栏数据
     *
     */
    public void editFence(FenceData fenceData) {
        // 通知视图显示加载中状态的效果
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The edit is carried out as removeFence on the model; the result returns through
        // onLoadFinish or onLoadFail.
        model.removeFence(fenceData );
    }

    /**
     * 将编辑请求返回的数据更新到视图
     * @param response 编辑请求返回的数据
     */
    public void handleEditResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onEditResponse(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            getPageView().onEditError(msg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // Unchecked cast: the model must deliver a PublicResponse here.
        handleEditResponse((PublicResponse) data);
    }

    public interface FenceEditPageView extends ContentStateCallback {

        void onEditResponse(PublicResponse<FenceData> response);

        void onEditError(String msg);

    }

}

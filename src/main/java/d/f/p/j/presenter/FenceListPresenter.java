/*
 * Loads a user's fence list. loadFenceList shows loading and asks the model for that user's
 * fences, and getModel registers this presenter as the model's listener so the results return
 * here. Success and failure both reach the view through onFenceListResponse, with failure sent as
 * a synthesized response, so the view decides between the empty, error and list states from the
 * one callback.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import d.f.p.j.a.contract.FenceListAware;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

import java.util.List;

/**
 * description：电子围栏列表获取数据的结果类，同时包含了数据加载的空状态、加载状态和请求异常状态的处理
 */
public class FenceListPresenter
        extends BaseViewModel<FenceListPresenter.FenceListPageView, app.location.fence.FenceListPresenter>
        implements FenceListAware, BaseModel.LoadListener {

    /**
     * The model type shares this class's simple name but lives in app.location.fence, so it is
     * written out in full to avoid the clash.
     */
    @Override
    public app.location.fence.FenceListPresenter getModel() {
        // 获取电子围栏列表数据功能的实现实体类
        app.location.fence.FenceListPresenter fenceListModel = new app.location.fence.FenceListPresenter();
        fenceListModel.register(this); // 进行自注册，给它设置数据加载完的具体回调
        return fenceListModel;
    }

    /**
     * 拉取电子围栏列表数据
     *
     * @param userId 请求参数
     */
    public void loadFenceList(String userId) {
        // 通知视图显示加载中状态的效果
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        model.loadFences(userId);
    }

    /**
     * 将请求到的列表数据更新到视图
     *
     * @param response 电子围栏列表数据
     */
    public void handleFenceList(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onFenceListResponse(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model,  String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            // Failure becomes code "-101" with null data, so the view must handle a null list.
            PublicResponse response = new PublicResponse<>("-101", msg, null);
            getPageView().onFenceListResponse(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        handleFenceList((PublicResponse) data);
    }

    public interface FenceListPageView extends ContentStateCallback {
        void onFenceListResponse(com.welrino.base.net.bean.PublicResponse<List<FenceData>> response);
    }
}

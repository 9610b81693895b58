/*
 * Updates a fence. updateFence shows loading and passes the data to the FenceModifier model, which
 * reports back to this presenter's LoadListener methods because getModel registers it. Success
 * closes the page and failure shows a message dialog. Both cast the page view to FenceMapFragment,
 * so only that fragment can be attached, and the response body itself is never read.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.location.fence.FenceModifier;
import d.f.p.j.a.contract.FenceUpdatable;
import location.fence.FenceMapFragment;
import app.util2.CommonUtils;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

/**
 * description：更新电子围栏的功能实现类
 */
public class FenceUpdatePresenter
        extends BaseViewModel<FenceUpdatePresenter.FenceUpdatePageView, FenceModifier>
        implements FenceUpdatable, BaseModel.LoadListener {

    @Override
    public FenceModifier getModel() {
        // 获取电子围栏更新功能的实现实体类
        FenceModifier fenceModifier = new FenceModifier();
        fenceModifier .register(this); // 进行自注册，给它设置数据加载完的具体回调
        return fenceModifier ;
    }

    /**
     * 更新电子围栏数据
     *
     */
    public void updateFence(FenceData data) {
        // 通知视图显示加载中状态的效果
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        model.modifyFence(data);
    }

    /**
     * 更新成功后关闭当前界面
     * @param response 更新请求返回的数据
     */
    public void handleUpdateResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            ((FenceMapFragment) getPageView()).finish();
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            // 弹出提示信息
            CommonUtils.showMessageDialog(((FenceMapFragment) getPageView()).mContext, msg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // Unchecked cast: the model must deliver a PublicResponse, even though only its arrival
        // matters.
        handleUpdateResponse((PublicResponse) data);
    }

    public interface FenceUpdatePageView extends ContentStateCallback {
    }


}

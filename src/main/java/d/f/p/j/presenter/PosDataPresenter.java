/*
 * Fetches a user's latest position. loadPosData shows loading and asks the LastPosLoader for it by
 * user id and phone. getModel registers this presenter, so results return to onLoadFinish or
 * onLoadFail, and both reach the view through onPosDataResponse, with failure sent as a
 * synthesized response. getPosData separately reads a cached PosData for a phone.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.prefs.CacheUtils;
import app.model.user.BaseModel;
import app.location.fence.LastPosLoader;
import d.f.p.j.a.contract.PosDataAware;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.PosData;

/**
 * description：请求获取用户最新位置信息的视图主要功能实现类
 */
public class PosDataPresenter
        extends BaseViewModel<PosDataPresenter.PosDataView, LastPosLoader>
        implements BaseModel.LoadListener, PosDataAware {

    @Override
    public LastPosLoader getModel() {
        // 获取最新位置数据的功能的实现实体类
        LastPosLoader lastPosLoader = new LastPosLoader();
        lastPosLoader.register(this); // 进行自注册，给它设置数据加载完的具体回调
        return lastPosLoader;
    }

    /**
     * 获取最新位置信息
     */
    public void loadPosData(String userId, String phone) {
        // 通知视图显示加载中状态的效果
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.loadLastPos(userId, phone);
    }

    /**
     * 获取缓存的最新位置信息
     */
    public PosData getPosData(String phone) {
        // Uses the model's cacheKey for the phone as the cache key and reads the stored entry back
        // as PosData.
        return (PosData) CacheUtils.loadData(model.cacheKey(phone), PosData.class);
    }

    /**
     * 处理最新位置信息
     *
     * @param response 请求返回的数据
     */
    public void handlePosDataResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onPosDataResponse(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            // Code "-101" with null data marks the failure for the view.
            PublicResponse response = new PublicResponse<>("-101", msg, null);
            getPageView().onPosDataResponse(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        handlePosDataResponse((PublicResponse) data);
    }

    public interface PosDataView extends ContentStateCallback {

        void onPosDataResponse(PublicResponse<PosData> response);

    }
}

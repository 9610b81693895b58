/*
 * Base presenter for the track page. getModel creates a LocusLoader and registers this presenter
 * on it. Load results then arrive at onLoadFinish, which passes the LocusResponse to the view, or
 * at onLoadFail, which passes the message. LocusDataPresenter extends this class and adds page
 * merging.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.location.fence.LocusLoader;
import com.welrino.location.net.bean.LocusResponse;

/**
 * description：轨迹界面获取数据的结果类，同时包含了数据加载的空状态、加载状态和请求异常状态的处理
 */
public class LocusPresenter
        extends BaseViewModel<LocusPresenter.LocusPageView, LocusLoader>
        implements LocusView, BaseModel.LoadListener {

    @Override
    public LocusLoader getModel() {
        // 获取轨迹数据功能的实现实体类
        LocusLoader locusLoader = new LocusLoader();
        locusLoader.register(this); // 进行自注册，给它设置数据加载完的具体回调
        return locusLoader;
    }

    /**
     * 处理轨迹数据
     *
     * @param response 轨迹数据
     */
    public void handleLocusResponse(LocusResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onLocusResponse(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            getPageView().onLocusError(msg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // Unchecked cast: the loader must deliver a LocusResponse here.
        handleLocusResponse((LocusResponse) data);
    }

    public interface LocusPageView extends ContentStateCallback {

        void onLocusResponse(LocusResponse response);

        void onLocusError(String msg);

    }
}

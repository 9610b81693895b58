/*
 * Creates an electronic fence. addFence shows loading, checks the data with the validator model
 * and, if it passes, builds request parameters and sends them through the validator's HTTP helper.
 * A ResponseHandler parses the reply into a FenceCreateCallback. Results come back to this
 * presenter's LoadListener methods because getModel registers it on the validator. Success closes
 * the page and failure shows a dialog; both cast the page view to FenceMapFragment, so the
 * attached view must be one.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.location.fence.FenceCreateCallback;
import app.location.fence.FenceDataValidator;
import location.fence.FenceMapFragment;
import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import app.util2.CommonUtils;
import com.welrino.location.net.bean.FenceData;

import java.util.Map;

/**
 * description：添加电子围栏的功能实现类
 */
public class FenceAddPresenter
        extends BaseViewModel<FenceAddPresenter.FenceAddPageView, FenceDataValidator>
        implements FenceAddView, BaseModel.LoadListener {

    @Override
    public FenceDataValidator getModel() {
        // 获取添加电子围栏功能的实现实体类
        FenceDataValidator fenceListModel = new FenceDataValidator();
        fenceListModel.register(this); // 进行自注册，给它设置数据加载完的具体回调
        return fenceListModel;
    }


    public void addFence(FenceData fenceData){
        // 通知视图显示加载中状态的效果
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        FenceDataValidator validator=model;
        if(validator.validate(fenceData)){
            Map<String,Object> params=validator.getBaseMap();
            params.put("userId",fenceData.getUserId());
            params.put("name",fenceData.getName());
            params.put("electronicFenceType",fenceData.getType());

            // Type 1 sends a center point and a radius. Every other type value sends address, size
            // level and abcode instead.
            if(fenceData.getType()==1){ //圆形
                params.put("latlng", fenceData.getLatlng());
                params.put("radius", fenceData.getRadius());
            } else {
                params.put("address", fenceData.getKreisAddress());
                params.put("sizeLevel", fenceData.getSizeLevel());
                params.put("abcode",fenceData.getAbcode());
            }
            params.put("desr", fenceData.getDesr());

            // Fence creation endpoint under the portal path; it goes to getString together with
            // the params and the parse config below.
            String url= "http://" + "api.server.example" + ":80" + "/portal/" + "createElectronicFenceInfo";
            ParseConfig config=new ParseConfig();
            // Reads the "data" key and picks these fence fields from it. The url field of the
            // config is given "code" here, not an address.
            config.keys = new String[]{"data"};
            config.values = new String[]{"electronicFenceId","name","type","lat","lng"
                    ,"radius","abcode","sizeLevel","circleAddress","kreisAddress","time"};
            config.url = "code";
            validator.lsHttpHelper.getString(url,params,new ResponseHandler(config,new FenceCreateCallback(validator, fenceData.getUserId())));
        }
    }

    public void onAddSuccess(FenceData fenceData){
        // 添加成功后的方法，
        if(isUIAttached()){
            getPageView().showContent();
            ((FenceMapFragment)getPageView()).finish();
        }
    }

    /**
     * 增加电子围栏失败的回调
     * @param msg  回调返回的消息
     * @param model  加载数据的模型
     */
    @Override
    public void onLoadFail(BaseModel model,  String msg) {
        if (isUIAttached()) {
            getPageView().showContent(); // 显示正常的加载内容页面
            // 弹出提示信息
            CommonUtils.showMessageDialog(((FenceMapFragment) getPageView()).mContext, msg);
        }
    }

    /* 电子围栏添加成功的回调  */
    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // The model hands back the created FenceData; onAddSuccess uses it only to close the page.
        this.onAddSuccess((FenceData) data);
    }

    public interface FenceAddPageView extends ContentStateCallback {

    }
}

package d.f.g.k.presenter;

import com.welrino.common.net.bean.AddressResult;

import java.util.HashMap;
import java.util.Map;

import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.HttpHelper;
import app.text.UrlBuilder;
import response.ResultCallback;

/**
 * Queries the region named by keywords (a country, province, city, district name or a region
 * code) with its direct children, and reports the result to the attached view. When no view is
 * attached, results are dropped.
 */
public class AddressPresenter {

    public AddressView view;

    public void loadAddress(String keywords) {
        String url = UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/getDistrictInfo");
        Map<String, Object> params = new HashMap<>();
        params.put("keywords", keywords);
        // 只查下一级行政区
        params.put("subdistrict", "1");
        HttpHelper.instance.getBean(url, params, AddressResult.class, new GenericCallbackHandler<>(new ResultCallback<AddressResult>() {
            @Override
            public void onSuccess(AddressResult result) {
                if (view != null) {
                    view.showAddress(result);
                    view.onComplete();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.onError(msg);
                    view.onComplete();
                }
            }
        }));
    }
}

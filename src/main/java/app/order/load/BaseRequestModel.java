/*
 * Abstract base whose constructor fixes the service root URL and takes the shared HttpHelper
 * instance for subclasses to use.
 */
package app.order.load;

import app.model.user.BaseModel;
import app.common.utils.net.HttpHelper;
import app.text.UrlBuilder;

public abstract class BaseRequestModel extends BaseModel {

    public String baseUrl;

    public HttpHelper client;

    public BaseRequestModel() {
        baseUrl = UrlBuilder.concat("http://", "apps.service.example", ":80","/serviceapp/");
        client = HttpHelper.instance;
    }
}

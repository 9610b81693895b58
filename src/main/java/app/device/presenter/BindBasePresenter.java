/*
 * Holds a base server address built from scheme, host and port.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.text.UrlBuilder;

public class BindBasePresenter extends BaseModel {
    public String baseUrl = UrlBuilder.concat("http://", "apps.example", ":80");
}

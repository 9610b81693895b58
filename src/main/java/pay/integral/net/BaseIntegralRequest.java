/*
 * Generic BaseModel that adds only a public baseUrl, which IntegralInfoRequest extends with an
 * endpoint name.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;

public abstract class BaseIntegralRequest<T> extends BaseModel<T> {
	public String baseUrl = UrlBuilder.concat("http://", "api.example", ":80", "/app/");
}

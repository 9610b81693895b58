package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import com.welrino.pay.net.bean.IntegralRechargeEntity;

public class IntegralRechargeRequest extends BaseModel<IntegralRechargeEntity> implements IntegralRechargeModel {

	public String baseUrl = UrlBuilder.buildBaseUrl("http://", "api.example", ":80", "/app/");

}

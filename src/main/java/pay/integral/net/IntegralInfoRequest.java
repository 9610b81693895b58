/*
 * Fetches a user's integral balance after checking that the user id and customer id are not blank,
 * using its own parameter map built from GlobalConfig values and the two ids. Every server answer,
 * and even a transport failure, ends in loadSuccess; loadFail is reached only through the two
 * blank-id checks.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import core.framework.global.config.GlobalConfig;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.util2.CommonUtils;
import com.welrino.pay.net.bean.IntegralEntity;
import com.welrino.pay.net.params.IntegralParams;

import java.util.HashMap;

/**
 * <p>
 * 获取用户积分详情
 * </p>
 * 
 */
public class IntegralInfoRequest extends BaseIntegralRequest<IntegralEntity>
		implements IntegralInfoModel {
	
	public void requestUserIntegral(final IntegralParams params) {
        if (CommonUtils.isBlankString(params.getUserId())) {
            loadFail("用户不存在或未登录");
            return;
        }
        if (CommonUtils.isBlankString(params.getCustomerId())) {
            loadFail("不存在A级机构");
			return;
		}
		
		// baseUrl comes from BaseIntegralRequest, and getUserIntegralV2 is appended to it.
		final String integralUrl = UrlBuilder.appendAndBuild(new StringBuilder(), baseUrl
                , "getUserIntegralV2");
		
		// The caller's params object is not sent itself; only these eight entries are, with
		// loginType, cid and lac fixed.
		final HashMap<String, Object> extrainfoMap = new HashMap<String, Object>();
		extrainfoMap.put("cmid", GlobalConfig.cmid);
		extrainfoMap.put("csid", GlobalConfig.csid);
		extrainfoMap.put("vs", GlobalConfig.vs);
		extrainfoMap.put("loginType", 1);
		extrainfoMap.put("cid", 0);
		extrainfoMap.put("lac", 0);
		extrainfoMap.put("userId", params.getUserId());
		extrainfoMap.put("customerId", params.getCustomerId());
		lsHttpHelper.request(integralUrl, extrainfoMap, IntegralEntity.class,
				new GenericCallbackHandler(new ResultCallback() {

                    @Override
                    public void onSuccess(Object pResponse) {
                        IntegralEntity resultBean = (IntegralEntity) pResponse;
                        // Only code 200 passes the server entity through untouched.
                        if (resultBean.getCode() == 200) {
                            loadSuccess(resultBean);
                        } else if (resultBean.getCode() == 600) {
                            resultBean.setMessage("当前用户在此机构下不存在积分信息");
                            resultBean.setCode(600);
                            resultBean.setCost(0.00d);
                            loadSuccess(resultBean);
                        } else if (resultBean.getCode() == 601) {
                            // Code 601, like any other unhandled code, is replaced by a new entity
                            // built from 1, a fixed message and 0.0.
                            loadSuccess(new IntegralEntity(1, "获取积分信息失败，参数错误", 0.0));
                        } else {
                            loadSuccess(new IntegralEntity(1, "查询用户积分信息错误或解析失败", 0.0));
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        // A transport or parsing failure is also delivered through loadSuccess,
                        // with the same fallback entity used for unknown codes.
                        loadSuccess(new IntegralEntity(1, "查询用户积分信息错误或解析失败", 0.0));
                    }
                }));
	}
	
}

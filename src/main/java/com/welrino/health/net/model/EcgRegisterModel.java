/*
 * Registers an account with a remote ECG service once and caches the returned user data for that
 * account, so later calls answer from the cache without a request. registerEcg first looks up the
 * cache under account + TAG. If no usable record is there, it builds a form with a login name,
 * fixed credentials, a time-plus-random vKey and a vCode cut from that key's SHA-256 digest, then
 * posts it. Both paths report through the inherited loadSuccess or loadFail, and only a non-null
 * server reply is cached.
 */
package com.welrino.health.net.model;

import android.util.Base64;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.ecg.bean.EcgJsonUserData;
import com.welrino.health.net.model.base.IEcgRegisterModel;

import app.model.user.BaseModel;
import app.prefs.CacheUtils;
import app.util2.CommonUtils;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：注册远程心电Model
 */
public class EcgRegisterModel extends BaseModel<PublicResponse<EcgJsonUserData>> implements IEcgRegisterModel {

    /**
     * Used as a suffix in the cache key, so this model's record for an account is stored under a
     * different key from the bare account.
     */
    public String TAG = EcgRegisterModel.class.getSimpleName();

    //心电数据注册
    @Override
    public void registerEcg(final String account, String password) {
        //先查询是否已经注册，保存到本地。 如果已经注册过，返回本地注册数据
        EcgJsonUserData data = (EcgJsonUserData) CacheUtils.loadData(account + TAG, EcgJsonUserData.class);
        // A cached record counts only if it has a non-empty user ID. Otherwise registration runs
        // again, and a successful reply replaces the cached entry.
        if (data != null && !CommonUtils.isEmpty(data.getUserID())) {
            loadSuccess(new PublicResponse<>("200", "注册远程心电完成", data));
            return;
        }

        Map<String, Object> paramters = new HashMap<>(10);
        // Only an 11-character account is sent as the login name; a null account or any other
        // length falls back to this fixed name.
        String registerName = "13000000000";
        if (account != null && account.length() == 11) {
            registerName = account;
        }

        paramters.put("loginName", registerName);//注册用户名
        paramters.put("password", "YOUR_PASSWORD");//注册密码
        paramters.put("orgID", "YOUR_ORG_ID");//机构id
        paramters.put("sign", "YOUR_SIGN_KEY");//标识

        // The vKey is 14 digits of local time followed by 6 random digits, 20 characters in all.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = formatter.format(new Date());
        // Math.random() is below 1, so randNum is 0 to 999999. The %06d format left-pads it to six
        // digits, so 4521 becomes "004521".
        int randNum = (int) (Math.random() * 1E06);
        String randNumStr = String.format("%06d", randNum);
        str = str + randNumStr;

        paramters.put("vKey", str);//vKey是当前时间(yyyyMMddHHmmss)+6位随机数字
        //VCode是将生成的随机数字vKey进行hash运算,hash算法使用SHA256
        String vCode = null;
        String algorithm = "";
        byte[] cipher = null;
        try {
            if (algorithm == null || "".equals(algorithm))
                algorithm = "SHA-256";
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(str.getBytes());
            cipher = messageDigest.digest();
            // A 32-byte SHA-256 digest encodes to 44 Base64 characters, and Base64.DEFAULT adds a
            // trailing line break.
            vCode = new String(Base64.encode(cipher, Base64.DEFAULT));
        } catch (NoSuchAlgorithmException ignored) {
        }

        //VCode取字符[0-9]+[20-29][算法长度:10+10=20]
        String pre = vCode.substring(0, 10);
        // Both slices, characters 0–9 and 20–29, fall inside the 44 encoded characters. Joined,
        // they give a 20-character vCode.
        String suf = vCode.substring(20, 30);
        paramters.put("vCode", pre + suf);

        paramters.put("ApiVersion", "1.3");//webapi 版本
        paramters.put("AppKey", "YOUR_APP_KEY");//app key

        // The reply is mapped to EcgJsonUserData; transport errors reach onFailure with the
        // handler's message.
        lsHttpHelper.request("https://api.mhealthyun.com/api/PublicApi/Register",
                paramters, EcgJsonUserData.class, new GenericCallbackHandler<>(new ResultCallback<EcgJsonUserData>() {
                    @Override
                    public void onFailure(String errMess) {
                        loadFail(errMess);
                    }

                    @Override
                    public void onSuccess(EcgJsonUserData model) {
                        // A null model is reported as a failure and nothing is cached, so the next
                        // call registers again.
                        if (model != null) {
                            //请求成功
                            PublicResponse<EcgJsonUserData> response = new PublicResponse<>("200", "注册远程心电完成", model);
                            // Saved before loadSuccess, so the cache is already filled when
                            // listeners react.
                            CacheUtils.saveData(account + TAG, model);
                            loadSuccess(response);
                        } else {
                            loadFail("注册远程心电失败");
                        }
                    }
                }));
    }
}

/*
 * Turns a payment SDK callback map into three string fields and maps status codes to Chinese
 * user-facing messages. The constructor picks out the resultStatus, result and memo entries. The
 * two static lookups need no instance: one reads a resultStatus code and the other a trade-state
 * string. toString joins the three fields into one line for logging.
 */
package com.welrino.payment.result;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class AliPayResult implements Serializable {

    public String memo;
    public String result;
    public String resultStatus;

    /**
     * A null map leaves all three fields null. Keys other than the three known ones are ignored,
     * and a known key whose value is null stores null.
     */
    public AliPayResult(Map<String, String> map) {
        if (null == map) return;
        Set<String> keySet = map.keySet();
        for (String key: keySet) {
            // TextUtils.equals compares without throwing on null, so a null key in the map falls
            // through every branch.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = map.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = map.get(key);
            }
        }
    }

    /**
     * 各状态码含义
     */
    public static String getAliResultString(String resultStatus) {
        String aliResultString;
        // Each comparison starts from the literal, so a null status never throws and reaches the
        // final else with the generic other-error text. For example "6001" yields the
        // user-cancelled text and "9000" the order-paid text.
        if ("9000".equals(resultStatus)) {
            aliResultString = "订单支付成功";
        } else if ("8000".equals(resultStatus)) {
            aliResultString = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
        } else if ("4000".equals(resultStatus)) {
            aliResultString = "订单支付失败";
        } else if ("5000".equals(resultStatus)) {
            aliResultString = "重复请求";
        } else if ("6001".equals(resultStatus)) {
            aliResultString = "用户中途取消";
        } else if ("6002".equals(resultStatus)) {
            aliResultString = "网络连接出错";
        } else if ("6004".equals(resultStatus)) {
            aliResultString = "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
        } else {
            aliResultString = "其它支付错误";
        }
        return aliResultString;
    }

    /**
     * 支付状态码含义
     */
    public static String getResultString(String result) {
        String status;
        // Same pattern as the status lookup: a null or unmatched value returns the unknown-status
        // text instead of throwing.
        if ("WAIT_BUYER_PAY".equals(result)) {
            status = "交易创建，等待买家付款";
        } else if ("TRADE_CLOSED".equals(result)) {
            status = "未付款交易超时关闭，或支付完成后全额退款";
        } else if ("TRADE_SUCCESS".equals(result)) {
            status = "交易支付成功";
        } else if ("TRADE_FINISHED".equals(result)) {
            status = "交易结束，不可退款";
        } else {
            status = "未知的支付状态";
        }
        return status;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside their braces, so every field still appears in
        // the output.
        return new StringBuilder("resultStatus={").append(resultStatus).append("};memo={").append(memo).append("};result={").append(result).append("}").toString();
    }

}

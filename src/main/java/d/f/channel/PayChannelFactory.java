/*
 * Builds payment channel objects for an Activity through one lazily created shared factory. The
 * factory keeps the latest object made for each channel code in a sparse map.
 */
package d.f.channel;

import android.app.Activity;
import android.util.SparseArray;

import pay.alipay.AliPayment;
import pay.wechat.WeChatPayment;
import pay.base.BasePayment;

public final class PayChannelFactory {

    public static PayChannelFactory instance;
    public boolean initialized = false;
    public SparseArray<BasePayment> channels = new SparseArray<>(2);

    public static final synchronized PayChannelFactory getInstance() {
        if (instance == null) {
            instance = new PayChannelFactory();
        }
        return instance;
    }

    /**
     * Codes other than 1 and 2 return null and store nothing. Repeating a code builds a new object
     * that replaces the stored one.
     */
    public BasePayment createChannel(Activity activity, int channel) {
        BasePayment newChannel = null;
        if (channel == 1) {
            newChannel = new AliPayment(activity);
            channels.put(1, newChannel);
        }
        if (channel == 2) {
            newChannel = new WeChatPayment(activity);
            channels.put(2, newChannel);
        }
        return newChannel;
    }
}

/*
 * Extends the address-list load so the user's default address is cached before the normal success
 * handling runs. loadSuccess picks the first entry flagged as default and stores it under a
 * per-user cache key and in the static AddressHolder. It then calls the parent's loadSuccess.
 */
package app.order.load;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.AddressInfoRequest;
import com.welrino.server.net.bean.AddressInfoResponse;

import app.prefs.CacheUtils;
import app.server.address.cache.AddressHolder;

import java.util.List;

public class AddressInfoLoader extends AddressLoadPresenter{

    /**
     * Appended to the user id to form the cache key; for example, user id 42 gives
     * 42_ADDRESS_INFO.
     */
    public String keySuffix = "_ADDRESS_INFO";

    /**
     * Must be set before a response arrives, because its user id builds the cache key on both
     * branches.
     */
    public AddressInfoRequest request;

    @Override
    public void loadSuccess(AddressInfoResponse result) {
        AddressInfoResponse response = result;
        if(response.getCode() == 200) {
            List<AddressInfoData> addressInfos = response.getAddressData();
            AddressInfoData defaultAddress = null;
            for(AddressInfoData item : addressInfos) {
                // 获取默认地址
                if("1".equals(item.getDefaultAddr())){
                    defaultAddress = item;
                    break;
                }
            }
            cacheAddressInfo(request.getUserId() + keySuffix, defaultAddress);
        } else {
            cacheAddressInfo(request.getUserId() + keySuffix, null);
        }

        super.loadSuccess(result);
    }

    public void cacheAddressInfo(String keySuffix, AddressInfoData address) {
        CacheUtils.saveData(keySuffix, address);
        // The cache receives the raw value, possibly null; only AddressHolder gets the
        // empty-object substitute below.
        AddressHolder.address = address;
        // 没有地址时用空对象代替
        if (AddressHolder.address == null) {
            AddressHolder.address = new AddressInfoData();
        }
    }
}

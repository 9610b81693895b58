/*
 * Keeps a single address object in a static field shared across the process.
 */
package app.server.address.cache;

import com.welrino.server.net.bean.AddressInfoData;

public class AddressHolder {

    public static AddressInfoData address = new AddressInfoData();

}

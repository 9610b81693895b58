/*
 * Reads the serving cell's id and area code from TelephonyManager. The constructor chooses CDMA or
 * GSM once, from the network operator code, and keeps the matching cell location. getCellId and
 * getLac then read from that location and return 0 whenever the SIM is absent or reading fails.
 */
package app.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public class TelephonyInfo {
    public GsmCellLocation gsmLocation;
    public CdmaCellLocation cdmaLocation;
    public TelephonyManager telephonyManager;
    public int cellType = 0;

    public TelephonyInfo(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.cellType = 0;
        String operator = null;
        try {
            // getNetworkOperator gives MCC followed by MNC, so dropping the first three characters
            // leaves the MNC: "12305" gives "05". A string shorter than three characters throws
            // here, which leaves operator null and leads to the GSM branch.
            operator = this.telephonyManager.getNetworkOperator().substring(3);
        } catch (Exception e) {
        }
        // An MNC that parses to 3 or 5 takes this branch and sets cellType to 1, so "05" parses to
        // 5 and is treated as CDMA.
        if (operator != null && (Integer.parseInt(operator) == 3 || Integer.parseInt(operator) == 5)) {
            // CDMA网络
            this.cellType = 1;
            try {
                // A location of the other type fails the cast and leaves the field null, which
                // getCellId and getLac then turn into 0.
                cdmaLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
            } catch (Exception e) {
                cdmaLocation = null;
            }
        } else {
            try {
                gsmLocation = (GsmCellLocation) telephonyManager.getCellLocation();
            } catch (Exception e) {
                gsmLocation = null;
            }
        }
    }


    public int getCellId() {
        try {
            // A null location throws inside this block and is caught, so callers get 0, the same
            // as when there is no SIM.
            if (this.telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                if (this.cellType == 1) {
                    return this.cdmaLocation.getBaseStationId();
                } else {
                    return this.gsmLocation.getCid();
                }
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getDeviceId() {
        return this.telephonyManager.getDeviceId();
    }

    public String getSubscriberId() {
        return this.telephonyManager.getSubscriberId();
    }


    public int getLac() {
        try {
            if (this.telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                if (this.cellType == 1) {
                    return this.cdmaLocation.getNetworkId();
                } else {
                    return this.gsmLocation.getLac();
                }
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }
}

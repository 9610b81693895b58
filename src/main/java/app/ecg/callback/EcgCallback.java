/*
 * Interface for a caller to receive either a user data object or a plain text message.
 */
package app.ecg.callback;

import com.welrino.ecg.bean.EcgJsonUserData;

public interface EcgCallback {

    void onUserData(EcgJsonUserData userData);

    void onMessage(String msg);
}

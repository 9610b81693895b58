/*
 * Turns the messages that EcgRegister posts into EcgCallback calls on the thread of this handler's
 * Looper: a failure text goes to onMessage, a parsed reply to onUserData.
 */
package com.welrino.ecg.net;

import android.os.Handler;
import android.os.Message;

import com.welrino.ecg.bean.EcgJsonUserData;

import app.ecg.callback.EcgCallback;

public abstract class EcgRegisterHandler extends Handler implements EcgCallback {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other what value is ignored. The casts rely on EcgRegister pairing 0 with a String
        // and 1 with EcgJsonUserData.
        switch (msg.what) {
            case 0: {
                onMessage((String) msg.obj);
            }
            break;
            case 1: {
                onUserData((EcgJsonUserData) msg.obj);
            }
            break;
        }
    }
}

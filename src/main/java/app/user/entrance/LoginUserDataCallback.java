/*
 * Named callback that receives a UserData object, stores it on the login activity and sets it on
 * the layout binding so its values appear in the views. The parameter is cast without a check.
 */
package app.user.entrance;

import com.welrino.common.pd.UserData;
import com.welrino.user.ui.entrance.LoginActivity;

import app.common.utils.function.ParamFunction;

public class LoginUserDataCallback extends ParamFunction {

    public final LoginActivity activity;

    public LoginUserDataCallback(LoginActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object param) {
        this.activity.userData = (UserData) param;
        this.activity.viewDataBinding.setUser(this.activity.userData);
    }
}

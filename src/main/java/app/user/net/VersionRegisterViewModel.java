/*
 * Empty BaseModel typed to VersionRegisterResponse; VersionClientViewModel extends it with
 * registerVersion.
 */
package app.user.net;

import app.model.user.BaseModel;

import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionRegisterViewModel extends BaseModel<VersionRegisterResponse> implements VersionRegisterModel {

}

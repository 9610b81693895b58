/*
 * Empty BaseModel for VersionRegisterResponse, extended by VersionUpdateCheckViewModel with the
 * vsUpd request.
 */
package app.user.net;

import app.model.user.BaseModel;

import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionUpdateViewModel extends BaseModel<VersionRegisterResponse> implements VersionUpdateModel {

}

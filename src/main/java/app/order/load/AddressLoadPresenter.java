/*
 * Binds BaseModel to AddressInfoResponse results and declares no members of its own.
 */
package app.order.load;

import com.welrino.server.net.bean.AddressInfoResponse;

import app.model.user.BaseModel;

public class AddressLoadPresenter extends BaseModel<AddressInfoResponse> implements AddressInfoModel {
}

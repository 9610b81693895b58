/*
 * Screen for entering a service address. It prefills contact name and phone and wires dialogs for
 * picking the region and the street. onCreate builds the dialogs and click listeners, registers an
 * ADDRESS_INFO_OPERATE callback, attaches AddressInfoPresenter, and fills the region fields from a
 * valid cached location. refreshAddressView copies the region, detail address and contact data
 * into the binding. A showResult with code 200 triggers a default-address query, and the answer to
 * that query closes the screen. onDestroy unhooks the picker loader, detaches the presenter and
 * clears the registry entry.
 */
package com.welrino.server.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.pd.UserData;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.AddressInfoRequest;
import com.welrino.server.net.bean.AddressInfoResponse;
import com.welrino.server.net.bean.BaseResponse;

import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import app.core.global.location.LocationHolder;
import app.ui.dialog.InputDialog;
import d.f.g.k.presenter.AddressPresenter;
import app.address.picker.AddressSelectDialog;
import app.address.picker.StreetSelectDialog;
import app3.LayoutIds;
import app3.ServerStrings;
import app.databinding10.EditAddressBaseBinding;
import app.server.listener.AddressEditFinishListener;
import app.server.listener.AddressEditResultListener;
import app.server.listener.AddressEditSaveListener;
import app.server.listener.AddressEditWindowClickListener;
import app.server.listener.AddressSelectWindowClickListener;
import app.server.listener.AddressEditWindowOpenListener;
import app.server.listener.AddressInfoCallback;
import app.server.listener.AddressPickedListener;
import app.server.listener.NameEditClickListener;
import app.server.listener.PhoneEditClickListener;
import app.server.listener.UserInfoEditListener;
import app.address.presenter.AddressDetailPresenter;
import app.address.presenter.AddressInfoPresenter;
import app.text.UrlBuilder;

/*
    编辑当前地址的接口,申明对应的回调

 */

@Route(path = "/server/ui/ServerActivityui/AddressEditActivity")
public class AddressEditActivity extends MvvmActivity<EditAddressBaseBinding,AddressDetailPresenter> implements
        AddressDetailPresenter.AddressDetailView ,AddressInfoPresenter.AddressInfoView{
    /**
     * Contact shown in the name and phone rows; onCreate replaces it with a fresh object holding
     * the global user's name and phone, so changing its fields leaves GlobalConfig.userData as it
     * was.
     */
    public UserData userData = new UserData();
    public InputDialog dialog;
    /**
     * Is non-null after onCreate because a new AddressInfoData is made when none is set;
     * refreshAddressView reads its default flag, name and phone.
     */
    public AddressInfoData addressInfo;
    public boolean isEdit;
    //表示当前读取 的地址

    public String adcode;
    public String province;
    public String city;
    public String district;
    public String street;
    //可以保存详细地址
    public String detailAddress;
    public AddressSelectDialog addressDialog;
    public StreetSelectDialog streetDialog;
    public AddressInfoPresenter presenter ;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_address_edit;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public AddressDetailPresenter getViewModel() {
        return new AddressDetailPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEdit = false;

        if(addressInfo==null){
            addressInfo = new AddressInfoData();
        }

        dialog = new InputDialog(this);
        dialog.listener = new UserInfoEditListener(this);
        viewDataBinding.nameTitle.setOnClickListener(new NameEditClickListener(this));
        viewDataBinding.phoneTitle.setOnClickListener(new PhoneEditClickListener(this));
        if(isEdit){
            userData.name = addressInfo.getName();
            userData.userName = addressInfo.getPhone();
        }else{
            userData = new UserData();
            userData.name = GlobalConfig.userData.name;
            userData.userName = GlobalConfig.userData.userName;
        }

        //将用户完整信息，传递给界面
        viewDataBinding.setUserData(userData);

        viewDataBinding.editAddressBar.setTitle(ServerStrings.ls_input_server_address);
        viewDataBinding.editAddressBar.setOnClickBackListener(new AddressEditFinishListener(this));
        View village = viewDataBinding.editAddressBar.createTextView(ServerStrings.ls_complete);
        village.setOnClickListener(new AddressEditSaveListener(this));
        viewDataBinding.editAddressBar.addRightView(village);
        viewDataBinding.addressContent.setOnClickListener(new AddressSelectWindowClickListener(this));
        viewDataBinding.addressContentIn.setOnClickListener(new AddressEditWindowOpenListener(this));

         // 地址选择整个框架
        addressDialog = new AddressSelectDialog(this,true);
        addressDialog.listener = new AddressPickedListener(this);

        // 街道选择的框架
        streetDialog = new StreetSelectDialog(this,true);
        streetDialog.setListener(new AddressEditResultListener(this));
        viewDataBinding.streetContent.setOnClickListener(new AddressEditWindowClickListener(this));

        // Registered under ADDRESS_INFO_OPERATE; onDestroy removes the same key and puts null as
        // its value, so the key string must match in both places.
        CallbackRegistry.getInstance().register(new AddressInfoCallback(this,"ADDRESS_INFO_OPERATE"));
        presenter = new AddressInfoPresenter();
        presenter.attachUI(this);

        // Only a location that LocationHolder.isValid accepts fills the region; otherwise the
        // fields stay null and the address views are not refreshed here.
        if(!isEdit){
            UserLocation cachedLocation = LocationHolder.cache.getLocation();
            if(LocationHolder.isValid(cachedLocation)){
                province = cachedLocation.getProvince();
                city = cachedLocation.getCity();
                district = cachedLocation.getDistrict();
                adcode = cachedLocation.getAdcode();
                street = cachedLocation.getStreet();
                // Streets are loaded for the cached district and adcode, so the street dialog
                // offers the streets of the region about to be shown.
                streetDialog.loadStreets(district,adcode);
                refreshAddressView();
            }
        }
    }

    /*
        更新街区数据和地址的副标题
     */
    public final void refreshAddressView(){
        // Province and city are joined without a separator and passed with district to
        // UrlBuilder.applyText; a null part is appended as the text null.
        TextView view = viewDataBinding.addressContent;
        UrlBuilder.applyText(new StringBuilder().append(province).append(city),district,view);
        viewDataBinding.streetContent.setText(street);
        viewDataBinding.detailAddressInput.setText(detailAddress);
        // The switch is on only when the default flag is exactly the string 1; null or any other
        // value leaves it off.
        viewDataBinding.defaultAddressSwitch.setChecked("1".equals(addressInfo.getDefaultAddr()));
        // Name and phone fall back to the global user's values when the address info has none, and
        // the binding is then updated.
        userData.name = addressInfo.getName()==null?GlobalConfig.userData.name:addressInfo.getName();
        userData.userName = addressInfo.getPhone()==null?GlobalConfig.userData.userName:addressInfo.getPhone();
        viewDataBinding.setUserData(userData);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放页面的资源引用

        if(addressDialog!=null){
            // The picker's loader drops its view reference before the dialog field is cleared.
            AddressPresenter loader = addressDialog.presenter.model;
            if(loader!=null){
                loader.view = null;
            }
            addressDialog = null;
        }

        presenter.detachUI();
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.callbacks.remove("ADDRESS_INFO_OPERATE");
        registry.values.put("ADDRESS_INFO_OPERATE", null);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showError2(String message) {

    }

    @Override
    public void showResult(BaseResponse response) {
        // Only code 200 counts as success; it triggers a default-address query for the global user
        // id, whose answer arrives in showAddressInfo. Any other code shows the response message.
        if(response.getCode()== 200){
            presenter.queryDefaultAddress(new AddressInfoRequest(GlobalConfig.userData.userId));
        }else{
            showToast(response.getMsg());
        }
    }

    @Override
    public void showAddressInfo(AddressInfoResponse response) {
        // On 200, both default-address change functions run before the screen finishes; on any
        // other code the screen still finishes but notifies no one.
        if(response.getCode()== 200 ){

            FunctionManager.getInstance().call("CHANGE_DEFAULT_ADDRESS_SERVER");
            FunctionManager.getInstance().call("CHANGE_DEFAULT_ADDRESS_HOME");
            finish();
        }else{
            finish();
        }
    }



}

/*
 * Sets up the live-address screen. onCreate titles the bar and adds a white save text at its
 * right. It builds both pickers once and gives each tappable row, the back button and the save
 * text its own listener class, each constructed with this activity. That activity, its public
 * fields and the static getDataBinding are all those classes receive from here. No view model is
 * used.
 */
package com.welrino.personal.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.MvvmActivity;
import app.address.picker.AddressSelectDialog;
import app.address.picker.StreetSelectDialog;
import app.personal.databinding.AddressEditBaseBinding;
import app.ui.state.viewmodel.BaseViewModel;
import app3.LayoutIds;
import personal.listener.AddressFieldListener;
import personal.listener.AddressSelectedListener;
import personal.listener.CloseAddressListener;
import personal.listener.SaveUserAddressListener;
import personal.listener.ShowAddressWindowIfReadyListener;
import personal.listener.ShowAddressWindowListener;
import personal.listener.ShowAddressWindowOnClickListener;

/**
 * The user's live address: province, city and county from the address picker, the street from
 * the street picker and the detail typed in; saving joins them with '#' and hands them to
 * USER_INFO_EDIT.
 */
@Route(path = "/personal/ui/activity/UserAddressActivity")
public class UserAddressActivity extends MvvmActivity<AddressEditBaseBinding, BaseViewModel> {

    /**
     * The listeners write the chosen parts through this reference.
     */
    public UserAddressActivity self = this;
    public String province;
    public String city;
    public String district;
    public String street;
    public String detail;
    public StringBuilder addressBuilder = new StringBuilder();
    public AddressSelectDialog addressPicker;
    public StreetSelectDialog cityPicker;

    /**
     * Returns the given activity's binding; being static, it needs only the activity reference
     * that each listener is given.
     */
    public static AddressEditBaseBinding getDataBinding(UserAddressActivity activity) {
        return activity.viewDataBinding;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_user_address;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns null, and nothing in this class reads viewModel.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.titleBar.setTitle("居住地址");
        viewDataBinding.titleBar.setOnClickBackListener(new CloseAddressListener(this));
        TextView saveView = new TextView(this);
        saveView.setText("保存");
        saveView.setTextColor(Color.WHITE);
        // Right padding is in pixels, keeping the save text off the bar's edge.
        saveView.setPadding(0, 0, 25, 0);
        saveView.setOnClickListener(new SaveUserAddressListener(this));
        viewDataBinding.titleBar.addRightView(saveView);
        // Both pickers are made once per screen and reused on every tap; the address picker takes
        // its listener as a field, the street picker through setListener.
        addressPicker = new AddressSelectDialog(this, true);
        addressPicker.listener = new AddressSelectedListener(this);
        cityPicker = new StreetSelectDialog(this, true);
        cityPicker.setListener(new AddressFieldListener(this));
        // Each of the three rows gets a separate listener class, so the two address rows and the
        // street row can react to taps differently.
        viewDataBinding.addressContent.setOnClickListener(new ShowAddressWindowListener(this));
        viewDataBinding.addressContentIn.setOnClickListener(new ShowAddressWindowOnClickListener(this));
        viewDataBinding.streetContent.setOnClickListener(new ShowAddressWindowIfReadyListener(this));
    }
}

/*
 * Shows the nursing home the user is bound to, with a title-bar text button that starts binding
 * and a location icon beside the home's name. The observer fills the item view from the view
 * model's LiveData. loadNursingHouse runs in onResume rather than onCreate, so the data is fetched
 * again each time the screen comes back to the foreground. Errors show the empty view, and
 * warnings also show their message as a toast.
 */
package com.welrino.nursing.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.modules.nursing.DimenIds;
import app.databinding9.DrawableIds;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.user.mvp.NursingHouseViewModel;
import app.nursing.databinding.NursingHouseBaseBinding;
import nursing.bill.ui.BindHouseClickListener;
import nursing.bill.ui.NursingHouseBackClickListener;
import nursing.bill.ui.NursingHouseObserver;

@Route(path = "/nursing/ui/NursingHouseActivity")
public class NursingHouseActivity extends AbstractLiveDataActivity<NursingHouseBaseBinding, NursingHouseViewModel> {

    @Override
    public void onError(String msg) {
        showEmptyView();
    }

    @Override
    public void onWarning(String msg) {
        showEmptyView();
        showToast(msg);
    }

    @Override
    public void onLoading(String msg) {
        showLoadingView();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_nursing_house;
    }

    @Override
    public Class<NursingHouseViewModel> getViewModelClass() {
        return NursingHouseViewModel.class;
    }

    @Override
    public void onSuccess(String msg) {
        showSuccessView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.nursingHouseBar.setTitle(StringIds.ls_jkez_yly_title);
        binding.nursingHouseBar.createTextView(StringIds.ls_jkez_bind_nursing_house, true)
                .setOnClickListener(new BindHouseClickListener(this));
        binding.nursingHouseBar.setOnClickBackListener(new NursingHouseBackClickListener(this));
        // 设置位置图标
        int rightPadding = getResources().getDimensionPixelSize(DimenIds.x10);
        Drawable rightDrawable = getResources().getDrawable(DrawableIds.ls_jkez_position_golden);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first.
        // rightPadding serves as both width and height, giving a 30 x 30 px square if x10 is 30
        // px, and it is placed in the left slot.
        rightDrawable.setBounds(0, 0, rightPadding, rightPadding);
        binding.nursingHouseItem.beadhouseNameText.setCompoundDrawables(rightDrawable, null, null, null);
        // 设置占位视图
        setPlaceHolder(binding.nursingHouseItem.getRoot());
        // 添加数据监听
        viewModel.getNursingHouse().observe(this, new NursingHouseObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate, so the observer
        // attached there receives the first result.
        viewModel.loadNursingHouse();
    }
}

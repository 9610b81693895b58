/*
 * Compound view showing a switch with a title and description, backed by a SwitchInfo it keeps in
 * a field. setSwitchInfo stores the info, sets the switch and binds the text, while
 * setSwitchStatus writes a new state to both the stored info and the switch. getSwitchStatus reads
 * the switch widget directly. A user tap therefore shows there but is not copied into switchInfo
 * unless a listener does it.
 */
package com.welrino.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.welrino.common.ui.widget.bean.SwitchInfo;

import lib.module.common.R;
import app.databinding5.SwitchInfoBinding;
import app.ui.base.BindingLayout;

/**
 * 带标题和描述的开关
 */

public class SwitchInfoView extends BindingLayout<SwitchInfoBinding>{
    public SwitchInfoView(Context context) {
        super(context);
    }

    public SwitchInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getResId() {
        return R.layout.switch_info_view;
    }

    @Override
    public void initView() {
        super.initView();
    }


    /**
     * 设置选中状态监听
     * @param l 监听器
     */
    public void setOnCheckedChangeListener( @Nullable CompoundButton.OnCheckedChangeListener l){
        viewDataBinding.switchStatus.setOnCheckedChangeListener(l);
    }

    /**
     * 设置标题信息，但同时保存状态信息
     * @param switchInfo 开关信息
     */
    public void setSwitchInfo(SwitchInfo switchInfo) {
        this.switchInfo = switchInfo;
        // Changing the checked state here fires any listener already set through
        // setOnCheckedChangeListener, so setting the listener afterwards avoids a callback for the
        // initial state.
        viewDataBinding.switchStatus.setChecked(switchInfo.isOpen());
        viewDataBinding.setSwitchInfo(switchInfo);
    }

    /**
     * 设置状态，同时更新保存的开关信息
     * @param status 状态
     */
    public void setSwitchStatus(boolean status) {
        // switchInfo is null until setSwitchInfo has been called, so that call must come first.
        switchInfo.setOpen(status);
        viewDataBinding.switchStatus.setChecked(status);
    }

    public SwitchInfo switchInfo;

    /**
     * This reads the widget, not switchInfo, so the two can differ after a user tap.
     */
    public boolean getSwitchStatus(){
        return viewDataBinding.switchStatus.isChecked();
    }


    public SwitchInfo getSwitchInfo() {
        return switchInfo;
    }
}

/*
 * Base panel for editing one fence. It inflates fence_edit, puts the subclass's content view into
 * the selector slot, and wires taps for renaming, saving and sliding the panel. Renaming goes
 * through an InputDialog limited to 8 characters; onConfirm checks the text and writes both the
 * name and its UTF-8 URL-encoded form into fenceData. Saving hands fenceData to the modify
 * listener. setFenceData must be called before a rename is confirmed, because onConfirm writes
 * into fenceData.
 */
package location.fence.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrino.location.net.bean.FenceData;

import app.ui.base.BindingLayout;
import app.ui.dialog.InputDialog;
import app.databinding4.LayoutRes2;
import app.location.binding.FenceSelectorBindingBase;
import app.util2.CommonUtils;
import app.format.DateFormatter;

/**
 * 电子围栏编辑视图
 * fence edit view
 */
public abstract class FenceEditView extends BindingLayout<FenceSelectorBindingBase> implements InputDialog.InputDialogListener {
    /**
     * Held by reference, so edits made here change the same object the caller passed to
     * setFenceData.
     */
    public FenceData fenceData;

    public InputDialog popup;
    public OnFenceModifyListener modifyListener;

    public FenceEditView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutRes2.fence_edit;
    }

    @Override
    public void initView() {
        super.initView();
        popup = new InputDialog(getContext());
        popup.tip = "提示：电子围栏名称不能输入特殊字符";
        TextView tipView = popup.tipView;
        if (tipView != null) {
            tipView.setText("提示：电子围栏名称不能输入特殊字符");
        }
        // The length filter stops input beyond 8 characters; special characters are checked later,
        // in onConfirm.
        popup.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        popup.listener = this;
        // getContentView and getContentViewParams are called once, here, during initView.
        viewDataBinding.selectorContentView.addView(getContentView(), getContentViewParams());
        // The tag holds the expanded state and starts as false; each click flips it, and
        // animateExpand stores the new value.
        viewDataBinding.fenceContentView.setTag(false);
        viewDataBinding.fenceContentView.setRotation(180);
        viewDataBinding.fenceContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean show = !(boolean) viewDataBinding.fenceContentView.getTag();
                animateExpand(show);
            }
        });
        viewDataBinding.fenceOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyFenceModified();
            }
        });
        viewDataBinding.fenceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
        viewDataBinding.modifyFenceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
    }

    @Override
    public void onConfirm(String content) {
        // On failure only a toast is shown, and both fenceData and the displayed name stay
        // unchanged.
        if (DateFormatter.isWithoutSpecialChars(content)) {
            fenceData.setName(content);
            fenceData.setName_UTF_8(CommonUtils.urlEncodeUtf8(content));
            setFenceName(content);
        } else {
            CommonUtils.showToast(getContext(), "电子围栏名称不能输入特殊字符！");
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * 清空输入内容并显示电子围栏名称编辑提示框
     * clear the input and show the fence name edit dialog
     */
    public void showNameDialog() {
        // Both the stored content and the input field are cleared, so the dialog always opens
        // empty.
        popup.content = "";
        TextView contentView = popup.inputView;
        if (contentView != null) {
            contentView.setText("");
        }
        popup.show();
    }

    /**
     * 修改了电子围栏内容通知
     * notify the fence content is modified
     */
    public void notifyFenceModified() {
        // With no listener set, the save tap does nothing.
        if (modifyListener != null) {
            modifyListener.onFenceModified(fenceData);
        }
    }

    /**
     * @return 电子围栏数据
     */
    public FenceData getFenceData() {
        return fenceData;
    }

    /**
     * 获取电子围栏选择器容器内容View
     * get fence content container view
     */
    public abstract View getContentView();

    /**
     * 获取电子围栏选择器容器内容View布局参数
     * get fence content container view layout param
     */
    public abstract LinearLayout.LayoutParams getContentViewParams();

    /**
     * 设置电子围栏名称
     * set fence name
     *
     * @param name
     */
    public void setFenceName(String name) {
        if (name == null) {
            viewDataBinding.fenceName.setText("");
        } else {
            viewDataBinding.fenceName.setText(name);
        }
    }

    /**
     * 设置电子围栏内容
     * set the fence content
     *
     * @param fenceData
     */
    public void setFenceData(FenceData fenceData) {
        this.fenceData = fenceData;
    }

    /**
     * 设置电子围栏修改监听
     *
     * @param modifyListener
     */
    public void setOnFenceModifyListener(OnFenceModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    /**
     * 显示或隐藏电子围栏选择器内容View
     * show or hide the fence editor
     *
     * @param show true if need to show, or hide the fence editor
     */
    public void animateExpand(boolean show) {
        // The slide distance is the panel height minus the content view height, read at call time.
        // With a 600 px panel and a 120 px content view, true animates translationY from 0 to 480
        // and false from 480 back to 0.
        int fenceSelectorHeight = getHeight();
        int contentViewHeight = viewDataBinding.fenceContentView.getHeight();
        viewDataBinding.fenceContentView.setTag(show);
        float diffHeight = fenceSelectorHeight - contentViewHeight;
        ObjectAnimator animation;
        if (show) {
            animation = ObjectAnimator.ofFloat(viewDataBinding.getRoot(), "translationY", 0, diffHeight);
            // The arrow rotation follows the state: 180 when showing and 0 when hiding.
            viewDataBinding.selectFenceEdit.setRotation(180F);
        } else {
            animation = ObjectAnimator.ofFloat(viewDataBinding.getRoot(), "translationY", diffHeight, 0);
            viewDataBinding.selectFenceEdit.setRotation(0F);
        }
        // Each animation lasts 500 ms and starts from its fixed end value, not from the current
        // position.
        animation.setDuration(500);
        animation.start();
    }

    public void setDemand(String demand) {
        viewDataBinding.fenceDemand.setText(demand);
    }

    public interface OnFenceModifyListener {
        /**
         * 电子围栏修改了
         *
         * @param fenceData
         */
        void onFenceModified(FenceData fenceData);
    }
}

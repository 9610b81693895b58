/*
 * Filter bar over a service list that owns three popups (nearby places, service class and sort
 * filter) plus a sales-count sort toggle. initView builds the popups and wires click and dismiss
 * handlers on the bound views. Most toggles keep their open or selected state as a Boolean in the
 * clicked view's tag, and that value drives text color and, through updateArrow, the arrow image.
 * Listener setters store the listener in a field and, if the popup already exists, pass it on too,
 * so they work before or after initView. The sales toggle reaches the list fragment's view model
 * to re-sort.
 */
package com.welrino.server.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.welrino.base.widget.SelectTextView;

import app.ui.base.BindingLayout;
import app3.ImageRes;
import app3.LayoutIds;
import app.databinding10.ClassSelectBaseBinding;
import app.server.listener.OrderConditionListener;
import app.server.listener.ServerListFragment;
import app.search.popup.NearPopWindow;
import app.search.popup.ServiceClassPopWindow;
import app.search.popup.SortPopWindow;

public class OrderConditionView extends BindingLayout<ClassSelectBaseBinding> {

    //筛选【附近】
    public NearPopWindow poiPopup;
    public NearPopWindow.PoiSelectListener poiListener;
    //筛选【服务分类】
    public ServiceClassPopWindow serviceClassPopup;
    public ServiceClassPopWindow.ServiceClassListener serviceClassListener;
    public SortPopWindow servicePopup;
    public SortPopWindow.SortFilterListener serviceListener;
    public OnViewChangeListener viewChangeListener;
    //是否有排序方式改变
    public OnSortTypeChangeListener sortTypeListener;

    //选中颜色
    public int selectedColor = Color.parseColor("#1E90FF");
    //正常颜色
    public int normalColor = Color.parseColor("#000000");
    public OrderConditionView(Context context) {
        super(context);
    }

    public OrderConditionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderConditionView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OrderConditionView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public int getResId() {
        return LayoutIds.order_condition;
    }

    @Override
    public void initView() {
        super.initView();
        poiPopup = new NearPopWindow(getContext(), false);
        // Dismissing the nearby popup by any route resets nearClick's tag to false and restores
        // the normal color and arrow, so the next click counts as opening again.
        poiPopup.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewDataBinding.nearClick.setTag(false);
                viewDataBinding.nearText.setTextColor(normalColor);
                updateArrow(viewDataBinding.nearSpinner, false);
            }
        });
        // Copies whatever poiListener holds now; a listener set after this point reaches the popup
        // through setOnSelectPoiListener instead.
        poiPopup.poiSelectListener = poiListener;
        //初始化其他弹窗
        servicePopup = new SortPopWindow(getContext(), false);
        servicePopup.filterListener = serviceListener;
        servicePopup.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The tag is forced to true so that toggle flips it to false: the popup is not
                // shown again, and the arrow and selectText go back to the unselected look.
                viewDataBinding.selectLayout.setTag(true);
                toggle(viewDataBinding.selectLayout);
            }
        });
        serviceClassPopup = new ServiceClassPopWindow(getContext(), false);
        serviceClassPopup.listener = serviceClassListener;
        serviceClassPopup.getWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the class popup only clears selectClassText focus and points the
                // class arrow back; no tag is involved for this popup.
                viewDataBinding.selectClassText.setFocus(false);
                updateArrow(viewDataBinding.classSpinner, false);
            }
        });
        // Seeded with false because the click handler unboxes the tag with a cast, which would
        // throw on a null tag.
        viewDataBinding.nearClick.setTag(false);
        viewDataBinding.nearClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // showWindow runs on every click, before the tag flips; the new tag value only
                // decides text color and arrow.
                poiPopup.showWindow(OrderConditionView.this);
                boolean isTag = !(boolean) view.getTag();
                viewDataBinding.nearClick.setTag(isTag);
                viewDataBinding.nearText.setTextColor(isTag?selectedColor:normalColor);
                updateArrow(viewDataBinding.nearSpinner, isTag);
            }
        });

        viewDataBinding.classSpinner.setOnClickListener(new SelectTextView.OnSelectClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // selected is read after super.onClick has run, and the arrow follows that value;
                // selectClassText below uses the same body and also turns the classSpinner arrow.
                boolean isSelected = selected;
                serviceClassPopup.showWindow(OrderConditionView.this);
                updateArrow(viewDataBinding.classSpinner, isSelected);
            }
        });
        viewDataBinding.selectClassText.setOnClickListener(new SelectTextView.OnSelectClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                super.onClick(view);
                boolean isSelected = selected;
                serviceClassPopup.showWindow(OrderConditionView.this);
                updateArrow(viewDataBinding.classSpinner, isSelected);
            }
        });
        viewDataBinding.selectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sort popup opens and closes through toggle, which keeps its state in this
                // view's tag.
                toggle(view);
            }
        });
        //销量排序点击
        viewDataBinding.saleCount.setTag(false);
        viewDataBinding.saleCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the Boolean tag: true sends sort type "2" and false sends "1",
                // so the first click selects "2".
                boolean isTag = !(boolean)view.getTag();
                view.setTag(isTag);
                viewDataBinding.saleCount.setTextColor(isTag?selectedColor:normalColor);
                if (null != sortTypeListener){
                    String sortType = isTag?"2":"1";
                    // The cast requires the registered sort listener to be an
                    // OrderConditionListener; any other implementation throws ClassCastException
                    // here.
                    OrderConditionListener listener = (OrderConditionListener) sortTypeListener;
                    if (listener.fragment.viewModel != null) {
                        ServerListFragment fragment = listener.fragment;
                        // Location is refreshed only when the fragment is not already refreshing,
                        // while sortServices is called either way.
                        if (!fragment.refreshing) {
                            fragment.viewModel.updateLocation();
                        }
                        listener.fragment.viewModel.sortServices(sortType);
                    }
                }
            }
        });
    }

    public interface OnViewChangeListener{
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    //是否有排序方式变化
    public interface OnSortTypeChangeListener{
    }
    //设置排序方式变化监听
    public void setOnSortTypeChangeListener(OnSortTypeChangeListener listener) {
        this.sortTypeListener = listener;
    }

    /**
     * 设置Poi弹窗监听
     * @param listener
     */
    public void setOnSelectPoiListener(NearPopWindow.PoiSelectListener listener){
        // Stores the listener for initView and, when the popup already exists, hands it over at
        // once, so calling this before or after initView gives the same result.
        this.poiListener = listener;
        if (null != this.poiPopup){
        this.poiPopup.poiSelectListener = listener;
        }
    }
    //设置服务分类选择监听
    public void setOnSelectServiceClassListener(ServiceClassPopWindow.ServiceClassListener listener){
        // Same store-then-forward pattern as the POI setter, for the service class popup.
        this.serviceClassListener = listener;
        if (null != this.serviceClassPopup){
            this.serviceClassPopup.listener = listener;
        }
    }
    /**
     * Same pattern for the sort filter popup; initView reads serviceListener when it creates that
     * popup.
     */
    public void setOnServiceSelectListener(SortPopWindow.SortFilterListener listener) {
        this.serviceListener = listener;
        if (null != this.servicePopup){
            this.servicePopup.filterListener = listener;
        }
    }

    public final void updateArrow(ImageView spinner, boolean isTagReverse) {
        // true picks the ls_jkez_spinner_jto image and false picks ls_jkez_spinner_jt; the nearby,
        // class and sort controls all show their state through these two images.
        spinner.setBackgroundResource(isTagReverse?ImageRes.ls_jkez_spinner_jto:ImageRes.ls_jkez_spinner_jt);
    }

    /**
     * Flips the Boolean tag on the given view and shows the sort popup only when the tag becomes
     * true; the arrow and text updated below are always selectSpinner and selectText, whatever
     * view is passed in.
     */
    public final void toggle (View view) {
        //0.设置初始标记
        if (view.getTag() == null) {
            // A missing tag counts as false, so the first call on a fresh view flips it to true
            // and opens the popup.
            view.setTag(false);
        }
        //1.获取当前标记并对其取反
        boolean isTagReverse = !(boolean)view.getTag();
        //2.将取反结果设置给指定View
        view.setTag(isTagReverse);
        //3.根据指定View的取反结果显示窗口
        if (isTagReverse) {
            servicePopup.showWindow(this);
        }
        //4.更新箭头方向
        updateArrow(viewDataBinding.selectSpinner, isTagReverse);
        //文字变色
        viewDataBinding.selectText.setFocus(isTagReverse);
    }
}

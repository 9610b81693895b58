/*
 * Custom layout that shows a table of BCRItemInfo rows under up to three header titles, plus a
 * count label. initView attaches an align adapter to a vertical list. setBcrItemInfoList then
 * hands the rows to that adapter and refreshes it. The adapter only exists after initView, so
 * initView must have run before rows are set.
 */
package com.welrino.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

import app.databinding4.LayoutRes2;
import app.databinding7.AbstractDetailBinding;
import app.report.detail.adapter.BcrDetailAdapter;
import app.report.detail.adapter.BcrDetailAlignAdapter;
import app.ui.base.BindingLayout;

import java.util.List;

public class BCRDetailView extends BindingLayout<AbstractDetailBinding> {
    public BCRDetailView(Context context) {
        super(context);
    }

    public BCRDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BCRDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BCRDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public List<BCRItemInfo> bcrItemInfoList;
    public BcrDetailAdapter adapter;

    public List<BCRItemInfo> getBcrItemInfoList() {
        return bcrItemInfoList;
    }

    @Override
    public int getResId() {
        return LayoutRes2.bcr_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // The field is typed as BcrDetailAdapter, so the align variant is used through that base
        // type.
        adapter = new BcrDetailAlignAdapter();
        viewDataBinding.detailList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.detailList.setAdapter(adapter);
    }

    public void setBcrItemInfoList(List<BCRItemInfo> bcrItemInfoList) {
        this.bcrItemInfoList = bcrItemInfoList;
        // Redraws every row after the new list is handed over, with no diffing.
        adapter.setDataList(bcrItemInfoList);
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        viewDataBinding.countView.setText(title);
    }

    /**
     * 设置表头标题栏集合
     * @param titles 标题List集合
     */
    public void setItemTitleList(List<String> titles) {
        // Only indexes 0 to 2 map to headers. With ["A","B"] the first two headers change and the
        // third keeps its old text; a fourth title would be ignored.
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            if (i==0) {
                viewDataBinding.title1.setText(title);
            }
            if (i==1) {
                viewDataBinding.title2.setText(title);
            }
            if (i==2) {
                viewDataBinding.title3.setText(title);
            }
        }
    }
}

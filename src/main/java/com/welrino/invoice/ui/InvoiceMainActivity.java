/*
 * Electronic invoice screen reached through the ARouter path in @Route. onCreate titles the back
 * bar, clears its background and hands it a FinishOnClickListener built on this activity, then
 * attaches an InvoiceTypeAdapter to the vertical list.
 */
package com.welrino.invoice.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.text.UrlBuilder;
import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.main.invoice.InvoiceLayouts;
import app.main.invoice.InvoiceStrings;
import invoice.databinding.AbstractInvoiceMainBinding;
import invoice.listener.FinishOnClickListener;
import invoice.adapter.InvoiceTypeAdapter;

@Route(path = "/invoice/ui/InvoiceMainActivity")
public class InvoiceMainActivity extends MvvmActivity<AbstractInvoiceMainBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return InvoiceLayouts.activity_invoice_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.backTitle.setTitle(InvoiceStrings.ls_electronic_invoice);
        viewDataBinding.backTitle.setBackground(null);
        viewDataBinding.backTitle.setOnClickBackListener(new
                FinishOnClickListener(this));

        InvoiceTypeAdapter adapter = new InvoiceTypeAdapter();
        // Layout setup runs before setAdapter, so the list already has its layout manager when the
        // adapter is attached.
        UrlBuilder.setLayoutManager(RecyclerView.VERTICAL,false,viewDataBinding.recyclerView);
        viewDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns null, so no view model is supplied to MvvmActivity for this screen.
        return null;
    }

}

/*
 * Recycler adapter that shows two fixed invoice type labels, a personal and an enterprise
 * electronic ordinary invoice. Each label is bound into the invoice_operate_item layout through
 * AbstractInvoiceTitleBinding.
 */
package invoice.adapter;

import androidx.annotation.NonNull;

import app.adapter.BindingViewHolder;
import app.main.invoice.InvoiceLayouts;
import invoice.databinding.AbstractInvoiceTitleBinding;
import com.app.frame.ui.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTypeAdapter extends BaseRecyclerAdapter {

    @Override
    public List<String> initDataList() {

        dataList = new ArrayList<>(2);
        dataList.add("个人电子普通发票");
        dataList.add("企业电子普通发票");

        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object item) {

        // The cast requires every list item to be a String, which initDataList provides.
        String data = (String) item;

        super.onBindViewHolder(holder, position, data);

        // The holder's binding must be an AbstractInvoiceTitleBinding, so the layout from
        // onCreateItemView has to produce one.
        AbstractInvoiceTitleBinding itemBinding = (AbstractInvoiceTitleBinding) (holder.dataBinding);

        itemBinding.titleText.setText(data);

    }

    @Override
    public int onCreateItemView() {
        return InvoiceLayouts.invoice_operate_item;
    }

}

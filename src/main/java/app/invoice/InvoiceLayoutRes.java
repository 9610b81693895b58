package app.invoice;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class InvoiceLayoutRes {
    public static final int activity_invoice_main = R.layout.activity_invoice_main;
    public static final int invoice_operate_item = R.layout.invoice_operate_item;
}

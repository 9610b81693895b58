package app.main.invoice;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.string) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class InvoiceStrings {
    public static final int ls_electronic_invoice = R.string.ls_electronic_invoice;
}

package app.core.base.scan.listener;

/**
 * Told the text of each QR code the scanner screen decodes.
 */
public interface OnScanResultListener {
    void onScanResult(String result);
}

package app.core.base.scan.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners that the scanner screen hands each decoded text to. A caller that opens the
 * scanner adds its listener here first, and removes it when it no longer wants results.
 */
public class ScanResultManager {

    public static final ScanResultManager instance = new ScanResultManager();

    public final List<OnScanResultListener> listeners = new ArrayList<>();
}

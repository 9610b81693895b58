/*
 * Carries the MVVMAdapter settings that pair PosData items with the locus_time_item layout.
 */
package location.fence.adapter;

import com.welrino.adapter_annotation.MVVMAdapter;

@MVVMAdapter(isBaseAdapter = true, itemDataPackage = "com.welrino.location.net.bean.PosData", resId = "locus_time_item")
public interface LocusTimeAdapterConfig {
}

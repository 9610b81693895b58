/*
 * Marker whose annotation records the UrtParamsAdapter name, layout, binding class and item type.
 */
package com.welrino.health.ui.adapter;

import com.welrino.adapter_annotation.MVVMAdapter;

@MVVMAdapter(name = "UrtParamsAdapter", resId = "urt_params_item", viewDataBinding = "UrtParamsItemBinding", isImportItemData = true, itemDataPackage = "com.welrino.health.ui.adapter.bean.UrtParamsItem")
public interface IUrtParamsAdapter {
}

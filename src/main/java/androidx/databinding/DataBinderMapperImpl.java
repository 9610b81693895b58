/*
 * Builds the app-wide data binding mapper by registering one mapper per module in its constructor,
 * so lookups through the merged mapper can be answered by any module's mapper.
 */
package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil instantiates. It holds the mapper of each of the
 * app's modules, by class name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The base adapters mapper is added as an instance. Each other module is added by its fully
    // qualified class name, which leaves loading that class to the merged mapper.
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("app.modules.main.AppDataBinderMapper");
    addMapper("com.welrino.health.DataBinderMapperImpl");
    addMapper("app.databinding6.ActivityDataBinderMapper");
    addMapper("common.databinding.CommonDataBinderMapper");
    addMapper("app3.OrderBindingMapper");
    addMapper("app.databinding4.DataBinderMapperImpl2");
    addMapper("app.databinding8.DataBinderMapperImpl2");
    addMapper("app.pay.PayDataBinderMapper");
    addMapper("app.invoice.InvoiceDataBinderMapper");
    addMapper("app.res.ShopDataBinderMapper");
    addMapper("app.message.AppDataBinderMapper");
    addMapper("app.databinding3.AppDataBinderMapper");
    addMapper("app.core.doctor.DataBinderMapperImpl2");
    addMapper("app.databinding2.DataBinderMapperImpl2");
    addMapper("app.ids.NewsDataBinderMapper");
    addMapper("app2.FenceDataBinderMapper");
    addMapper("com.app.nursing.DataBinderMapperImpl2");
    addMapper("app.resources.AppBindingMapper");
    addMapper("app.station.StationDataBinderMapper");
  }
}

package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil instantiates. It holds the app module's mapper;
 * the mappers of the other modules come in through that mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.modules.main.AppDataBinderMapper());
  }
}

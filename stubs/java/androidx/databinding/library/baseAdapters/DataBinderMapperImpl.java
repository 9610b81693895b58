// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
// data binding adapters library (androidx.databinding:adapters), which no registry here serves.
// That library has no layouts; the project's mappers list it among their dependencies.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper with no layouts; it knows only the BR id 0, "_all".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(0);
    }
}

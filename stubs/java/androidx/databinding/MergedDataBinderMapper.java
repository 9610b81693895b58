// Stand-in for androidx.databinding.MergedDataBinderMapper of the data binding runtime
// (androidx.databinding:databinding-runtime), which no registry here serves. The generated
// androidx.databinding.DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Joins mappers: each added mapper and, recursively, its collectDependencies(), once per class.
 * Lookups ask them in that order and take the first answer.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
        if (mExistingMappers.add(mapperClass)) {
            mMappers.add(mapper);
            final List<DataBinderMapper> dependencies = mapper.collectDependencies();
            for (DataBinderMapper dependency : dependencies) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Adds a mapper by its class name, as the runtime does for feature modules; a mapper whose
     * class is not in the build is skipped.
     */
    protected void addMapper(String mapperClassName) {
        try {
            addMapper((DataBinderMapper) Class.forName(mapperClassName).getConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(mapperClassName, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}

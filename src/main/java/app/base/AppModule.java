/*
 * Answers the data binding framework's lookups for three layouts of the base module. getDataBinder
 * creates the generated binding for a view, getLayoutId maps a layout tag back to its resource id,
 * and collectDependencies names the base adapters mapper as a further mapper to consult. Unknown
 * layouts or tags get null or 0.
 */
package app.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the shared base module that the feature mappers list among their
 * dependencies. It maps the base module's own layouts (the scanner screen, the refreshable list
 * and its load-more footer) and knows only the BR id 0, "_all".
 */
public class AppModule extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        // Both the layout id and the root view's tag must match. A view whose tag names another
        // variant of the layout gets null rather than a wrong binding class.
        if (layoutId == app.lib.common.R.layout.activity_scanner && "layout/activity_scanner_0".equals(tag)) {
            return new app.databinding.ScannerBindingImpl(bindingComponent, view);
        }
        if (layoutId == app.lib.common.R.layout.layout_recycler_x && "layout/layout_recycler_x_0".equals(tag)) {
            return new app.databinding.RecordListBindingImpl(bindingComponent, view);
        }
        if (layoutId == app.lib.common.R.layout.load_more && "layout/load_more_0".equals(tag)) {
            return new app.databinding.LoadMoreBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This form, used for layouts with several root views, returns null for every layout id
        // here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_scanner_0".equals(tag)) {
            return app.lib.common.R.layout.activity_scanner;
        }
        if ("layout/layout_recycler_x_0".equals(tag)) {
            return app.lib.common.R.layout.layout_recycler_x;
        }
        if ("layout/load_more_0".equals(tag)) {
            return app.lib.common.R.layout.load_more;
        }
        // 0 means the tag is not one of this module's three layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

/*
 * Resolves the message module's two data-binding layouts. getDataBinder translates a layout
 * resource id into a local index through layoutIds, checks the root view's tag against the
 * expected tag string, and builds the matching binding class. getLayoutId and convertBrIdToString
 * answer reverse lookups from the nested tag and binding-name tables. collectDependencies lists
 * the other mappers that go alongside this one.
 */
package app.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.base.AppModule;
import common.databinding.CommonDataBinderMapper;
import app.databinding4.DataBinderMapperImpl2;
import app.message.databinding.MessageActivityBindingImpl;
import app.message.databinding.MessageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps each layout resource id to local index 1 or 2. SparseIntArray.get yields 0 for unknown
     * ids, which is why 0 is never used as an index.
     */
    public final static SparseIntArray layoutIds=new SparseIntArray(2);
    static {
        layoutIds.put(app.message.MessageLayoutIds.activity_message,1);
        layoutIds.put(app.message.MessageLayoutIds.message_item,2);
    }
    public AppDataBinderMapper() {
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four other mappers, in the order listed; the capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new AppModule());
        result.add(new DataBinderMapperImpl2());
        result.add(new CommonDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids give 0, skip the whole block and end in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A tagged root view is required; a null tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must match exactly; a known layout with any other tag throws
                    // IllegalArgumentException rather than returning null.
                    if("layout/activity_message_0".equals(tag)) {
                        return new MessageActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/message_item_0".equals(tag)) {
                        return new MessageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and unknown tags both map to 0, never to null.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids without an entry give null, as SparseArray.get does.
        String tmpVal = BrIdLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The multi-view variant never builds a binding. It returns null on every path and only
        // throws when the layout is known and the first view has no tag.
        if(view != null && view.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                final Object tag = view[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
    public static class BrIdLookup {
        public final static SparseArray<String> brNames=new SparseArray<>(6);
        static {
            // Maps binding variable index to name, with index 0 bound to "_all".
            brNames.put(0,"_all");
            brNames.put(1,"switchInfo");
            brNames.put(2,"healthValue");
            brNames.put(3,"serverAddressInfo");
            brNames.put(4,"messageItemData");
        }
    }

    public static class LayoutTagLookup {
        public final static HashMap<String, Integer> tagToLayoutId=new HashMap<>(2);
        static {
            // Maps tag to layout resource id, the inverse of the tag checks in getDataBinder.
            tagToLayoutId.put("layout/activity_message_0",app.message.MessageLayoutIds.activity_message);
            tagToLayoutId.put("layout/message_item_0",app.message.MessageLayoutIds.message_item);
        }
    }
}

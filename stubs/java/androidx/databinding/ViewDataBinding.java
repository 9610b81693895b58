// Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime
// (androidx.databinding:databinding-runtime), which no registry here serves. Only the members the
// generated *Binding/*BindingImpl classes of this project call are kept.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes. It holds the root view, finds the bound views of a
 * layout (mapBindings) and runs executeBindings once per batch of changes, on the main looper.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Prefix of the tags the layout processing gives to views with bindings: "binding_N".
     */
    static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /**
     * Root view -> its binding. The library keeps this in a keyed view tag (R.id.dataBinding);
     * that id is not among this project's resources, so a weak map holds it here.
     */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<View, ViewDataBinding>();

    /**
     * Runs a rebind that waited for its root to be attached.
     */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    final ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Bindings of a detached root run when it is attached again.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind = false;

    private boolean mIsExecutingPendingBindings;

    private final View mRoot;

    private final Handler mUIThreadHandler;

    protected final DataBindingComponent mBindingComponent;

    /**
     * The binding that includes this one; rebinds go through it.
     */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    /**
     * localFieldCount is ignored in this stub. The library sizes its weak listeners for observed
     * fields from it and throws IllegalStateException when the constructing thread has no Looper;
     * this stub makes no such check.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mUIThreadHandler = new Handler(Looper.getMainLooper());
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent. See "
                    + " https://issuetracker.google.com/issues/116541301 for details of why"
                    + " this parameter is not defined as DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View v) {
        if (v == null) {
            return null;
        }
        synchronized (sRootBindings) {
            return sRootBindings.get(v);
        }
    }

    /**
     * Called when an observed field changes; returns true when the bindings must run again.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * With an owner, pending bindings wait until it is started and run on its ON_START.
     */
    @androidx.annotation.MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        // Unlike the library, this stub does not hand the new owner to any observed-field
        // listeners, so no LiveData is observed through it; only the ON_START rebind hook is
        // wired.
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Runs the pending bindings now, on the calling (main) thread.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // executeBindings runs directly here. The library first lets registered OnRebindCallbacks
        // halt the rebind and notifies them after it; this stub has no such callbacks.
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Schedules executePendingBindings on the main looper, once per batch.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            final LifecycleOwner owner = this.mLifecycleOwner;
            if (owner != null) {
                Lifecycle.State state = owner.getLifecycle().getCurrentState();
                if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                    return; // wait until lifecycle owner is started
                }
            }
            synchronized (this) {
                if (mPendingRebind) {
                    return;
                }
                mPendingRebind = true;
            }
            // This stub always posts to the main-looper Handler. The library on API 16 and up
            // posts a Choreographer frame callback instead, so there the rebind runs on the next
            // frame.
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /**
     * Makes an included binding rebind through this one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Walks the root and its children and puts each bound view at its index: the root by its
     * "layout/name_N" tag, other views by their "binding_N" tag or by their id in viewsWithIds,
     * and included layouts (by includes) as their own bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        final int indexInIncludes;
        final ViewDataBinding existingBinding = getBinding(view);
        if (existingBinding != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            // Not a bound view
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0) {
                int index;
                if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0
                        && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0")
                            && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        // This *could* be an include. Test against the expected includes.
                        int includeIndex = findIncludeIndex(childTag, minInclude,
                                includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            int lastMatchingIndex = findLastMatching(viewGroup, i);
                            if (lastMatchingIndex == i) {
                                bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                                        layoutId);
                            } else {
                                final int includeCount = lastMatchingIndex - i + 1;
                                final View[] included = new View[includeCount];
                                for (int j = 0; j < includeCount; j++) {
                                    included[j] = viewGroup.getChildAt(i + j);
                                }
                                bindings[index] = DataBindingUtil.bind(bindingComponent, included,
                                        layoutId);
                                i += includeCount - 1;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude,
            IncludedLayouts included, int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);

        final String[] layouts = included.layouts[includedIndex];
        final int length = layouts.length;
        for (int i = minInclude; i < length; i++) {
            final String layout = layouts[i];
            if (android.text.TextUtils.equals(layoutName, layout)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The last child of a merged include: the children after firstIncludedIndex whose tags name
     * the same layout with a higher number.
     */
    private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
        final View firstView = viewGroup.getChildAt(firstIncludedIndex);
        final String firstViewTag = (String) firstView.getTag();
        final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1); // don't include the "0"
        final int tagSequenceIndex = tagBase.length();

        final int count = viewGroup.getChildCount();
        int max = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < count; i++) {
            final View view = viewGroup.getChildAt(i);
            final Object objTag = view.getTag();
            final String tag = objTag instanceof String ? (String) view.getTag() : null;
            if (tag != null && tag.startsWith(tagBase)) {
                if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
                    return max; // Found another instance of the include
                }
                if (isNumeric(tag, tagSequenceIndex)) {
                    max = i;
                }
            }
        }
        return max;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false; // no numerals
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val *= 10;
            char c = str.charAt(i);
            val += (c - '0');
        }
        return val;
    }

    /**
     * Runs the pending bindings when the lifecycle owner starts.
     */
    static class OnStartListener implements LifecycleEventObserver {
        final java.lang.ref.WeakReference<ViewDataBinding> mBinding;

        private OnStartListener(ViewDataBinding binding) {
            mBinding = new java.lang.ref.WeakReference<ViewDataBinding>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding dataBinding = mBinding.get();
            if (dataBinding != null) {
                dataBinding.executePendingBindings();
            }
        }
    }

    /**
     * The layouts included under each bound view: their names, the binding indexes they fill
     * and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

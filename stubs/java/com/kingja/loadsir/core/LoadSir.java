// Stand-in for com.kingja.loadsir.core.LoadSir of LoadSir (com.kingja.loadsir:loadsir), which no
// registry here serves.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's state callbacks (set once with beginBuilder()...commit()) and registers views:
 * each registered view is put into a LoadLayout in its place.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private void setBuilder(@NonNull Builder builder) {
        this.builder = builder;
    }

    /**
     * Wraps target (a View, or an Activity's content view) in a LoadLayout; a tap on a state
     * view calls onReloadListener.
     */
    public LoadService register(@NonNull Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent;
        ViewGroup contentParent;
        if (target instanceof Activity) {
            contentParent = (ViewGroup) ((Activity) target).findViewById(android.R.id.content);
            oldContent = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
            contentParent = (ViewGroup) (oldContent.getParent());
        } else {
            throw new IllegalArgumentException("No TargetContext fit it");
        }
        int childIndex = 0;
        int childCount = contentParent == null ? 0 : contentParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (contentParent.getChildAt(i) == oldContent) {
                childIndex = i;
                break;
            }
        }
        if (contentParent != null) {
            contentParent.removeView(oldContent);
        }
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(),
                onReloadListener));
        if (contentParent != null) {
            if (oldLayoutParams != null) {
                contentParent.addView(loadLayout, childIndex, oldLayoutParams);
            } else {
                contentParent.addView(loadLayout, childIndex);
            }
        }
        // LoadSir's register also has a form taking only the target and one taking a Convertor
        // that maps data to a state; this stub keeps only this two-argument form.
        return new LoadService(loadLayout, builder);
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(@NonNull Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(@NonNull Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        /**
         * Makes this builder the one getDefault() registers with.
         */
        public void commit() {
            // LoadSir's Builder also has build(), which makes a separate LoadSir with its own
            // callbacks, and addTargetContext(); here commit() is the only way a builder takes
            // effect.
            getDefault().setBuilder(this);
        }
    }
}

// Stand-in for com.kingja.loadsir.callback.Callback of LoadSir (com.kingja.loadsir:loadsir),
// which no registry here serves. Kept: the members this project's callbacks and LoadLayout use.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One state view of a LoadLayout (loading, empty, error ...), built from the layout id that
 * onCreateView returns. A tap on it calls the OnReloadListener unless onReloadEvent handles it.
 */
public abstract class Callback implements Serializable {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The state view, inflated from onCreateView() on first use; its taps reload.
     */
    public View getRootView() {
        int resId = onCreateView();
        if (resId == 0 && rootView != null) {
            return rootView;
        }
        if (onBuildView(context) != null) {
            rootView = onBuildView(context);
        }
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    /**
     * Whether the success (content) view stays visible under this state view.
     */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    /**
     * Returns true when the callback handles the tap itself, so onReload is not called.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * A copy of this callback for one LoadLayout, made by serialization as the library does.
     */
    public Callback copy() {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        Object obj = null;
        try {
            oos = new ObjectOutputStream(bao);
            oos.writeObject(this);
            oos.close();
            ByteArrayInputStream bis = new ByteArrayInputStream(bao.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            obj = ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Callback) obj;
    }

    public View obtainRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    /**
     * The layout resource id of this state view.
     */
    protected abstract int onCreateView();

    /**
     * Called once the view is inflated.
     */
    protected void onViewCreate(Context context, View view) {
    }

    /**
     * Called when the view is shown.
     */
    public void onAttach(Context context, View view) {
    }

    /**
     * Called when another state replaces this one.
     */
    public void onDetach() {
    }
}

/*
 * Binds the live video screen layout, with its back image, title text, a WebView and a full-screen
 * video FrameLayout under a LinearLayout root, to typed fields. It also keeps a single dirty flag.
 * The constructor maps views into a five-slot array, stores them, attaches itself to the root and
 * triggers the first rebind through invalidateAll. The dirty flag is then set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under the instance lock. With no
 * variables or observables declared, each rebind leaves the views unchanged.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentVideoLiveBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers match the index read in the constructor. For example, studyLiveWebView gets
        // 4 and bindings[4] becomes liveWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_fullView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLiveTitle, 3);
        sViewsWithIds.put(R.id.studyLiveWebView, 4);
    }

    public final ImageView backImage;
    @NonNull
    private final LinearLayout rootLayout;
    public final WebView liveWebView;
    public final TextView liveTitleText;
    public final FrameLayout fullVideoLayout;
    /**
     * Initialised to -1 so that every bit reads dirty until invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1;

    public FragmentVideoLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the LinearLayout root at 0 and the four mapped ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once mapping is done, so the tag string that bind
        // matches does not stay on the view.
        this.rootLayout.setTag(null);
        this.liveWebView = (WebView) bindings[4];
        this.liveTitleText = (TextView) bindings[3];
        this.fullVideoLayout = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoLiveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's tag string passes. Other views, including
        // those with a null tag, throw before any cast is made.
        if (!"layout/fragment_video_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoLiveBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the super call, so there is nothing to react to
        // and false is returned.
        return false;
    }
}

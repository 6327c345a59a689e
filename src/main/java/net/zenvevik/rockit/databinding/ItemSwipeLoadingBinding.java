/*
 * Holds references to the views of the loading swipe-card layout without binding any data to them.
 * The constructor finds six views, the root at slot 0 through its binding tag and the other five
 * through sViewsWithIds, then schedules one rebind. executeBindings only clears the dirty flag,
 * and setVariable accepts no variable. The static inflate and bind methods create instances, and
 * bind throws if the view's tag does not name this layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.zenvevik.rockit.R;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemSwipeLoadingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 1 to 5 of the bindings array to views found by id. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.circle_image, 1);
        sViewsWithIds.put(R.id.tv_dummy_login_reminder, 2);
        sViewsWithIds.put(R.id.placeholder1, 3);
        sViewsWithIds.put(R.id.fl_loding_box, 4);
        sViewsWithIds.put(R.id.placeholder2, 5);
    }

    public final FrameLayout cardLoading;

    public final CircleImageView circleImage;

    public final FrameLayout flLodingBox;

    public final View placeholder1;

    public final View placeholder2;

    public final ExTextView tvDummyLoginReminder;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemSwipeLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at slot 0 plus the five ids listed in sViewsWithIds.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardLoading = (FrameLayout) bindings[0];
        // Only the root had a binding tag to clear. The other views are found by their ids.
        this.cardLoading.setTag(null);
        this.circleImage = (CircleImageView) bindings[1];
        this.flLodingBox = (FrameLayout) bindings[4];
        this.placeholder1 = (View) bindings[3];
        this.placeholder2 = (View) bindings[5];
        this.tvDummyLoginReminder = (ExTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is only a full refresh to record.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after a rebind,
        // even though no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSwipeLoadingBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeLoadingBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemSwipeLoadingBinding>inflate(inflater, R.layout.item_swipe_loading, root,
                        attachToRoot, bindingComponent);
    }

    public static ItemSwipeLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeLoadingBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_swipe_loading, null, false), bindingComponent);
    }

    public static ItemSwipeLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeLoadingBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout, such as the root of the attendee card,
        // makes bind throw RuntimeException.
        if (!"layout/item_swipe_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSwipeLoadingBinding(bindingComponent, view);
    }

}

/*
 * Binds the startup details screen's progress layout to a view model's loading flag. setViewModel
 * stores the model, registers it for change callbacks and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings runs its work when either bit is set and pushes isLoading() to the progress
 * layout. The recycler has no bound expression; it is only located and exposed as a public field
 * for other code to fill. Inflating or binding a view runs the constructor, which maps both views
 * and schedules the first pass.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.startup.StartupDetailsViewModel;
import net.zenvevik.ui.views.ProgressLinearLayout;

public class FragmentStartupDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The recycler carries no binding expression, so it is found by its view id and put at
        // index 1 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }

    // views
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Nullable
    private StartupDetailsViewModel mViewModel;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x2, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ProgressLinearLayout mboundView0;

    public FragmentStartupDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, for the view model; the call below maps two views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ProgressLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No tag is cleared here because the recycler was found by id, not by a binding tag.
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so a full refresh reruns the
            // loading binding.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but viewModel, telling the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((StartupDetailsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StartupDetailsViewModel ViewModel) {
        // Registers under local field id 0, the id that onFieldChange switches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StartupDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StartupDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(StartupDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the view model dirty; single-property ids
            // return false and change nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass schedules a new
        // pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field declarations
        boolean viewModelLoading = false;
        StartupDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves loading false, so the progress layout is told it is not
            // loading.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.isLoading();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setLoading(viewModelLoading);
        }
    }

    @NonNull
    public static FragmentStartupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // asked.
        return DataBindingUtil.<FragmentStartupDetailsBinding>inflate(inflater, R.layout.fragment_startup_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStartupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_startup_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStartupDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartupDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag names a different layout before the constructor casts anything.
        if (!"layout/fragment_startup_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStartupDetailsBinding(bindingComponent, view);
    }
}

/*
 * Binds a map point-of-interest list row to two inputs: a Location item whose description, address
 * and name fill three text views, and a holder whose two click listeners go onto the container and
 * the icon. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits, then updates just the views whose bits are
 * set. The holder is registered as an observable in slot 0, so a change it announces marks its
 * listeners dirty; the item is not observed, so only a fresh setItem call refreshes the texts. The
 * static inflate and bind methods create the binding from the item_map_poi layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.ui.map.LocationsFragment;
import net.zenvevik.ui.views.ExTextView;

public class ItemMapPoiBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds all six views through the layout's binding tags rather
     * than by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout containerPoi;
    public final ImageView icon;
    private final LinearLayout rootLayout;
    private final ExTextView descriptionPoi;
    private final ExTextView addressPoi;
    public final ExTextView titlePoi;

    private net.zenvevik.rockit.models.Location mItem;
    private LocationsFragment.MapViewHolderFactory.MapViewHolder mHolder;

    /**
     * Bit 0x1 is holder, 0x2 item, 0x4 holder.descriptionListener, 0x8 holder.directionsListener
     * and 0x10 everything; the all-ones start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMapPoiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setHolder uses as local field id 0.
        super(bindingComponent, root, 1);
        // Fills an array of six views indexed by their binding tags; index 0 is the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerPoi = (android.widget.LinearLayout) bindings[1];
        // Clearing each tag after lookup removes the binding marker the layout placed there.
        this.containerPoi.setTag(null);
        this.icon = (android.widget.ImageView) bindings[5];
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionPoi = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.descriptionPoi.setTag(null);
        this.addressPoi = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.addressPoi.setTag(null);
        this.titlePoi = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.titlePoi.setTag(null);
        // Stores this binding on the root view so the library can later find it from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 is in every mask tested in executeBindings, so
                // this bit alone forces every view to update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one for a single field, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not use, so callers can tell the value
        // was ignored.
        boolean variableSet = true;
            if (BR.holder == variableId) {
                setHolder((net.zenvevik.rockit.ui.map.LocationsFragment.MapViewHolderFactory.MapViewHolder) variable);
            }
            else if (BR.item == variableId) {
                setItem((net.zenvevik.rockit.models.Location) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(net.zenvevik.rockit.models.Location Item) {
        // Unlike setHolder there is no updateRegistration here, so later changes inside the
        // Location never reach onFieldChange.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public net.zenvevik.rockit.models.Location getItem() {
        return mItem;
    }
    public void setHolder(net.zenvevik.rockit.ui.map.LocationsFragment.MapViewHolderFactory.MapViewHolder Holder) {
        // Registering in slot 0 routes the holder's property-change callbacks to onFieldChange; a
        // new holder replaces the previous registration.
        updateRegistration(0, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.map.LocationsFragment.MapViewHolderFactory.MapViewHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the holder) is registered, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((net.zenvevik.rockit.ui.map.LocationsFragment.MapViewHolderFactory.MapViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(net.zenvevik.rockit.ui.map.LocationsFragment.MapViewHolderFactory.MapViewHolder Holder, int fieldId) {
        // Returning true lets the library schedule a rebind; any field other than the three listed
        // returns false. Example: a descriptionListener change sets 0x4, which in executeBindings
        // passes the 0x15 mask but not 0x19 or 0x12, so only containerPoi gets a new listener.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.descriptionListener: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.directionsListener: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set after this point trigger a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;
        android.view.View.OnClickListener holderDescriptionListener = null;
        net.zenvevik.rockit.models.Location item = mItem;
        android.view.View.OnClickListener holderDirectionsListener = null;
        net.zenvevik.rockit.ui.map.LocationsFragment.MapViewHolderFactory.MapViewHolder holder = mHolder;

        // read item.description, item.address, item.name
        if ((dirtyFlags & 0x12L) != 0 && item != null) {
            itemDescription = item.getDescription();
            itemAddress = item.getAddress();
            itemName = item.getName();
        }
        // 0x1d groups every bit that touches the holder, so neither listener is read when only the
        // item changed.
        if (((dirtyFlags & 0x1dL) != 0)) {
            if (((dirtyFlags & 0x19L) != 0)) {
                if (holder != null) {
                    // read holder.directionsListener
                    holderDirectionsListener = holder.directionsListener;
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                if (holder != null) {
                    // read holder.descriptionListener
                    holderDescriptionListener = holder.descriptionListener;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // A null holder leaves holderDescriptionListener null, which removes any earlier
                // click listener from containerPoi.
                this.containerPoi.setOnClickListener(holderDescriptionListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.icon.setOnClickListener(holderDirectionsListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionPoi, itemDescription);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressPoi, itemAddress);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titlePoi, itemName);
        }
    }

    public static ItemMapPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMapPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMapPoiBinding>inflate(inflater, R.layout.item_map_poi, root, attachToRoot,
                bindingComponent);
    }

    public static ItemMapPoiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMapPoiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_map_poi, null, false), bindingComponent);
    }

    public static ItemMapPoiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMapPoiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The item_map_poi layout root carries this tag; a view from any other layout is rejected
        // with a RuntimeException before any view is cast.
        if (!"layout/item_map_poi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMapPoiBinding(bindingComponent, view);
    }
}

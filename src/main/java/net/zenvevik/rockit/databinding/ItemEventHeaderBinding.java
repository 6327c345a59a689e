/*
 * Fills an event header with the event's title and description and a subtitle listing its
 * speakers, all read from an EventViewModel. The view model is observed through slot 0: a
 * whole-object notification marks everything dirty, while a speakersNames notification marks only
 * the subtitle. executeBindings tests separate flag masks so that a speakersNames change rewrites
 * the subtitle alone. setItem and invalidateAll also schedule rebinds, and the static factories
 * create instances after checking the root tag.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.ui.event.EventViewModel;
import net.zenvevik.ui.views.ExTextView;

public class ItemEventHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ExTextView descriptionText;
    public final ExTextView subtitle;
    public final ExTextView title;
    // variables
    private EventViewModel mItem;
    /**
     * Bit 0x1 is a new item or whole-object change, 0x2 a speakersNames change, 0x4 a full
     * invalidation; -1 keeps bindings pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemEventHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, holds the view model once setItem registers it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.descriptionText = ((ExTextView) bindings[3]);
        this.descriptionText.setTag(null);
        this.subtitle = ((ExTextView) bindings[2]);
        this.subtitle.setTag(null);
        this.title = ((ExTextView) bindings[1]);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x7 and the 0x5 tests in executeBindings, so the first pass
            // fills all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((EventViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(EventViewModel Item) {
        // Moves the change listener to the new view model so its notifications reach onFieldChange
        // as slot 0; null only removes the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public EventViewModel getItem() {
        return mItem;
    }

    /**
     * True means a rebind is scheduled; slot 0 is the only registered source.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((EventViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Notifications for any other property return false, so such changes leave the header as it
     * is.
     */
    private boolean onChangeItem(EventViewModel Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A speakersNames change sets only 0x2, which touches the subtitle but not the title
            // or description.
            case BR.speakersNames: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock so a notification arriving mid-pass causes
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEventDescription = null;
        java.lang.String itemEventTitle = null;
        Event itemEvent = null;
        java.lang.String itemSpeakersNames = null;
        EventViewModel item = mItem;

        // 0x7 covers all three bits; the speaker names are re-read for any of them, and the event
        // only when 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
            itemSpeakersNames = item != null ? item.getSpeakersNames() : null;
            if ((dirtyFlags & 0x5L) != 0) {
                itemEvent = item != null ? item.getEvent() : null;
            }
        }
        // Worked case: flags 0x2 give 0x2 & 0x5 = 0, so title and description are skipped, while
        // 0x2 & 0x7 = 0x2 rewrites the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item or null event, title and description are set to null and the views
            // show no text.
            if (itemEvent != null) {
                itemEventDescription = itemEvent.getDescription();
                itemEventTitle = itemEvent.getTitle();
            }
            // The Event object itself is not observed, so changes inside it appear only after a
            // whole-object notification, setItem or invalidateAll.
            TextViewBindingAdapter.setText(this.descriptionText, itemEventDescription);
            TextViewBindingAdapter.setText(this.title, itemEventTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, itemSpeakersNames);
        }
    }

    public static ItemEventHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the header and optionally attaches it; the
        // parentless overloads go through bind.
        return DataBindingUtil.<ItemEventHeaderBinding>inflate(inflater, R.layout.item_event_header, root, attachToRoot, bindingComponent);
    }

    public static ItemEventHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_event_header, null, false), bindingComponent);
    }

    public static ItemEventHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_event_header carries this tag; any other view throws a
        // RuntimeException.
        if (!"layout/item_event_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEventHeaderBinding(bindingComponent, view);
    }
}

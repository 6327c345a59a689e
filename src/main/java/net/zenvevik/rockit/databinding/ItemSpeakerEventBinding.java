/*
 * Fills one row for an EventSpeakerViewModel: a title, a track, a time range built from the start
 * and end times, and a date line built from the day plus a string resource. The inflate and bind
 * factories check the root layout tag, and the constructor marks the binding fully dirty. setItem
 * stores the model and schedules a pass. executeBindings reads and clears the flags under the
 * lock, builds the two composite strings, and writes all four text views whenever the item bit or
 * the full-rebind bit is set.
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
import net.zenvevik.rockit.ui.speakers.EventSpeakerViewModel;
import net.zenvevik.ui.views.ExTextView;

public class ItemSpeakerEventBinding extends ViewDataBinding {
    
    /**
     * Both are null because the layout has no includes and no id-only views; all five views are
     * found through binding tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ExTextView date;
    private final LinearLayout container;
    private final ExTextView timeView;
    private final ExTextView titleView;
    public final ExTextView track;
    // variables
    private EventSpeakerViewModel item;
    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemSpeakerEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Locates five bound views by their binding indices: 0 is the container, 1 is the time, 2
        // is the date, 3 is the track and 4 is the title.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.date = (ExTextView) bindings[2];
        // Each setTag(null) below clears the marker tag once the view has been captured.
        this.date.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.timeView = (ExTextView) bindings[1];
        this.timeView.setTag(null);
        this.titleView = (ExTextView) bindings[4];
        this.titleView.setTag(null);
        this.track = (ExTextView) bindings[3];
        this.track.setTag(null);
        // Associates this binding with the root view for runtime lookup.
        setRootTag(root);
        // The first pass runs even without setItem and shows the null-item values.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, so a pending item bit is dropped; 0x2
                // alone already rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // A non-EventSpeakerViewModel value throws ClassCastException; other ids return false.
            case BR.item :
                setItem((net.zenvevik.rockit.ui.speakers.EventSpeakerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setItem(EventSpeakerViewModel Item) {
        // The model is stored before the bit is set, so a pass that sees the bit reads it; null is
        // accepted.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then leaves the view update to a scheduled pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public EventSpeakerViewModel getItem() {
        return item;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the super constructor was given a count of zero, so
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setItem during this pass is kept for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.rockit.ui.speakers.EventSpeakerViewModel item = this.item;
        java.lang.String itemDay = null;
        java.lang.String itemTitle = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemTrack = null;
        java.lang.String itemEndTime = null;
        java.lang.String timeText = null;
        java.lang.String dateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all five strings stay null, which feeds the string building below.
            if (item != null) {
                 // read item.startTime
                itemStartTime = item.getStartTime();
                 // read item.title
                itemTitle = item.getTitle();
                 // read item.day
                itemDay = item.getDay();
                 // read item.endTime
                itemEndTime = item.getEndTime();
                 // read item.track
                itemTrack = item.getTrack();
            }
            // For example, a start of 10:00 and an end of 10:45 give "10:00 - 10:45"; because
            // StringBuilder appends null as "null", a null item gives "null - null".
            timeText = new StringBuilder().append(itemStartTime).append(" - ").append(itemEndTime).toString();
            // For example, a day of 14 gives "14 ", then the th_november resource text, then " -
            // ". The resource is read through the date view's resources, and a null day appends
            // "null".
            dateText = new StringBuilder().append(itemDay).append(" ").append(date.getResources().getString(R.string.th_november)).append(" - ").toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the two composite strings and the plain title and track; a null title or track
            // shows as empty text.
            TextViewBindingAdapter.setText(this.date, dateText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.track, itemTrack);
        }
    }

    public static ItemSpeakerEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpeakerEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root only
        // if asked.
        return DataBindingUtil.<ItemSpeakerEventBinding>inflate(inflater, net.zenvevik.rockit.R.layout.item_speaker_event, root, attachToRoot, bindingComponent);
    }
    public static ItemSpeakerEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpeakerEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(net.zenvevik.rockit.R.layout.item_speaker_event, null, false), bindingComponent);
    }
    public static ItemSpeakerEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpeakerEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; otherwise the method throws and reports the
        // tag it found.
        if (!"layout/item_speaker_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpeakerEventBinding(bindingComponent, view);
    }
}

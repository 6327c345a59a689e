/*
 * Fills a spotlight agenda row from an EventItemViewModel: a symbol image in a colored frame, a
 * background on the inner layout, and title, speakers, time and description texts. setItem stores
 * the model and sets a dirty bit. executeBindings reads each model property once, derives three
 * visibility flags and writes all seven views together. The model is not registered for change
 * callbacks, so changes inside it appear only after another setItem or invalidateAll. Static
 * inflate and bind methods create instances, and bind checks the root tag first.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import net.zenvevik.core.util.Strings;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.ui.agenda.EventItemViewModel;
import net.zenvevik.ui.views.ExImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemAgendaListSpotlightBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Neither included layouts nor id-only views exist, so the seven binding indices alone
        // locate every view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ExImageView ivEventImg;
    public final ExTextView tvEventDescription;
    public final ExTextView tvEventSpeakers;
    public final ExTextView tvEventTime;
    public final ExTextView tvEventTitle;
    private final FrameLayout symbolFrame;
    private final RelativeLayout eventLayout;
    /**
     * The single bound variable; a null value leaves every text empty and every optional line
     * hidden.
     */
    private EventItemViewModel mItem;
    /**
     * Bit 0 (0x1) marks a new item and bit 1 (0x2) a full invalidation; the constructor replaces
     * the initial -1 with 2.
     */
    private long mDirtyFlags = -1;

    public ItemAgendaListSpotlightBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so the item is never watched through onFieldChange.
        super(bindingComponent, root, 0);
        // Slot 0 is the root symbolFrame, 1 the image, 2 the event layout, 3 the title, 4 the
        // speakers, 5 the time and 6 the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivEventImg = (ExImageView) bindings[1];
        // Each view's tag is cleared once the view has been found.
        this.ivEventImg.setTag(null);
        this.symbolFrame = (FrameLayout) bindings[0];
        this.symbolFrame.setTag(null);
        this.eventLayout = (RelativeLayout) bindings[2];
        this.eventLayout.setTag(null);
        this.tvEventDescription = (ExTextView) bindings[6];
        this.tvEventDescription.setTag(null);
        this.tvEventSpeakers = (ExTextView) bindings[4];
        this.tvEventSpeakers.setTag(null);
        this.tvEventTime = (ExTextView) bindings[5];
        this.tvEventTime.setTag(null);
        this.tvEventTitle = (ExTextView) bindings[3];
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass, so the views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.item:
                setItem((EventItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The item is only stored, not registered, so its own property changes do not trigger a
     * rebind.
     */
    public void setItem(EventItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public EventItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a concurrent setItem sets a bit
            // for the following pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used for a null item: null texts, resource ids of 0 and false for all three
        // visibility flags.
        String itemStartTime = null;
        int itemEventSymbol = 0;
        int itemEventBackground = 0;
        boolean booleanTitle = false;
        Spannable itemTitle = null;
        String itemEventDescription = null;
        boolean booleanSpeakers = false;
        boolean booleanDescription = false;
        Event itemEvent = null;
        int itemSymbolBackground = 0;
        EventItemViewModel item = mItem;
        String itemSpeakersString = null;

        if ((dirtyFlags & 0x3) != 0) {
            if (item != null) {
                // read item.startTime
                itemStartTime = item.getStartTime();
                // read item.eventSymbol
                itemEventSymbol = item.getEventSymbol();
                // read item.eventBackground
                itemEventBackground = item.getEventBackground();
                // read item.title
                itemTitle = item.getTitle();
                // read item.event
                itemEvent = item.getEvent();
                // read item.symbolBackground
                itemSymbolBackground = item.getSymbolBackground();
                // read item.speakersString
                itemSpeakersString = item.getSpeakersString();
            }
            // read item.title != null
            booleanTitle = itemTitle != null;
            // read Strings.isNullOrEmpty(item.speakersString)
            booleanSpeakers = Strings.isNullOrEmpty(itemSpeakersString);


            // An item without an event yields a null description, so the description view is
            // hidden just as for a null item.
            if (itemEvent != null) {
                // read item.event.description
                itemEventDescription = itemEvent.getDescription();
            }


            // read !Strings.isNullOrEmpty(item.speakersString)
            booleanSpeakers = !booleanSpeakers;
            // read !Strings.isNullOrEmpty(item.event.description)
            booleanDescription = !Strings.isNullOrEmpty(itemEventDescription);
        }
        // All seven views are rewritten on each pass: flags of 1 after setItem give 1 & 3 = 1, and
        // flags of 2 after invalidateAll give 2.
        if ((dirtyFlags & 0x3) != 0) {
            BindingAdapters.setSrc(this.ivEventImg, itemEventSymbol);
            BindingAdapters.setColorResource(this.symbolFrame, itemSymbolBackground);
            // With a null item this passes 0, which removes the layout's background.
            this.eventLayout.setBackgroundResource(itemEventBackground);
            TextViewBindingAdapter.setText(this.tvEventDescription, itemEventDescription);
            BindingAdapters.setVisible(this.tvEventDescription, booleanDescription);
            TextViewBindingAdapter.setText(this.tvEventSpeakers, itemSpeakersString);
            BindingAdapters.setVisible(this.tvEventSpeakers, booleanSpeakers);
            TextViewBindingAdapter.setText(this.tvEventTime, itemStartTime);
            // The title is set directly on the view, so it is applied on each pass even when equal
            // to the current text, while the other texts go through TextViewBindingAdapter, which
            // skips unchanged text.
            this.tvEventTitle.setText(itemTitle);
            BindingAdapters.setVisible(this.tvEventTitle, booleanTitle);
        }
    }

    public static ItemAgendaListSpotlightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAgendaListSpotlightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAgendaListSpotlightBinding>inflate(inflater, R.layout.item_agenda_list_spotlight, root, attachToRoot, bindingComponent);
    }

    public static ItemAgendaListSpotlightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAgendaListSpotlightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_agenda_list_spotlight, null, false), bindingComponent);
    }

    public static ItemAgendaListSpotlightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAgendaListSpotlightBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name the spotlight layout; any other tag, null included, throws a
        // RuntimeException.
        if (!"layout/item_agenda_list_spotlight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgendaListSpotlightBinding(bindingComponent, view);
    }
}

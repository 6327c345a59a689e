/*
 * Binds a chat message row to one observable MessageViewModel, filling the message text, the time,
 * the avatar image and its visibility, and the root's bottom padding. setItem and the model's
 * property callbacks mark bits in mDirtyFlags. executeBindings copies and clears them, reads only
 * the model values the set bits need, then updates each group of views whose mask matches. The
 * lastInSequence flag chooses between two padding dimensions, and an empty time string hides the
 * time view. The static inflate and bind methods build the binding from the item_message layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.ui.chat.MessageViewModel;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the message layout by its id to index 4 of the bindings array; the other views are
     * found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    public final CircleImageView circleImage;
    private final RelativeLayout rootLayout;
    private final ExTextView messageText;
    private final ExTextView timeText;
    public final LinearLayout message;

    private net.zenvevik.rockit.ui.chat.MessageViewModel mItem;

    /**
     * Bit 0x1 is item, 0x2 lastInSequence, 0x4 imageUrl, 0x8 avatarVisible and 0x10 everything;
     * 0x20 and 0x40 appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
    }

    public ItemMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five views: indices 0 to 3 come from binding tags and index 4 from the id in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circleImage = (net.zenvevik.ui.views.CircleImageView) bindings[1];
        this.circleImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.messageText.setTag(null);
        this.timeText = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.timeText.setTag(null);
        // message is found by id, so its tag is left untouched.
        this.message = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings, so this single bit forces a full
                // refresh.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((net.zenvevik.rockit.ui.chat.MessageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(net.zenvevik.rockit.ui.chat.MessageViewModel Item) {
        // Slot 0 routes the model's property-change callbacks to onFieldChange and replaces any
        // earlier model's registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.chat.MessageViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.zenvevik.rockit.ui.chat.MessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.zenvevik.rockit.ui.chat.MessageViewModel Item, int fieldId) {
        // There is no case for messageText or time, so changes to those reach the views only
        // through a whole-object change (BR._all) or a new setItem. Example: an imageUrl change
        // sets 0x4, which passes only the 0x15 mask, so just the avatar picture is set again.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.avatarVisible: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.imageUrl: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.lastInSequence: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock; bits set while this method runs lead to another
            // pass.
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        MessageViewModel item = mItem;
        String itemMessageText = null;
        String itemTime = null;
        boolean itemTimeEmpty = false;
        boolean timeTextVisible = false;
        float itemLastInSequenceRootLayoutAndroidDimenPadding_messages_largeRootLayoutAndroidDimenPadding_messages_small = 0f;
        boolean itemAvatarVisible = false;
        boolean itemAvatarHidden = false;
        boolean itemLastInSequence = false;

        // 0x1f is any of the five bits, so model values are read only when some view needs an
        // update.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.messageText
                        itemMessageText = item.getMessageText();
                        // read item.time
                        itemTime = item.getTime();
                    }
                    // A null time leaves itemTimeEmpty false, so the time view stays visible with
                    // no text; only an empty string hides it. Example: time "" gives itemTimeEmpty
                    // true and timeTextVisible false.
                    if (itemTime != null) {
                        itemTimeEmpty = itemTime.equals("");
                    }
                    timeTextVisible = !itemTimeEmpty;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.avatarVisible
                        itemAvatarVisible = item.isAvatarVisible();
                    }
                    // With a null item itemAvatarVisible stays false, so the avatar is marked
                    // hidden.
                    itemAvatarHidden = !itemAvatarVisible;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.lastInSequence
                        itemLastInSequence = item.isLastInSequence();
                    }
                    // The 0x40 (large) and 0x20 (small) bits record the chosen branch on the local
                    // flags only and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemLastInSequence) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // getDimension returns pixels from the root's resources on every pass; a null
                    // item yields the small padding.
                    itemLastInSequenceRootLayoutAndroidDimenPadding_messages_largeRootLayoutAndroidDimenPadding_messages_small = ((itemLastInSequence) ? (rootLayout.getResources().getDimension(R.dimen.padding_messages_large)) : (rootLayout.getResources().getDimension(R.dimen.padding_messages_small)));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Receives the inverted avatar flag. Example: avatarVisible false gives
                // itemAvatarHidden true.
                BindingAdapters.setInvisible(this.circleImage, itemAvatarHidden);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The placeholder drawable ph_card_pic is looked up from the circle image's
                // resources and passed with the url; with a null item the url is null.
                BindingAdapters.setPictureUrl(this.circleImage, itemImageUrl,
                        getDrawableFromResource(this.circleImage, R.drawable.ph_card_pic));
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // Only the bottom padding changes; the root's other padding keeps its values.
                ViewBindingAdapter.setPaddingBottom(this.rootLayout, itemLastInSequenceRootLayoutAndroidDimenPadding_messages_largeRootLayoutAndroidDimenPadding_messages_small);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Under 0x11 (item replaced or everything) the text, time and time visibility
                // update together, since all three come from the same reads.
                this.messageText.setText(itemMessageText);
                TextViewBindingAdapter.setText(this.timeText, itemTime);
                BindingAdapters.setVisible(this.timeText, timeTextVisible);
        }
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot,
                bindingComponent);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_message with a RuntimeException.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
}

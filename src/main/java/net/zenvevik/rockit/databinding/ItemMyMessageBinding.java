/*
 * Binds the row for the user's own chat messages to one observable MessageViewModel, filling
 * message text and time, showing a status icon and setting the root's bottom padding. It uses the
 * same dirty-bit scheme as the incoming message row: setItem and the model's callbacks set bits,
 * and executeBindings copies and clears them and refreshes only the view groups whose masks match.
 * With no avatar to show, four bits suffice: item, lastInSequence, statusIconId and everything.
 * The static inflate and bind methods create it from the item_my_message layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.ui.views.ExImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemMyMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;
    private final ExTextView messageText;
    private final ExTextView timeText;
    public final LinearLayout message;
    public final ExImageView seenIcon;

    private net.zenvevik.rockit.ui.chat.MessageViewModel mItem;

    /**
     * Bit 0x1 is item, 0x2 lastInSequence, 0x4 statusIconId and 0x8 everything; 0x10 and 0x20
     * appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message layout is found by this id at index 4; the other views come from binding
        // tags.
        sViewsWithIds.put(R.id.message, 4);
    }

    public ItemMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Indices: 0 root, 1 message text, 2 time, 3 seen icon, all from binding tags, and 4 the
        // message layout found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.messageText.setTag(null);
        this.timeText = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.timeText.setTag(null);
        // Found by id, so there is no binding tag to clear.
        this.message = (android.widget.LinearLayout) bindings[4];
        this.seenIcon = (net.zenvevik.ui.views.ExImageView) bindings[3];
        this.seenIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Here 0x8 is the everything bit, since only three other bits exist; it is in
                // every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Changes to messageText or time have no case here, so they refresh only via BR._all or a
        // new setItem. Example: a statusIconId change sets 0x4, which passes only the 0xd mask,
        // leaving text and padding untouched.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.lastInSequence: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.statusIconId: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copies and clears under the lock so bits set during this pass trigger another one.
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageText = null;
        boolean itemLastInSequence = false;
        float itemLastInSequenceRootLayoutAndroidDimenPadding_messages_largeRootLayoutAndroidDimenPadding_messages_small = 0f;
        java.lang.String itemTime = null;
        int itemStatusIconId = 0;
        net.zenvevik.rockit.ui.chat.MessageViewModel item = mItem;
        boolean itemTimeEmpty = false;
        boolean itemTimeNotEmpty = false;

        // 0xf is any of the four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.messageText
                        itemMessageText = item.getMessageText();
                        // read item.time
                        itemTime = item.getTime();
                    }
                    // A null time keeps the view visible with no text; only an empty string hides
                    // it.
                    if (itemTime != null) {
                        itemTimeEmpty = itemTime.equals("");
                    }
                    itemTimeNotEmpty = !itemTimeEmpty;
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // With a null item the icon id stays 0, and 0 is what setSrc receives.
                    if (item != null) {
                        // read item.statusIconId
                        itemStatusIconId = item.getStatusIconId();
                    }
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.lastInSequence
                        itemLastInSequence = item.isLastInSequence();
                    }
                    // 0x20 marks the large padding and 0x10 the small one, on the local flags
                    // only.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(itemLastInSequence) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // A pixel value from the root's resources; a null item gives the small
                    // padding.
                    itemLastInSequenceRootLayoutAndroidDimenPadding_messages_largeRootLayoutAndroidDimenPadding_messages_small = ((itemLastInSequence) ? (rootLayout.getResources().getDimension(R.dimen.padding_messages_large)) : (rootLayout.getResources().getDimension(R.dimen.padding_messages_small)));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, itemLastInSequenceRootLayoutAndroidDimenPadding_messages_largeRootLayoutAndroidDimenPadding_messages_small);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // messageText is set directly while the time goes through TextViewBindingAdapter;
                // both, with the time visibility, refresh together under 0x9.
                this.messageText.setText(itemMessageText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
                net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.timeText, itemTimeNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs when the item, statusIconId or everything is dirty (0xd).
                net.zenvevik.rockit.bindsuport.BindingAdapters.setSrc(this.seenIcon, itemStatusIconId);
        }
    }

    public static ItemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyMessageBinding>inflate(inflater, R.layout.item_my_message, root, attachToRoot,
                bindingComponent);
    }

    public static ItemMyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_message, null, false), bindingComponent);
    }

    public static ItemMyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose root tag is not the one item_my_message
        // carries.
        if (!"layout/item_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyMessageBinding(bindingComponent, view);
    }
}

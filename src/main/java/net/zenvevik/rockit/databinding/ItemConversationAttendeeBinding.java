/*
 * Binds a ChatViewModel to the conversation-attendee layout: profile picture, job title and
 * company, country, domain and interest chips, bio, and a waiting-for-reply banner. setItem
 * registers the model in observable slot 0, so its property changes arrive through onFieldChange
 * and onChangeItem, which turn each property id into a dirty bit; invalidateAll sets 0x40.
 * executeBindings takes and clears the mask and reads only the getters whose bits are dirty. It
 * then derives visibility flags and the combined job text and pushes the values to the views.
 * Domain and interest lists go to DataBindingAdapters.setupAutobinding, which fills the
 * FlowLayouts using the item_domain_gray layout.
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

import java.util.List;

import net.zenvevik.autobind.DataBindingAdapters;
import net.zenvevik.autobind.GroupingFunction;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.Profile;
import net.zenvevik.rockit.ui.chat.ChatViewModel;
import net.zenvevik.rockit.ui.views.FlowLayout;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemConversationAttendeeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ExTextView mBioText;
    public final CircleImageView circleImage;
    private final LinearLayout mContainer;
    private final ExTextView mCountryText;
    private final FlowLayout mDomainsLayout;
    private final ExTextView mInterestsHeader;
    private final FlowLayout mInterestsLayout;
    private final ExTextView mJobCompanyText;
    private final LinearLayout mWaitingContainer;
    private final ExTextView mWaitingText;
    // variables
    private ChatViewModel mItem;
    private View.OnClickListener mOnClick;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    public ItemConversationAttendeeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observable slot, which setItem uses for the view
        // model.
        super(bindingComponent, root, 1);
        // Ten bound views: index 0 is the root container and 1 through 9 are the children assigned
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.circleImage = (CircleImageView) bindings[1];
        this.circleImage.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mJobCompanyText = (ExTextView) bindings[2];
        this.mJobCompanyText.setTag(null);
        this.mCountryText = (ExTextView) bindings[3];
        this.mCountryText.setTag(null);
        this.mDomainsLayout = (FlowLayout) bindings[4];
        this.mDomainsLayout.setTag(null);
        this.mBioText = (ExTextView) bindings[5];
        this.mBioText.setTag(null);
        this.mInterestsHeader = (ExTextView) bindings[6];
        this.mInterestsHeader.setTag(null);
        this.mInterestsLayout = (FlowLayout) bindings[7];
        this.mInterestsLayout.setTag(null);
        this.mWaitingContainer = (LinearLayout) bindings[8];
        this.mWaitingContainer.setTag(null);
        this.mWaitingText = (ExTextView) bindings[9];
        this.mWaitingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is the invalidate-all bit; each mask tested in executeBindings (0x45, 0x49,
                // 0x51, 0x61) includes it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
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
        switch(variableId) {
            // item
            case BR.item :
                setItem((ChatViewModel) variable);
                return true;
            // onClick
            case BR.onClick :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(ChatViewModel Item) {
        // Moves the property-change listener from the previous model to this one in slot 0, so
        // later notifications reach onChangeItem and can mark views dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public ChatViewModel getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to its own dirty bit: BR._all to 0x1, contact to 0x4,
     * contactDomains to 0x8, contactInterests to 0x10 and waitingReply to 0x20. Returning true
     * tells the framework to schedule a rebind; an unknown id returns false and changes nothing.
     */
    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // whole item
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // contact
        else if (fieldId == BR.contact) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // contactDomains
        else if (fieldId == BR.contactDomains) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // contactInterests
        else if (fieldId == BR.contactInterests) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // waitingReply
        else if (fieldId == BR.waitingReply) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and zeroes it under the lock, so changes that arrive
            // during this pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel item = mItem;
        List<String> itemContactInterests = null;
        boolean itemWaitingReply = false;
        List<Integer> itemContactProfileDomains = null;
        String itemContactProfileCompany = null;
        boolean itemContactProfileCountryNotNull = false;
        boolean itemContactProfileBioEqualsEmptyString = false;
        String waitingForReplyText = null;
        String itemContactProfileBio = null;
        Contact itemContact = null;
        Profile itemContactProfile = null;
        boolean itemContactProfileBioNotEmpty = false;
        boolean itemContactProfileDomainsNotNull = false;
        List<String> itemContactDomains = null;
        String itemContactProfileImageUrl = null;
        boolean itemContactProfileInterestsNotNull = false;
        boolean itemContactProfileCompanyNull = false;
        String itemContactProfileJobTitleAndCompany = null;
        List<Integer> itemContactProfileInterests = null;
        String itemContactProfileCountry = null;
        String itemContactProfileJobTitle = null;
        String itemContactProfileDisplayName = null;
        boolean itemContactProfileJobTitleNull = false;
        // 0x7d is the union of every input bit; when none is set, nothing is read from the model
        // and every local keeps its null or false default.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    itemContactInterests = item.getContactInterests();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    itemWaitingReply = item.isWaitingReply();
                }
            }
            // 0x45 covers the item, its contact, or a full invalidation; a null item, contact or
            // profile leaves every profile-derived value null.
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    itemContact = item.getContact();
                }
                if (itemContact != null) {
                    itemContactProfile = itemContact.getProfile();
                }
                if (itemContactProfile != null) {
                    itemContactProfileDomains = itemContactProfile.getDomains();
                    itemContactProfileCompany = itemContactProfile.getCompany();
                    itemContactProfileBio = itemContactProfile.getBio();
                    itemContactProfileImageUrl = itemContactProfile.getImageUrl();
                    itemContactProfileInterests = itemContactProfile.getInterests();
                    itemContactProfileCountry = itemContactProfile.getCountry();
                    itemContactProfileJobTitle = itemContactProfile.getJobTitle();
                    itemContactProfileDisplayName = itemContactProfile.getDisplayName();
                }
                boolean itemContactProfileDomainsNull = (itemContactProfileDomains) == (null);
                boolean itemContactProfileInterestsNull = (itemContactProfileInterests) == (null);
                boolean itemContactProfileCountryNull = (itemContactProfileCountry) == (null);
                itemContactProfileJobTitleNull = (itemContactProfileJobTitle) == (null);
                // Built along with the other profile values so the banner text follows the
                // contact; the banner's visibility is decided separately from waitingReply.
                waitingForReplyText = "Waiting for a reply from " + itemContactProfileDisplayName;
                // Bits from 0x80 upward are set only on the local copy; they record which way each
                // null test went and never reach mDirtyFlags.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemContactProfileDomainsNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemContactProfileInterestsNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemContactProfileCountryNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemContactProfileJobTitleNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Only an exact empty string hides the bio; a null bio leaves equalsEmpty false,
                // so bioNotEmpty becomes true.
                if (itemContactProfileBio != null) {
                    itemContactProfileBioEqualsEmptyString = itemContactProfileBio.equals("");
                }
                itemContactProfileDomainsNotNull = itemContactProfileDomainsNull ? false : true;
                itemContactProfileInterestsNotNull = itemContactProfileInterestsNull ? false : true;
                itemContactProfileCountryNotNull = itemContactProfileCountryNull ? false : true;
                itemContactProfileBioNotEmpty = !itemContactProfileBioEqualsEmptyString;
            }
            // The chip contents come from the view model's contactDomains, while mDomainsLayout's
            // visibility follows whether profile.getDomains() is null, so the two are refreshed by
            // different bits.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    itemContactDomains = item.getContactDomains();
                }
            }
        }
        // the company is only checked when a job title is present
        if ((dirtyFlags & 0x800L) != 0) {
            itemContactProfileCompanyNull = (itemContactProfileCompany) == (null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Example: a null title with company Acme gives true, so there is no separator; title
            // Engineer with a null company also gives true; only when both are present is the
            // result false.
            boolean jobTitleOrCompanyNull = itemContactProfileJobTitleNull ? true : itemContactProfileCompanyNull;
            if ((dirtyFlags & 0x45L) != 0) {
                if (jobTitleOrCompanyNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // separator only when both job title and company are present
            String jobCompanySeparator = jobTitleOrCompanyNull ? "" : ", ";
            // For title Engineer and company Acme, this joins Engineer, ", " and Acme into
            // "Engineer, Acme". A null title with company Acme yields "Acme", and both null yield
            // an empty string.
            itemContactProfileJobTitleAndCompany = (itemContactProfileJobTitle != null ? itemContactProfileJobTitle : "")
                    + jobCompanySeparator + (itemContactProfileCompany != null ? itemContactProfileCompany : "");
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The URL may be null; the ph_card_pic drawable is passed as the third argument to
            // setPictureUrl.
            BindingAdapters.setPictureUrl(this.circleImage, itemContactProfileImageUrl, getDrawableFromResource(this.circleImage, R.drawable.ph_card_pic));
            TextViewBindingAdapter.setText(this.mJobCompanyText, itemContactProfileJobTitleAndCompany);
            TextViewBindingAdapter.setText(this.mCountryText, itemContactProfileCountry);
            BindingAdapters.setVisible(this.mCountryText, itemContactProfileCountryNotNull);
            BindingAdapters.setVisible(this.mDomainsLayout, itemContactProfileDomainsNotNull);
            TextViewBindingAdapter.setText(this.mBioText, itemContactProfileBio);
            BindingAdapters.setVisible(this.mBioText, itemContactProfileBioNotEmpty);
            BindingAdapters.setVisible(this.mInterestsHeader, itemContactProfileInterestsNotNull);
            BindingAdapters.setVisible(this.mInterestsLayout, itemContactProfileInterestsNotNull);
            // Set directly on the view instead of through TextViewBindingAdapter.
            this.mWaitingText.setText(waitingForReplyText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Passes null for the view holder factory, the click listener and the grouping
            // function; a null domain list reaches setupAutobinding unchanged.
            DataBindingAdapters.setupAutobinding(this.mDomainsLayout, itemContactDomains, R.layout.item_domain_gray, 0, (ViewHolderFactory) null, (OnItemClickedListener) null, (GroupingFunction) null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            DataBindingAdapters.setupAutobinding(this.mInterestsLayout, itemContactInterests, R.layout.item_domain_gray, 0, (ViewHolderFactory) null, (OnItemClickedListener) null, (GroupingFunction) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The banner's visibility tracks waitingReply alone, which stays false when the item
            // is null.
            BindingAdapters.setVisible(this.mWaitingContainer, itemWaitingReply);
        }
    }
    // Static Functions
    public static ItemConversationAttendeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationAttendeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConversationAttendeeBinding>inflate(inflater, R.layout.item_conversation_attendee, root, attachToRoot, bindingComponent);
    }
    public static ItemConversationAttendeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationAttendeeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means no container's layout params are applied to the root.
        return bind(inflater.inflate(R.layout.item_conversation_attendee, null, false), bindingComponent);
    }
    public static ItemConversationAttendeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationAttendeeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_conversation_attendee carries this tag; any other view
        // throws.
        if (!"layout/item_conversation_attendee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationAttendeeBinding(bindingComponent, view);
    }
}

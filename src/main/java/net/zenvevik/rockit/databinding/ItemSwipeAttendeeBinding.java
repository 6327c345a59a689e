/*
 * Binds one swipe-card layout to a SwipeItemViewModel. The constructor resolves the layout's views
 * once into fields. setItem stores the model and marks it dirty, and executeBindings later copies
 * the model's values into those views. Pending work is kept as bits in mDirtyFlags, read and
 * cleared under the object's lock: 0x1 means the item changed and 0x2 means a full refresh, and
 * views are written only when either bit is set. The static inflate and bind methods create
 * instances, and bind rejects a view whose tag does not name this layout.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import net.zenvevik.autobind.DataBindingAdapters;
import net.zenvevik.autobind.GroupingFunction;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.core.util.Strings;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.ui.swipe.SwipeItemViewModel;
import net.zenvevik.rockit.ui.viewmodels.ItemTagMineViewModel;
import net.zenvevik.rockit.ui.views.FlowLayout;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemSwipeAttendeeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 8 to 12 of the bindings array, for views that have an id but no
     * binding expression, so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_bg, 8);
        sViewsWithIds.put(R.id.item_swipe_left_indicator, 9);
        sViewsWithIds.put(R.id.item_swipe_right_indicator, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.fl_button_box, 12);
    }

    public final View cardBg;

    public final CircleImageView circleImage;

    public final ExTextView exTextView2;

    public final FrameLayout flButtonBox;

    public final ExTextView itemSwipeLeftIndicator;

    public final ExTextView itemSwipeRightIndicator;

    private final FrameLayout rootLayout;
    private final ExTextView subtitleText;
    private final ExTextView bioText;
    public final LinearLayout name;
    public final FlowLayout tagsMe;
    public final FlowLayout tagsOthers;
    public final ExTextView wantToMeet;

    private SwipeItemViewModel mItem;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    public ItemSwipeAttendeeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 13 slots: slots 0 to 7 are found through their
        // binding tags, and slots 8 to 12 through sViewsWithIds.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardBg = (View) bindings[8];
        this.circleImage = (CircleImageView) bindings[1];
        // Clears the binding tag once the view has been found, so the view's tag is left free.
        this.circleImage.setTag(null);
        this.exTextView2 = (ExTextView) bindings[2];
        this.exTextView2.setTag(null);
        this.flButtonBox = (FrameLayout) bindings[12];
        this.itemSwipeLeftIndicator = (ExTextView) bindings[9];
        this.itemSwipeRightIndicator = (ExTextView) bindings[10];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (ExTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.bioText = (ExTextView) bindings[5];
        this.bioText.setTag(null);
        this.name = (LinearLayout) bindings[11];
        this.tagsMe = (FlowLayout) bindings[4];
        this.tagsMe.setTag(null);
        this.tagsOthers = (FlowLayout) bindings[6];
        this.tagsOthers.setTag(null);
        this.wantToMeet = (ExTextView) bindings[7];
        this.wantToMeet.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the card already shows its defaults before setItem is
        // called: placeholder picture, empty-bio text, disabled colors and a hidden want-to-meet
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone passes every check against 0x3, so all bound
            // views are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged. A
        // value of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case BR.item:
                setItem((SwipeItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SwipeItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Sets bit 0x1 and then schedules a rebind, so several quick setItem calls can be
            // served by one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public SwipeItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local observable fields, so there is no field change for
        // this method to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setItem that arrives while binding runs
        // sets its bit again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeItemViewModel item = mItem;
        String itemJobTitle = null;
        String itemBio = null;
        String itemImageUrl = null;
        String itemCompany = null;
        String itemCountry = null;
        String itemDisplayName = null;
        List<String> itemInterests = null;
        List<ItemTagMineViewModel> itemDomains = null;
        int itemInterestsSize = 0;
        boolean itemInterestsEmpty = false;
        boolean itemBioNull = false;
        boolean itemBioEmpty = false;
        boolean itemBioNullOrEmpty = false;
        boolean jobTitleEmpty = false;
        boolean companyEmpty = false;
        int wantToMeetBackgroundColor = 0;
        int wantToMeetTextColor = 0;
        String subtitle = null;
        String bioDisplayText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value stays null. The result is a subtitle of just "\n", the
            // empty-bio text, disabled colors and a hidden want-to-meet label.
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemInterests = item.getInterests();
                itemDisplayName = item.getDisplayName();
                itemCountry = item.getCountry();
                itemCompany = item.getCompany();
                itemDomains = item.getDomains();
                itemJobTitle = item.getJobTitle();
                itemBio = item.getBio();
            }
            boolean itemDisplayNameNotNull = itemDisplayName != null;
            jobTitleEmpty = Strings.isNullOrEmpty(itemJobTitle);
            itemBioNull = itemBio == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDisplayNameNotNull) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x4 marks that the company still has to be checked
            if ((dirtyFlags & 0x3L) != 0) {
                if (jobTitleEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 0x10 marks that the bio still has to be checked for ""
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBioNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null interest list counts as size 0, so the want-to-meet label is hidden for both
            // a null list and an empty one.
            itemInterestsSize = itemInterests != null ? itemInterests.size() : 0;

            // The color is chosen by whether the display name is null, not by whether it is empty.
            // A name of "" still gets the primary background and light grey text.
            wantToMeetBackgroundColor = itemDisplayNameNotNull ?
                    getColorFromResource(wantToMeet, R.color.color_primary) :
                    getColorFromResource(wantToMeet, R.color.text_disabled);
            wantToMeetTextColor = itemDisplayNameNotNull ?
                    getColorFromResource(wantToMeet, R.color.text_default_light_grey) :
                    getColorFromResource(wantToMeet, R.color.text_disabled);
            itemInterestsEmpty = itemInterestsSize == 0;
        }

        // companyEmpty is checked only when the job title is not empty. Otherwise it stays false,
        // which is harmless because skipSeparator is already true.
        if ((dirtyFlags & 0x4L) != 0) {
            companyEmpty = Strings.isNullOrEmpty(itemCompany);
        }
        // The equals check runs only for a non-null bio. A null bio is already covered through
        // itemBioNull.
        if ((dirtyFlags & 0x10L) != 0 && itemBio != null) {
            itemBioEmpty = itemBio.equals("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The separator is skipped when either part is empty or missing, and a missing part
            // shows nothing. For example, "Engineer" and "Studio" give "Engineer, Studio\n" plus the
            // country. An empty company gives "Engineer\n" plus the country. An empty job title
            // gives "Studio\n" plus the country.
            boolean skipSeparator = jobTitleEmpty ? true : companyEmpty;
            // For example, a null bio gives true, "" gives true, and "Hi" gives false.
            itemBioNullOrEmpty = itemBioNull ? true : itemBioEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (skipSeparator) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBioNullOrEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            String separator = skipSeparator ? "" : ", ";
            // Each null part becomes "", and the newline is always added. A job title "Engineer"
            // with a null company and null country gives "Engineer\n".
            subtitle = (itemJobTitle != null ? itemJobTitle : "") + separator + (itemCompany != null ? itemCompany : "") + "\n"
                    + (itemCountry != null ? itemCountry : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The empty_bio string resource takes the place of a null or empty bio. A bio of "Hi"
            // is shown unchanged.
            bioDisplayText = itemBioNullOrEmpty ?
                    bioText.getResources().getString(R.string.empty_bio) :
                    itemBio;
        }
        // All view writes share one guard, so each rebind rewrites every bound view, not only the
        // ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The ph_card_pic drawable is handed to setPictureUrl along with the image URL.
            BindingAdapters.setPictureUrl(circleImage, itemImageUrl,
                    getDrawableFromResource(circleImage, R.drawable.ph_card_pic));
            exTextView2.setText(itemDisplayName);
            subtitleText.setText(subtitle);
            TextViewBindingAdapter.setText(bioText, bioDisplayText);
            // Domains fill tagsMe with the item_attendees_list_tag_mine layout, and interests fill
            // tagsOthers with item_attendees_list_tag_others. No view-holder factory, click
            // listener or grouping function is passed.
            DataBindingAdapters.setupAutobinding(tagsMe, itemDomains,
                    R.layout.item_attendees_list_tag_mine, 0, (ViewHolderFactory) null,
                    (OnItemClickedListener) null, (GroupingFunction) null);
            DataBindingAdapters.setupAutobinding(tagsOthers, itemInterests,
                    R.layout.item_attendees_list_tag_others, 0, (ViewHolderFactory) null,
                    (OnItemClickedListener) null, (GroupingFunction) null);
            ViewBindingAdapter.setBackground(wantToMeet,
                    Converters.convertColorToDrawable(wantToMeetBackgroundColor));
            wantToMeet.setTextColor(wantToMeetTextColor);
            // Hides the want-to-meet label when there are no interests, after its colors have been
            // set.
            BindingAdapters.setInvisible(wantToMeet, itemInterestsEmpty);
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static ItemSwipeAttendeeBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeAttendeeBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemSwipeAttendeeBinding>inflate(inflater, R.layout.item_swipe_attendee,
                        root, attachToRoot, bindingComponent);
    }

    public static ItemSwipeAttendeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeAttendeeBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied. bind then checks the
        // root tag before wrapping the view.
        return bind(inflater.inflate(R.layout.item_swipe_attendee, null, false), bindingComponent);
    }

    public static ItemSwipeAttendeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSwipeAttendeeBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. Any other view, including the root of
        // a different layout, makes bind throw RuntimeException.
        if (!"layout/item_swipe_attendee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSwipeAttendeeBinding(bindingComponent, view);
    }

}

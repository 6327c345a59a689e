/*
 * Shows one attendee in a list row: a picture, the display name, a combined job title and company
 * line, the country, and a flow of domain tags. The static factories inflate or check the layout
 * and build the binding. setItem stores an AttendeeListItemViewModel, marks it dirty and schedules
 * a rebind. executeBindings then reads the view model once, builds the job text, and pushes each
 * value to its view, handing the tag list to DataBindingAdapters with the nested tag layout. The
 * dirty flag word is touched only under the object's lock.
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
import android.widget.RelativeLayout;

import java.util.List;

import net.zenvevik.autobind.DataBindingAdapters;
import net.zenvevik.autobind.GroupingFunction;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.bindsuport.BindingAdapters;
import net.zenvevik.rockit.ui.attendees.AttendeeListItemViewModel;
import net.zenvevik.rockit.ui.viewmodels.ItemTagMineViewModel;
import net.zenvevik.rockit.ui.views.FlowLayout;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemAttendeesListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final FlowLayout tagsLayout;
    // variables
    private AttendeeListItemViewModel mItem;

    /**
     * 0x1 marks a new item and 0x2 a full refresh, and the constructor's invalidateAll replaces
     * this starting value with 0x2. Inside executeBindings the local copy also gains the 0x4 bit,
     * which decides whether the company gets compared.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendeesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views are looked up: 0 is the root layout, 1 the image, 2 the name, 3 the job, 4 the
        // location and 5 the tag flow layout. Each tag is cleared after lookup, and the binding is
        // then attached to the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (CircleImageView) bindings[1];
        this.image.setTag(null);
        this.job = (ExTextView) bindings[3];
        this.job.setTag(null);
        this.location = (ExTextView) bindings[4];
        this.location.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsLayout = (FlowLayout) bindings[5];
        this.tagsLayout.setTag(null);
        this.name = (ExTextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh overwrites any pending bits, since it rebinds every view anyway.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                // A value that is not an AttendeeListItemViewModel throws ClassCastException at
                // this cast.
                setItem((AttendeeListItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(AttendeeListItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and the views are updated only later when the scheduled rebind
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public AttendeeListItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model do not refresh the
        // row. Only a new setItem or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means an item set during this pass leaves
            // bits behind and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemImageUrl = null;
        AttendeeListItemViewModel item = mItem;
        String itemDisplayName = null;
        boolean itemCompanyEqualsJavaLangString = false;
        String itemCountry = null;
        String itemCompany = null;
        List<ItemTagMineViewModel> itemDomains = null;
        String itemJobTitle = null;
        String javaLangStringItemJobTitleItemCompany = null;
        boolean itemJobTitleEqualsJavaLangString = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.country
                itemCountry = item.getCountry();
                // read item.company
                itemCompany = item.getCompany() != null ? item.getCompany() : "";
                // read item.domains
                itemDomains = item.getDomains();
                // read item.jobTitle
                itemJobTitle = item.getJobTitle() != null ? item.getJobTitle() : "";
            }


            // A missing title or company reads as "", so it counts as empty.
            if (itemJobTitle != null) {
                // read item.jobTitle.equals("")
                itemJobTitleEqualsJavaLangString = itemJobTitle.equals("");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x4L marks that the company still has to be checked
                if (itemJobTitleEqualsJavaLangString) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The company is compared only when the title is not empty, in the same order as the ||
        // below.
        if ((dirtyFlags & 0x4L) != 0 && itemCompany != null) {
            // read item.company.equals("")
            itemCompanyEqualsJavaLangString = itemCompany.equals("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.jobTitle.equals("") || item.company.equals("")
            boolean jobTitleOrCompanyEmpty;
            // Worked cases: title "Designer" with company "" gives the text "Designer". Title ""
            // with company "Studio" stops here and gives "Studio". Both present gives "Designer,
            // Studio". A null company becomes "" first, so "Designer" with no company also gives
            // "Designer".
            if (itemJobTitleEqualsJavaLangString) {
                jobTitleOrCompanyEmpty = true;
            } else {
                jobTitleOrCompanyEmpty = itemCompanyEqualsJavaLangString;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (jobTitleOrCompanyEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (item.jobTitle.equals("") || item.company.equals("")) ? "" : ", "
            String separator;
            // The separator is added only when both parts are non-empty, so the text never starts
            // or ends with ", ".
            if (jobTitleOrCompanyEmpty) {
                separator = "";
            } else {
                separator = ", ";
            }
            // read item.jobTitle + separator + item.company
            javaLangStringItemJobTitleItemCompany = itemJobTitle + separator + itemCompany;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image url is passed to BindingAdapters.setPictureUrl together with the
            // ph_card_pic drawable resource.
            BindingAdapters.setPictureUrl(this.image, itemImageUrl, getDrawableFromResource(this.image, R.drawable.ph_card_pic));
            TextViewBindingAdapter.setText(this.job, javaLangStringItemJobTitleItemCompany);
            TextViewBindingAdapter.setText(this.location, itemCountry);
            // The domains list goes to the flow layout with item_attendees_list_tag_mine as the
            // row layout. The factory, click listener and grouping are all passed as null, and the
            // 0 argument is passed as is.
            DataBindingAdapters.setupAutobinding(this.tagsLayout, itemDomains, R.layout.item_attendees_list_tag_mine, 0, (ViewHolderFactory) null, (OnItemClickedListener) null, (GroupingFunction) null);
            TextViewBindingAdapter.setText(this.name, itemDisplayName);
        }
    }

    /**
     * These four views are public, so callers can reach them directly, while the root and tag
     * layouts stay private. They are assigned in the constructor above.
     */
    public final CircleImageView image;
    public final ExTextView job;
    public final ExTextView location;
    public final ExTextView name;

    public static ItemAttendeesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemAttendeesListBinding>inflate(inflater, R.layout.item_attendees_list, root, attachToRoot, bindingComponent);
    }

    public static ItemAttendeesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and the root is then checked and
        // wrapped by bind.
        return bind(inflater.inflate(R.layout.item_attendees_list, null, false), bindingComponent);
    }

    public static ItemAttendeesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttendeesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException that
        // includes the tag it carried.
        if (!"layout/item_attendees_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendeesListBinding(bindingComponent, view);
    }

}

/*
 * Binds an attendee detail screen's views to a fragment, which supplies click handlers, and a view
 * model, which supplies the displayed data. The constructor pulls every view out of the inflated
 * layout by slot and then asks for a full first pass. Setters and property-change callbacks record
 * what changed as bits in mDirtyFlags. executeBindings takes those bits, re-reads only the values
 * whose masks they touch, and pushes the results into the views. The nested listener classes each
 * hold one fragment reference and forward a click or item click to one fragment method.
 */
package net.zenvevik.rockit.databinding;

import android.view.View;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class FragmentAttendeeDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views found by id rather than by tag to their slots in the bindings
     * array built by the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 27 and 28 sit just past the tagged views in slots 0 to 26, inside the array of 29
        // slots.
        sViewsWithIds.put(R.id.button_spacing, 27);
        sViewsWithIds.put(R.id.exImageView, 28);
    }
    // views
    public final android.view.View buttonSpacing;
    /**
     * The public fields are views callers can reach directly; only buttonsCard, circleImage, left
     * and right among them are bound to expressions below.
     */
    public final android.widget.LinearLayout buttonsCard;
    public final net.zenvevik.ui.views.CircleImageView circleImage;
    public final net.zenvevik.ui.views.ExImageView exImageView;
    public final android.widget.FrameLayout left;
    /**
     * The number in each mboundView name is the bindings array slot the constructor reads it from.
     */
    private final net.zenvevik.ui.views.ProgressFrameLayout mboundView0;
    private final net.zenvevik.ui.views.ProgressLinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.view.View mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final net.zenvevik.ui.views.ExTextView mboundView13;
    private final net.zenvevik.rockit.ui.views.FlowLayout mboundView14;
    private final net.zenvevik.ui.views.CircleImageView mboundView15;
    private final net.zenvevik.ui.views.CircleImageView mboundView16;
    private final net.zenvevik.ui.views.CircleImageView mboundView17;
    private final net.zenvevik.ui.views.CircleImageView mboundView18;
    private final android.widget.ViewAnimator mboundView19;
    private final net.zenvevik.ui.views.ProgressScrollView mboundView2;
    private final net.zenvevik.ui.views.ExTextView mboundView20;
    private final net.zenvevik.ui.views.ExTextView mboundView21;
    private final net.zenvevik.ui.views.ExTextView mboundView22;
    private final net.zenvevik.ui.views.ExTextView mboundView23;
    private final net.zenvevik.ui.views.ExTextView mboundView4;
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    private final net.zenvevik.rockit.ui.views.FlowLayout mboundView8;
    private final net.zenvevik.ui.views.ExTextView mboundView9;
    public final android.widget.FrameLayout right;
    // variables
    private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment mFragment;
    /**
     * Observed through local field slot 1, so its property changes arrive in onChangeViewModel;
     * the fragment uses slot 0.
     */
    private net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 mOnCloseClickListener;
    private OnClickListenerImpl3 mOnWriteClickListener;
    private OnClickListenerImpl6 mGoToLinkedInClickListener;
    private OnItemClickedListenerImpl1 mOnEventClickedListener;
    private OnClickListenerImpl2 mOnSeeClickListener;
    private OnItemClickedListenerImpl mOnStartupClickedListener;
    private OnClickListenerImpl4 mGoToTwitterClickListener;
    private OnClickListenerImpl mGoToFacebookClickListener;
    private OnClickListenerImpl5 mGoToWebsiteClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to the base class is the number of observed local fields: slot 0 for the
     * fragment and slot 1 for the view model.
     */
    public FragmentAttendeeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Returns 29 views indexed by slot; the casts below throw ClassCastException if the layout
        // puts a different view type in a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.buttonSpacing = (android.view.View) bindings[27];
        this.buttonsCard = (android.widget.LinearLayout) bindings[24];
        // Tagged views get their tags cleared after lookup; buttonSpacing and exImageView, found
        // by id, keep their tags.
        this.buttonsCard.setTag(null);
        this.circleImage = (net.zenvevik.ui.views.CircleImageView) bindings[3];
        this.circleImage.setTag(null);
        this.exImageView = (net.zenvevik.ui.views.ExImageView) bindings[28];
        this.left = (android.widget.FrameLayout) bindings[25];
        this.left.setTag(null);
        this.mboundView0 = (net.zenvevik.ui.views.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ProgressLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (net.zenvevik.ui.views.ExTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (net.zenvevik.rockit.ui.views.FlowLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (net.zenvevik.ui.views.CircleImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (net.zenvevik.ui.views.CircleImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (net.zenvevik.ui.views.CircleImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (net.zenvevik.ui.views.CircleImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ViewAnimator) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ProgressScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (net.zenvevik.ui.views.ExTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (net.zenvevik.ui.views.ExTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (net.zenvevik.ui.views.ExTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (net.zenvevik.ui.views.ExTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.rockit.ui.views.FlowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.right = (android.widget.FrameLayout) bindings[26];
        this.right.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Guarantees the first executeBindings pass writes every bound view even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, the full-refresh bit; every mask tested against the stored
     * flags in executeBindings includes 0x800, so each branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * This layout has no included bindings, so pending work depends only on this object's own
     * dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare; a value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                setFragment((net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment) variable);
                break;
            case BR.viewModel :
                setViewModel((net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observation of slot 0 to the new fragment before storing it, then marks bit 0x1 so the
     * next pass rebuilds the click listeners and the list adapters that take fragment handlers.
     */
    public void setFragment(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment Fragment) {
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the fragment change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment getFragment() {
        return mFragment;
    }
    /**
     * Same order as setFragment but for slot 1 and bit 0x2, which reaches every
     * view-model-dependent block in executeBindings.
     */
    public void setViewModel(net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration; a true result tells the base class the
     * change affects this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the fragment matters; notifications for any single
     * fragment property are ignored.
     */
    private boolean onChangeFragment(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment Fragment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each observable view-model property sets its own bit, so a single change refreshes only the
     * views that use it. For example, a conversationStatus change sets 0x100, which in
     * executeBindings matches only the 0xfff and 0x902 masks, so the only view rebound is the
     * animator's displayed child. A loaded change sets 0x4 and reaches only the 0x806 block, the
     * three loading containers.
     */
    private boolean onChangeViewModel(net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.attendee: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.conversationStatus: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.eventList: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.fromSwipeFragment: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.interestDomains: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.loaded: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.messageActionsActivated: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.myDomains: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.startupList: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during this pass
     * sets fresh bits and triggers another pass instead of being lost. The locals start as null,
     * false or 0, and those defaults reach the views whenever the fragment or view model is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendeeProfileImageUrl = null;
        boolean isLoaded = false;
        java.lang.String attendeeProfileBio = null;
        java.lang.String attendeeProfileCountry = null;
        java.lang.String attendeeProfileCompany = null;
        boolean hasTwitter = false;
        java.util.List<java.lang.String> interestDomains = null;
        boolean attendeeProfileJobTitleEmpty = false;
        android.view.View.OnClickListener fragmentGoToFacebookAndroidViewViewOnClickListener = null;
        net.zenvevik.rockit.models.Attendee attendee = null;
        boolean hasLinkedin = false;
        java.util.List<net.zenvevik.rockit.ui.viewmodels.ItemTagMineViewModel> myDomains = null;
        boolean showInterests = false;
        boolean hasWebsite = false;
        boolean isFounder = false;
        boolean isFounderOrSpeaker = false;
        android.view.View.OnClickListener fragmentOnCloseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSeeClickAndroidViewViewOnClickListener = null;
        boolean showDomains = false;
        boolean attendeeProfileCompanyEmpty = false;
        java.util.List<net.zenvevik.rockit.models.Startup> startupList = null;
        // Reads the variable once, so the whole pass works with one fragment reference even if
        // setFragment runs on another thread.
        net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment fragment = mFragment;
        boolean isFromSwipeFragment = false;
        java.util.List<net.zenvevik.rockit.ui.speakers.EventSpeakerViewModel> eventList = null;
        android.view.View.OnClickListener fragmentOnWriteClickAndroidViewViewOnClickListener = null;
        boolean hasFacebook = false;
        int conversationStatus = 0;
        java.lang.String attendeeProfileDisplayName = null;
        net.zenvevik.autobind.OnItemClickedListener fragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener = null;
        java.lang.String attendeeProfileJobTitle = null;
        android.view.View.OnClickListener fragmentGoToTwitterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentGoToWebsiteAndroidViewViewOnClickListener = null;
        boolean attendeeIsSpeaker = false;
        net.zenvevik.autobind.OnItemClickedListener fragmentOnEventClickedNetZenvevikAutobindOnItemClickedListener = null;
        boolean notLoaded = false;
        net.zenvevik.rockit.models.Profile attendeeProfile = null;
        // Same single read for the view model, for the same reason.
        net.zenvevik.rockit.ui.attendees.AttendeeDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentGoToLinkedInAndroidViewViewOnClickListener = null;
        java.lang.String attendeeProfileJobTitleSeparatorAttendeeProfileCompany = null;
        boolean messageActionsActivated = false;

        // 0x863 covers the fragment, the view model, the event and startup lists, and full
        // refresh, which together gate every listener computed below.
        if ((dirtyFlags & 0x863L) != 0) {
            // 0x801 is the fragment or full refresh. With a null fragment, all seven view
            // listeners stay null, and the views below get their click listeners cleared.
            if ((dirtyFlags & 0x801L) != 0) {

                if (fragment != null) {
                    // read fragment::goToFacebook
                    fragmentGoToFacebookAndroidViewViewOnClickListener = (((mGoToFacebookClickListener == null) ? (mGoToFacebookClickListener = new OnClickListenerImpl()) : mGoToFacebookClickListener).setValue(fragment));
                    // read fragment::onCloseClick
                    fragmentOnCloseClickAndroidViewViewOnClickListener = (((mOnCloseClickListener == null) ? (mOnCloseClickListener = new OnClickListenerImpl1()) : mOnCloseClickListener).setValue(fragment));
                    // read fragment::onSeeClick
                    fragmentOnSeeClickAndroidViewViewOnClickListener = (((mOnSeeClickListener == null) ? (mOnSeeClickListener = new OnClickListenerImpl2()) : mOnSeeClickListener).setValue(fragment));
                    // read fragment::onWriteClick
                    fragmentOnWriteClickAndroidViewViewOnClickListener = (((mOnWriteClickListener == null) ? (mOnWriteClickListener = new OnClickListenerImpl3()) : mOnWriteClickListener).setValue(fragment));
                    // read fragment::goToTwitter
                    fragmentGoToTwitterAndroidViewViewOnClickListener = (((mGoToTwitterClickListener == null) ? (mGoToTwitterClickListener = new OnClickListenerImpl4()) : mGoToTwitterClickListener).setValue(fragment));
                    // read fragment::goToWebsite
                    fragmentGoToWebsiteAndroidViewViewOnClickListener = (((mGoToWebsiteClickListener == null) ? (mGoToWebsiteClickListener = new OnClickListenerImpl5()) : mGoToWebsiteClickListener).setValue(fragment));
                    // read fragment::goToLinkedIn
                    fragmentGoToLinkedInAndroidViewViewOnClickListener = (((mGoToLinkedInClickListener == null) ? (mGoToLinkedInClickListener = new OnClickListenerImpl6()) : mGoToLinkedInClickListener).setValue(fragment));
                }
            }
            // The startup item listener is recomputed with the startup list (0x843) because
            // setupAutobinding later receives both together.
            if ((dirtyFlags & 0x843L) != 0) {

                if (fragment != null) {
                    // read fragment::onStartupClicked
                    fragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener = (((mOnStartupClickedListener == null) ? (mOnStartupClickedListener = new OnItemClickedListenerImpl()) : mOnStartupClickedListener).setValue(fragment));
                }
            }
            // Likewise the event item listener shares the event list's mask, 0x823.
            if ((dirtyFlags & 0x823L) != 0) {

                if (fragment != null) {
                    // read fragment::onEventClicked
                    fragmentOnEventClickedNetZenvevikAutobindOnItemClickedListener = (((mOnEventClickedListener == null) ? (mOnEventClickedListener = new OnItemClickedListenerImpl1()) : mOnEventClickedListener).setValue(fragment));
                }
            }
        }
        // 0xfff is any of bits 0 to 11, which includes every view-model-driven block.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x806 is the view model replaced, loaded changed, or full refresh. With a null view
            // model, isLoaded stays false, so notLoaded is true and the containers show their
            // loading state.
            if ((dirtyFlags & 0x806L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoaded
                    isLoaded = viewModel.isLoaded();
                }


                // read viewModel.isLoaded ? false : true
                notLoaded = ((isLoaded) ? (false) : (true));
            }
            // These six flags have no property bit of their own, so they are re-read only when the
            // view model object is set or on full refresh, not on property notifications.
            if ((dirtyFlags & 0x802L) != 0) {

                if (viewModel != null) {
                    hasTwitter = viewModel.hasTwitter();
                    hasLinkedin = viewModel.hasLinkedin();
                    showInterests = viewModel.showInterests();
                    hasWebsite = viewModel.hasWebsite();
                    showDomains = viewModel.showDomains();
                    hasFacebook = viewModel.hasFacebook();
                }
            }
            // 0x882 covers the view model replaced, the interest list changed, or full refresh.
            if ((dirtyFlags & 0x882L) != 0) {

                if (viewModel != null) {
                    // read viewModel.interestDomains
                    interestDomains = viewModel.getInterestDomains();
                }
            }
            // 0x80a is the view model replaced, attendee changed, or full refresh; isFounder is
            // read here too, so it also refreshes on attendee changes.
            if ((dirtyFlags & 0x80aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.attendee
                    attendee = viewModel.getAttendee();

                    // read viewModel.isFounder
                    isFounder = viewModel.isFounder();
                }
                // Records which way isFounder went in bits 16 and 17 of the local copy; these high
                // bits never go back into mDirtyFlags.
                if((dirtyFlags & 0x80aL) != 0) {
                    if(isFounder) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // A null attendee leaves the speaker flag false and the profile null, so every
                // profile string below stays at its default.
                if (attendee != null) {
                    // read viewModel.attendee.isSpeaker
                    attendeeIsSpeaker = attendee.isSpeaker();
                    // read viewModel.attendee.profile
                    attendeeProfile = attendee.getProfile();
                }

                // Company and job title are turned into "" when missing so the joined line below
                // can test them with equals; image URL, bio, country and display name may remain
                // null.
                if (attendeeProfile != null) {
                    attendeeProfileImageUrl = attendeeProfile.getImageUrl();
                    attendeeProfileBio = attendeeProfile.getBio();
                    attendeeProfileCountry = attendeeProfile.getCountry();
                    attendeeProfileCompany = attendeeProfile.getCompany() != null ? attendeeProfile.getCompany() : "";
                    attendeeProfileDisplayName = attendeeProfile.getDisplayName();
                    attendeeProfileJobTitle = attendeeProfile.getJobTitle() != null ? attendeeProfile.getJobTitle() : "";
                }

                // A missing job title or company reads as "" above, so it counts as empty.
                if (attendeeProfileJobTitle != null) {
                    // read attendee.profile.jobTitle.equals("")
                    attendeeProfileJobTitleEmpty = attendeeProfileJobTitle.equals("");
                }
                // Bit 0x4000 marks a non-empty job title; it is the bit tested below before the
                // company is checked.
                if((dirtyFlags & 0x80aL) != 0) {
                    if(attendeeProfileJobTitleEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x812 covers the view model replaced, myDomains changed, or full refresh.
            if ((dirtyFlags & 0x812L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myDomains
                    myDomains = viewModel.getMyDomains();
                }
            }
            // The startup list is read under the same 0x843 mask as its click listener so both
            // reach setupAutobinding together.
            if ((dirtyFlags & 0x843L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startupList
                    startupList = viewModel.getStartupList();
                }
            }
            // 0xc02 covers the view model replaced, fromSwipeFragment changed, or full refresh; it
            // drives only buttonsCard's visibility.
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFromSwipeFragment
                    isFromSwipeFragment = viewModel.isFromSwipeFragment();
                }
            }
            // Shares mask 0x823 with the event item listener computed above.
            if ((dirtyFlags & 0x823L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventList
                    eventList = viewModel.getEventList();
                }
            }
            // 0x902 covers the view model replaced, conversationStatus changed, or full refresh.
            if ((dirtyFlags & 0x902L) != 0) {

                if (viewModel != null) {
                    // read viewModel.conversationStatus
                    conversationStatus = viewModel.getConversationStatus();
                }
            }
            // 0xa02 covers the view model replaced, messageActionsActivated changed, or full
            // refresh.
            if ((dirtyFlags & 0xa02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageActionsActivated
                    messageActionsActivated = viewModel.isMessageActionsActivated();
                }
            }
        }
        // True when the attendee is a founder or a speaker; for example, a founder who is not a
        // speaker still gets true.
        if ((dirtyFlags & 0x80aL) != 0) {

                // read viewModel.isFounder ? true : attendee.isSpeaker
                isFounderOrSpeaker = ((isFounder) ? (true) : (attendeeIsSpeaker));
        }
        // The company only matters when the job title is non-empty; with an empty job title the
        // ternary below is already true, and companyEmpty keeps its false default.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (attendeeProfileCompany != null) {
                    // read attendee.profile.company.equals("")
                    attendeeProfileCompanyEmpty = attendeeProfileCompany.equals("");
                }
        }
        // Builds the subtitle line. Job title "Chef" and company "Bistro" give "Chef, Bistro". Job
        // title "" and company "Bistro" make jobTitleOrCompanyEmpty true, so the separator is ""
        // and the text is "Bistro". "Chef" with an empty company gives "Chef".
        if ((dirtyFlags & 0x80aL) != 0) {

                // read jobTitleEmpty ? true : companyEmpty
                boolean jobTitleOrCompanyEmpty = ((attendeeProfileJobTitleEmpty) ? (true) : (attendeeProfileCompanyEmpty));
            // Records the outcome in bits 0x2000 and 0x1000 of the local copy only.
            if((dirtyFlags & 0x80aL) != 0) {
                if(jobTitleOrCompanyEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // no separator when either the job title or the company is empty
                java.lang.String separator = ((jobTitleOrCompanyEmpty) ? ("") : (", "));


                // read attendee.profile.jobTitle + separator + attendee.profile.company
                attendeeProfileJobTitleSeparatorAttendeeProfileCompany = attendeeProfileJobTitle + separator + attendeeProfileCompany;
        }
        // The button card appears only when the view model reports it came from the swipe screen.
        if ((dirtyFlags & 0xc02L) != 0) {

            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.buttonsCard, isFromSwipeFragment);
        }
        // Profile views are written together whenever the attendee or view model changes, or on
        // full refresh.
        if ((dirtyFlags & 0x80aL) != 0) {

            // Passes the ph_card_pic drawable to setPictureUrl alongside the image URL.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setPictureUrl(this.circleImage, attendeeProfileImageUrl, getDrawableFromResource(this.circleImage, R.drawable.ph_card_pic));
            // mboundView10 shows only for speakers and also hosts the event list bound further
            // down.
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView10, attendeeIsSpeaker);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView11, isFounderOrSpeaker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attendeeProfileDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, attendeeProfileJobTitleSeparatorAttendeeProfileCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, attendeeProfileCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, attendeeProfileBio);
        }
        // Click handlers follow the fragment alone. mboundView21 to 23 share one onSeeClick
        // listener, and right and mboundView20 share onWriteClick.
        if ((dirtyFlags & 0x801L) != 0) {

            this.left.setOnClickListener(fragmentOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(fragmentGoToLinkedInAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(fragmentGoToTwitterAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(fragmentGoToFacebookAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(fragmentGoToWebsiteAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(fragmentOnWriteClickAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(fragmentOnSeeClickAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(fragmentOnSeeClickAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(fragmentOnSeeClickAndroidViewViewOnClickListener);
            this.right.setOnClickListener(fragmentOnWriteClickAndroidViewViewOnClickListener);
        }
        // The root and the two inner progress containers always switch their loading state
        // together.
        if ((dirtyFlags & 0x806L) != 0) {

            this.mboundView0.setLoading(notLoaded);
            this.mboundView1.setLoading(notLoaded);
            this.mboundView2.setLoading(notLoaded);
        }
        // Fills mboundView10 with one item_speaker_event row per eventList entry, with item clicks
        // forwarded to the fragment's onEventClicked; no view holder factory or grouping is given.
        if ((dirtyFlags & 0x823L) != 0) {

            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.mboundView10, eventList, R.layout.item_speaker_event, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentOnEventClickedNetZenvevikAutobindOnItemClickedListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
        // Visibility of the social buttons, interests and domains follows the view model's boolean
        // getters; mboundView12 shows only for founders and hosts the startup list.
        if ((dirtyFlags & 0x802L) != 0) {

            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView12, isFounder);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView13, showInterests);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView14, showInterests);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView15, hasLinkedin);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView16, hasTwitter);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView17, hasFacebook);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView18, hasWebsite);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView7, showDomains);
            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView8, showDomains);
        }
        // Fills mboundView12 with item_startup_list rows, with clicks sent to the fragment's
        // onStartupClicked.
        if ((dirtyFlags & 0x843L) != 0) {

            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.mboundView12, startupList, R.layout.item_startup_list, 0, (net.zenvevik.autobind.ViewHolderFactory) null, fragmentOnStartupClickedNetZenvevikAutobindOnItemClickedListener, (net.zenvevik.autobind.GroupingFunction) null);
        }
        // Interest tags get no item click listener, so their rows only display.
        if ((dirtyFlags & 0x882L) != 0) {

            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.mboundView14, interestDomains, R.layout.item_attendees_list_tag_others, 0, (net.zenvevik.autobind.ViewHolderFactory) null, (net.zenvevik.autobind.OnItemClickedListener) null, (net.zenvevik.autobind.GroupingFunction) null);
        }
        // conversationStatus is used directly as the child index; ViewAnimator wraps out-of-range
        // values, showing child 0 for an index past the end and the last child for a negative
        // index.
        if ((dirtyFlags & 0x902L) != 0) {

            this.mboundView19.setDisplayedChild(conversationStatus);
        }
        // The same animator is also hidden or shown by messageActionsActivated, independently of
        // which child it displays.
        if ((dirtyFlags & 0xa02L) != 0) {

            net.zenvevik.rockit.bindsuport.BindingAdapters.setVisible(this.mboundView19, messageActionsActivated);
        }
        // The user's own domains fill mboundView8 with item_attendees_list_tag_mine rows, with no
        // click listener.
        if ((dirtyFlags & 0x812L) != 0) {

            net.zenvevik.autobind.DataBindingAdapters.setupAutobinding(this.mboundView8, myDomains, R.layout.item_attendees_list_tag_mine, 0, (net.zenvevik.autobind.ViewHolderFactory) null, (net.zenvevik.autobind.OnItemClickedListener) null, (net.zenvevik.autobind.GroupingFunction) null);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil handle inflation and attaching
     * to root.
     */
    public static FragmentAttendeeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_attendee_detail through DataBindingUtil with the given component.
     */
    public static FragmentAttendeeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAttendeeDetailBinding>inflate(inflater, R.layout.fragment_attendee_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentAttendeeDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    public static FragmentAttendeeDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_attendee_detail, null, false), bindingComponent);
    }
    public static FragmentAttendeeDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag with a RuntimeException carrying
     * the tag it found, so only a root inflated from fragment_attendee_detail can be bound.
     */
    public static FragmentAttendeeDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_attendee_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAttendeeDetailBinding(bindingComponent, view);
    }

    /**
     * Each listener class below follows one pattern: setValue stores the fragment and returns null
     * when it is null, so a missing fragment yields no listener, and the click handler calls one
     * fragment method on the stored fragment. This one forwards to goToLinkedIn.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl6 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToLinkedIn(arg0);
        }
    }
    /**
     * Forwards an event list item click, with its object and two int arguments, to the fragment's
     * onEventClicked.
     */
    public static class OnItemClickedListenerImpl1 implements net.zenvevik.autobind.OnItemClickedListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnItemClickedListenerImpl1 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(Object arg0, int arg1, int arg2) {
            this.value.onEventClicked(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards to goToWebsite; it is installed on mboundView18.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl5 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToWebsite(arg0);
        }
    }
    /**
     * Forwards to goToTwitter; it is installed on mboundView16.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl4 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToTwitter(arg0);
        }
    }
    /**
     * Forwards a startup list item click, with its object and two int arguments, to the fragment's
     * onStartupClicked.
     */
    public static class OnItemClickedListenerImpl implements net.zenvevik.autobind.OnItemClickedListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnItemClickedListenerImpl setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClicked(Object arg0, int arg1, int arg2) {
            this.value.onStartupClicked(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards to onWriteClick; one instance serves both right and mboundView20.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl3 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWriteClick(arg0);
        }
    }
    /**
     * Forwards to onSeeClick; one instance serves mboundView21, 22 and 23.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl2 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSeeClick(arg0);
        }
    }
    /**
     * Forwards to onCloseClick; it is installed on the left frame.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl1 setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Forwards to goToFacebook; it is installed on mboundView17.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value;
        public OnClickListenerImpl setValue(net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToFacebook(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): viewModel.attendee
        flag 4 (0x10L): viewModel.myDomains
        flag 5 (0x20L): viewModel.eventList
        flag 6 (0x40L): viewModel.startupList
        flag 7 (0x80L): viewModel.interestDomains
        flag 8 (0x100L): viewModel.conversationStatus
        flag 9 (0x200L): viewModel.messageActionsActivated
        flag 10 (0x400L): viewModel.fromSwipeFragment
        flag 11 (0x800L): null
        flag 12 (0x1000L): jobTitleEmpty ? true : companyEmpty == false
        flag 13 (0x2000L): jobTitleEmpty ? true : companyEmpty == true
        flag 14 (0x4000L): attendee.profile.jobTitle.equals("") == false
        flag 15 (0x8000L): attendee.profile.jobTitle.equals("") == true
        flag 16 (0x10000L): viewModel.isFounder == false
        flag 17 (0x20000L): viewModel.isFounder == true
    flag mapping end*/
}

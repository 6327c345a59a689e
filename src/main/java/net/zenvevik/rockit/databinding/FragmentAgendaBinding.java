/*
 * Binds the agenda layout to an AgendaFragment, where two text views act as day tabs. Their click
 * listeners come from the fragment, and their text colour shows which tab is active. The fragment
 * is registered as observed field 0, and its notifications for activeTab, firstDayTabListener and
 * secondDayTabListener each set their own dirty bit, so executeBindings updates only the views
 * that depend on the changed property. The flags are snapshotted and cleared under the instance
 * lock before any view is touched. The tab layout, pager and shadow are only exposed as fields,
 * and bind checks the layout tag before constructing.
 */
package net.zenvevik.rockit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;

public class FragmentAgendaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_tracks, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        // Slots 3 to 5 hold the views with ids, and slots 0 to 2 are the root and two text views
        // found through their binding tags, giving an array size of 6.
        sViewsWithIds.put(R.id.toolbar_shadow, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    public final android.support.design.widget.TabLayout tabTracks;
    public final android.view.View toolbarShadow;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private net.zenvevik.rockit.ui.agenda.AgendaFragment mFragment;

    public FragmentAgendaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabTracks = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbarShadow = (android.view.View) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        // Bit 0x10 starts a full pass because it is in every mask executeBindings tests (0x15,
        // 0x13, 0x19), so both colours and both listeners are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((net.zenvevik.rockit.ui.agenda.AgendaFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFragment(net.zenvevik.rockit.ui.agenda.AgendaFragment Fragment) {
        // Registering the fragment as local field 0 routes its property notifications to
        // onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public net.zenvevik.rockit.ui.agenda.AgendaFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.rockit.ui.agenda.AgendaFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.rockit.ui.agenda.AgendaFragment Fragment, int fieldId) {
        // Each recognised property id sets one bit: _all 0x1, activeTab 0x2, firstDayTabListener
        // 0x4, secondDayTabListener 0x8. Any other id returns false and leaves the bindings
        // untouched.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.activeTab: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.firstDayTabListener: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.secondDayTabListener: {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step keeps changes made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean fragmentActiveTabInt0 = false;
        android.view.View.OnClickListener fragmentFirstDayTabListener = null;
        boolean fragmentActiveTabInt1 = false;
        net.zenvevik.rockit.ui.agenda.AgendaFragment fragment = mFragment;
        int fragmentActiveTab = 0;
        android.view.View.OnClickListener fragmentSecondDayTabListener = null;
        int fragmentActiveTabInt0MboundView1AndroidColorColorAccentMboundView1AndroidColorTextDisabled = 0;
        int fragmentActiveTabInt1MboundView2AndroidColorColorAccentMboundView2AndroidColorTextDisabled = 0;

        // 0x1f covers the fragment, its three properties and the full-pass bit; when none of these
        // is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 means a change to the fragment, to firstDayTabListener, or a full pass, the
                // only changes that can alter the first tab's listener.
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (fragment != null) {
                            // read fragment.firstDayTabListener
                            fragmentFirstDayTabListener = fragment.firstDayTabListener;
                        }
                }

                // 0x13 means a change to the fragment, to activeTab, or a full pass. With a null
                // fragment activeTab stays 0, so the first tab is coloured as active.
                if (((dirtyFlags & 0x13L) != 0)) {

                        if (fragment != null) {
                            // read fragment.activeTab
                            fragmentActiveTab = fragment.getActiveTab();
                        }


                        // read (fragment.activeTab) == (0)
                        fragmentActiveTabInt0 = (fragmentActiveTab) == (0);
                        // read (fragment.activeTab) == (1)
                        fragmentActiveTabInt1 = (fragmentActiveTab) == (1);
                    // These higher bits are set only on the local copy and record which branch
                    // each colour choice took, as listed in the flag mapping; mDirtyFlags is not
                    // affected. Example: activeTab 1 sets 0x80 and 0x40.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(fragmentActiveTabInt0) {
                                dirtyFlags |= 0x100L;
                        } else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(fragmentActiveTabInt1) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read fragment.activeTab == 0 ? @color/color_accent : @color/text_disabled
                    fragmentActiveTabInt0MboundView1AndroidColorColorAccentMboundView1AndroidColorTextDisabled = ((fragmentActiveTabInt0) ? (getColorFromResource(this.mboundView1, R.color.color_accent)) : (getColorFromResource(this.mboundView1, R.color.text_disabled)));
                    // read fragment.activeTab == 1 ? @color/color_accent : @color/text_disabled
                    fragmentActiveTabInt1MboundView2AndroidColorColorAccentMboundView2AndroidColorTextDisabled = ((fragmentActiveTabInt1) ? (getColorFromResource(this.mboundView2, R.color.color_accent)) : (getColorFromResource(this.mboundView2, R.color.text_disabled)));
                }

                // 0x19 means a change to the fragment, to secondDayTabListener, or a full pass.
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (fragment != null) {
                            // read fragment.secondDayTabListener
                            fragmentSecondDayTabListener = fragment.secondDayTabListener;
                        }
                }
        }
        // Both colours are set together because both depend only on activeTab.
        if ((dirtyFlags & 0x13L) != 0) {

                this.mboundView1.setTextColor(fragmentActiveTabInt0MboundView1AndroidColorColorAccentMboundView1AndroidColorTextDisabled);
                this.mboundView2.setTextColor(fragmentActiveTabInt1MboundView2AndroidColorColorAccentMboundView2AndroidColorTextDisabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // A null fragment, or a null listener field on it, leaves this value null, which
                // removes the click listener from the first tab.
                this.mboundView1.setOnClickListener(fragmentFirstDayTabListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView2.setOnClickListener(fragmentSecondDayTabListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): fragment.activeTab
        flag 2 (0x4L): fragment.firstDayTabListener
        flag 3 (0x8L): fragment.secondDayTabListener
        flag 4 (0x10L): null
        flag 5 (0x20L): fragment.activeTab == 1 ? @color/color_accent : @color/text_disabled
        flag 6 (0x40L): fragment.activeTab == 1 ? @color/color_accent : @color/text_disabled
        flag 7 (0x80L): fragment.activeTab == 0 ? @color/color_accent : @color/text_disabled
        flag 8 (0x100L): fragment.activeTab == 0 ? @color/color_accent : @color/text_disabled
    flag mapping end*/
    public static FragmentAgendaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgendaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAgendaBinding>inflate(inflater, R.layout.fragment_agenda, root, attachToRoot, bindingComponent);
    }
    public static FragmentAgendaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgendaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_agenda, null, false), bindingComponent);
    }
    public static FragmentAgendaBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAgendaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views inflated from fragment_agenda carry this tag; anything else throws.
        if (!"layout/fragment_agenda_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAgendaBinding(bindingComponent, view);
    }
}

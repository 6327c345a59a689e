/*
 * Shows the agenda as a two-page pager of day lists, with the tabs wired to the pager and two
 * click listeners that jump to a day. Each page change notifies activeTab, so bound views re-read
 * the current tab from the pager.
 */
package net.zenvevik.rockit.ui.agenda;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentAgendaBinding;
import net.zenvevik.rockit.ui.LoadingFragment;

/**
 * The agenda: a page of events for each of the conference's two days, under their day tabs; the
 * active tab is marked. The pages share its view model.
 */
public class AgendaFragment extends LoadingFragment<AgendaListViewModel> {

    private FragmentAgendaBinding binding;

    /**
     * Bound from the layout; they set the pager to page 0 or 1, the same indices the adapter
     * passes to forDay.
     */
    public final View.OnClickListener firstDayTabListener = view -> binding.viewPager.setCurrentItem(0);
    public final View.OnClickListener secondDayTabListener = view -> binding.viewPager.setCurrentItem(1);

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_agenda;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        // Pages are child fragments, so they take this screen's scope. The count of two must match
        // the view model's two day lists, which getItems indexes by position.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return AgendaListFragment.forDay(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabTracks.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPropertyChanged(BR.activeTab);
            }
        });
        binding.setFragment(this);
    }

    @Bindable
    public int getActiveTab() {
        // Reads the pager directly, so it is valid only after onBindView has set binding.
        return binding.viewPager.getCurrentItem();
    }

}

package net.zenvevik.rockit.ui.profile.editProfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentEditProfileBinding;
import net.zenvevik.rockit.ui.profile.ProfileScreen;

/**
 * The signed-in user's profile, to edit in three tabs: their data and photo, the domains they work
 * in, and those they want to meet people in. The tabs share this screen's view model; each shows
 * its Save while anything is unsaved.
 */
public class EditProfileFragment extends ProfileScreen {

    private static final int[] TITLES = {R.string.tab_profile_data, R.string.tab_profile_domains, R.string.tab_profile_interests};

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentEditProfileBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.viewPager.setOffscreenPageLimit(TITLES.length - 1);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new ProfileFragment() : position == 1 ? new AddOwnDomainFragment() : new AddInterestDomainFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        binding.tabProfile.setupWithViewPager(binding.viewPager);
    }
}

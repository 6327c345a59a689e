package net.zenvevik.rockit.ui.profile.initProfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentInitProfileInterestDomainsBinding;
import net.zenvevik.rockit.ui.profile.ProfileScreen;

/**
 * The last step of the profile's set-up: the domains the user wants to meet people in. Continue
 * saves the profile, which the server then counts as set up, and goes on to the home screen.
 */
public class InitInterestDomainController extends ProfileScreen {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_init_profile_interest_domains;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentInitProfileInterestDomainsBinding binding = DataBindingUtil.bind(view);
        binding.setHost(this);
        binding.setViewModel(viewModel);
    }

    public void continueAndSaveClickListener(View view) {
        viewModel.save();
    }

    @Override
    public void onSaved() {
        getNavigationService().navigateTo(NavSpec.create("PATH_SWIPE"));
    }
}

package net.zenvevik.rockit.ui.profile.initProfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentInitProfileOwnDomainsBinding;
import net.zenvevik.rockit.ui.profile.ProfileScreen;

/**
 * The second step of the profile's set-up: the domains the user works in. Continue saves what
 * changed and goes on to the domains they want to meet people in.
 */
public class InitOwnDomainController extends ProfileScreen {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_init_profile_own_domains;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentInitProfileOwnDomainsBinding binding = DataBindingUtil.bind(view);
        binding.setHost(this);
        binding.setViewModel(viewModel);
    }

    public void onContinueClickListener(View view) {
        saveChanges();
    }

    @Override
    public void onSaved() {
        getNavigationService().navigateTo(NavSpec.create("PATH_PROFILE_INTERESTS"));
    }
}

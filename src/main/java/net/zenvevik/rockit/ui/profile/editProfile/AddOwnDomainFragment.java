/*
 * The profile editor's tab of the user's own domains as tags. It binds the layout with this
 * fragment as host, so a tapped tag reaches ProfileScreen.onDomainClicked, which toggles it in the
 * view model.
 */
package net.zenvevik.rockit.ui.profile.editProfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentProfileAddOwnDomainBinding;
import net.zenvevik.rockit.ui.profile.ProfileScreen;

/**
 * The editing screen's tab of the domains the user works in.
 */
public class AddOwnDomainFragment extends ProfileScreen {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_profile_add_own_domain;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        // All other setup comes from the layout and ProfileScreen.
        FragmentProfileAddOwnDomainBinding binding = DataBindingUtil.bind(view);
        binding.setHost(this);
        binding.setViewModel(viewModel);
    }
}

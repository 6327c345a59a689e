package net.zenvevik.rockit.ui.profile.initProfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentInitProfileDataBinding;
import net.zenvevik.rockit.ui.profile.ProfileFormScreen;
import net.zenvevik.ui.views.ExEditText;

/**
 * The first step of the profile's set-up after a first login: the user's data and photo. Continue
 * saves what changed and goes on to the domains they work in; they can log out instead.
 */
public class InitProfileController extends ProfileFormScreen {

    public final View.OnClickListener continueClickListener = view -> saveChanges();

    private FragmentInitProfileDataBinding binding;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_init_profile_data;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        binding.setHost(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected ExEditText[] fields() {
        return new ExEditText[] {binding.name, binding.position, binding.company, binding.country, binding.bio,
                binding.linkedin, binding.twitter, binding.facebook, binding.website};
    }

    @Override
    public void onSaved() {
        getNavigationService().navigateTo(NavSpec.create("PATH_PROFILE_OWN_DOMAINS"));
    }

    public void onLogoutClicked(View view) {
        viewModel.logout();
        getNavigationService().navigateTo(NavSpec.create("PATH_LOGIN"));
    }
}

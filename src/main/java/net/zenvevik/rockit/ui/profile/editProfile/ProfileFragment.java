/*
 * The data and photo tab of the profile editor. It gives ProfileFormScreen its nine fields, whose
 * order must match setProfileData's: name, position, company, country, bio, LinkedIn, Twitter,
 * Facebook and website.
 */
package net.zenvevik.rockit.ui.profile.editProfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentProfileEditBinding;
import net.zenvevik.rockit.ui.profile.ProfileFormScreen;
import net.zenvevik.ui.views.ExEditText;

/**
 * The editing screen's tab of the user's data and photo; each change reaches the view model as it
 * is typed.
 */
public class ProfileFragment extends ProfileFormScreen {

    /**
     * Set in onBindView and read by fields().
     */
    private FragmentProfileEditBinding binding;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        binding.setHost(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected ExEditText[] fields() {
        // A new array is built from the current binding on each call, so this works only after
        // onBindView. The first four fields are the ones saveChanges requires.
        return new ExEditText[] {binding.name, binding.position, binding.company, binding.country, binding.bio,
                binding.linkedin, binding.twitter, binding.facebook, binding.website};
    }
}

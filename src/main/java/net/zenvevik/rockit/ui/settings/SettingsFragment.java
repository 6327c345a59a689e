/*
 * Connects the settings layout to its view model. The fragment acts as the view model's delegate
 * only while its view exists, so that it can navigate to login after logout. The switches' click
 * handlers pass on the switch's state after the click.
 */
package net.zenvevik.rockit.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSettingsBinding;
import net.zenvevik.rockit.ui.AppFragment;

/**
 * The settings screen; its switches hand their new state to the view model, and logout leads to
 * login.
 */
public class SettingsFragment extends AppFragment<SettingsViewModel> implements SettingsViewModel.Delegate {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        // The delegate is set before binding, so any callback caused by the binding already finds
        // the fragment.
        viewModel.setDelegate(this);
        FragmentSettingsBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the delegate stops the view model from calling back into a fragment whose view
        // is gone. The view model checks for null before each call.
        viewModel.setDelegate(null);
    }

    public void firebaseClicked(View view) {
        // A CompoundButton has already toggled when its click handler runs, so isChecked gives the
        // new state.
        viewModel.setFirebaseSubscribed(((CompoundButton) view).isChecked());
    }

    public void layerClicked(View view) {
        viewModel.setLayerSubscribed(((CompoundButton) view).isChecked());
    }

    @Override
    public void onLoggedOut() {
        getNavigationService().navigateTo(NavSpec.create("PATH_LOGIN"));
    }
}

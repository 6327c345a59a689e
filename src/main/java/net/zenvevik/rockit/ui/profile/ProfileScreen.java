package net.zenvevik.rockit.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel;

/**
 * A screen of the profile's set-up or editing: a tapped domain tag toggles, saving sends only what
 * changed, and an error is told in a dialog. The pages of the editing screen share its view model,
 * whose news goes to the screen itself.
 */
public abstract class ProfileScreen extends AppFragment<ProfileViewModel> implements ProfileViewModel.Delegate {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isPage()) {
            viewModel.setDelegate(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!isPage()) {
            viewModel.setDelegate(null);
        }
    }

    public void onDomainClicked(Object item, int viewId, int position) {
        viewModel.toggle((DomainSelectViewModel) item);
    }

    public void onSaveClickListener(View view) {
        saveChanges();
    }

    /**
     * Saves what changed, then goes on in onSaved; with nothing changed it goes on at once.
     */
    protected void saveChanges() {
        if (viewModel.isDirtyData()) {
            viewModel.save();
        } else {
            onSaved();
        }
    }

    @Override
    public void onSaved() {
    }
}

package net.zenvevik.rockit.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A screen whose data comes from the server: onLoaded runs once its view is bound and the data is
 * in place, and a failed call is told in a dialog.
 */
public abstract class LoadingFragment<VM extends LoadingViewModel> extends AppFragment<VM> implements LoadingViewModel.Screen {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setScreen(this);
        if (viewModel.isLoaded()) {
            onLoaded();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setScreen(null);
    }

    @Override
    public void onLoaded() {
    }
}

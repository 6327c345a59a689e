package net.zenvevik.rockit.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.core.android.Notifier;
import net.zenvevik.rockit.R;

/**
 * A screen whose data comes from the server: while it is shown, a failed call is told in a dialog.
 */
public abstract class LoadingFragment<VM extends LoadingViewModel> extends AppFragment<VM> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewModel.setErrorListener(() -> Notifier.alert(getContext(), getString(R.string.error_api)));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setErrorListener(null);
    }
}

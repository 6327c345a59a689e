/*
 * Lists the spotlight startups, and a click opens that startup's details screen.
 */
package net.zenvevik.rockit.ui.startup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentStartupBinding;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.ui.LoadingFragment;

/**
 * The startup spotlight: a startup opens its details.
 */
public class StartupSpotlightFragment extends LoadingFragment<StartupSpotlightViewModel> {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_startup;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentStartupBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }

    /**
     * The list's item click handler, bound in the layout. Each item is a Startup.
     */
    public void onStartupClicked(Object item, int viewId, int position) {
        getNavigationService().navigateTo(StartupDetailsFragment.startupDetails((Startup) item));
    }
}

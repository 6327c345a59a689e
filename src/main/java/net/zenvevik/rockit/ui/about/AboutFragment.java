/*
 * Shows the about layout bound to this fragment, whose getApp opens the app's store page. It needs
 * no data, so it uses the plain base view model.
 */
package net.zenvevik.rockit.ui.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentAboutBinding;
import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.AppViewModel;

/**
 * What the app is, with a link to its page in the store.
 */
public class AboutFragment extends AppFragment<AppViewModel> {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_about;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentAboutBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
    }

    public void getApp(View view) {
        // The link is the url_app_page string with this package's name filled in.
        openUrl(getString(R.string.url_app_page, getContext().getPackageName()));
    }
}

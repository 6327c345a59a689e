package net.zenvevik.rockit.ui.swipe;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSwipeNologinBinding;
import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.AppViewModel;

/**
 * The swipe screen of a guest: one card that asks them to log in, and leads to the login screen.
 */
public class SwipeNoLoginFragment extends AppFragment<AppViewModel> {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_swipe_nologin;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentSwipeNologinBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
    }

    public void onLoginClick(View view) {
        getNavigationService().navigateTo(NavSpec.create("PATH_LOGIN"));
    }
}

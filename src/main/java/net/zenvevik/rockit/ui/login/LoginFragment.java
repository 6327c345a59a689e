/*
 * Shows the login form and reacts to its results. It binds itself and its LoginViewModel into the
 * layout and registers as the view model's delegate for the life of the view. When onLoginComplete
 * reports a result, it navigates on success or shows an alert on failure. Keyboard visibility is
 * tracked so the layout can rebind when it changes.
 */
package net.zenvevik.rockit.ui.login;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.core.android.Notifier;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentLoginBinding;
import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.views.ResizableLinearLayout;

public class LoginFragment extends AppFragment<LoginViewModel> implements LoginViewModel.Delegate {

    private boolean keyboardOpen;

    private FragmentLoginBinding binding;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        viewModel.setDelegate(this);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // Both callbacks notify BR._all and execute pending bindings at once, so every binding
        // that reads isKeyboardOpen is refreshed immediately rather than on the next frame.
        binding.resizableLayout.setOnSoftKeyboardListener(new ResizableLinearLayout.OnSoftKeyboardListener() {
            @Override
            public void onShown() {
                keyboardOpen = true;
                notifyPropertyChanged(BR._all);
                binding.executePendingBindings();
            }

            @Override
            public void onHidden() {
                keyboardOpen = false;
                notifyPropertyChanged(BR._all);
                binding.executePendingBindings();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Clears the spinner that stays on after a successful login has navigated away, so the
        // form is not stuck loading when shown again.
        viewModel.setLoading(false);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the delegate keeps a login result that arrives after the view is gone from
        // reaching this fragment, since LoginViewModel checks for null.
        viewModel.setDelegate(null);
    }

    @Bindable
    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public void onSkipClick(View view) {
        getNavigationService().navigateTo(NavSpec.create("PATH_SWIPE"));
    }

    public void onLoginClick(View view) {
        // Both fields must pass validation, otherwise no login request is made.
        if (binding.etEmail.isValid() && binding.etPass.isValid()) {
            hideKeyboard();
            viewModel.login(binding.etEmail.getValue(), binding.etPass.getValue());
        }
    }

    public void onForgotClick(View view) {
        getNavigationService().navigateTo(NavSpec.create("PATH_FORGOT_PASSWORD"));
    }

    @Override
    public void onLoginComplete(boolean success) {
        // Loading is held on while navigating. On failure, LoginViewModel sets it back to false
        // after this call returns.
        viewModel.setLoading(true);
        if (success) {
            // This reads isUserFirstLogin and relies on LoginViewModel setting it before calling
            // onLoginComplete(true).
            if (viewModel.isUserFirstLogin()) {
                getNavigationService().navigateTo(NavSpec.create("PATH_PROFILE_EDIT"));
            } else {
                getNavigationService().navigateTo(NavSpec.create("PATH_SWIPE"));
            }
        } else {
            Notifier.alert(getContext(), getContext().getString(R.string.error_invalid_login));
        }
    }
}

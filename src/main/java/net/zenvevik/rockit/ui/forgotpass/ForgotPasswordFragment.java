/*
 * Binds the recovery form to its view model and acts as the view model's delegate while the view
 * exists, showing the result message in an alert. The delegate is set before binding and cleared
 * in onDestroyView, so a reply that arrives after the view is gone is not delivered here.
 */
package net.zenvevik.rockit.ui.forgotpass;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.core.android.Notifier;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding;
import net.zenvevik.rockit.ui.AppFragment;

/**
 * Password recovery: the email is checked as on the login screen, then sent to the server.
 */
public class ForgotPasswordFragment extends AppFragment<ForgotPasswordViewModel> implements ForgotPasswordViewModel.Delegate {

    private FragmentRecoverPasswordBinding binding;

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_recover_password;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        viewModel.setDelegate(this);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setDelegate(null);
    }

    public void onUpClicked(View view) {
        hideKeyboard();
        getNavigationService().goBack();
    }

    public void recoverPassword(View view) {
        // While the email is invalid, nothing is sent and the keyboard stays open.
        if (binding.etEmail.isValid()) {
            hideKeyboard();
            viewModel.recoverPassword(binding.etEmail.getValue());
        }
    }

    @Override
    public void onRecoverComplete(String message) {
        Notifier.alert(getContext(), message);
    }
}

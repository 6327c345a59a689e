/*
 * Shows the intro dialog and keeps its view model in a scoped provider under a random key, so the
 * view model outlives a rotation while the dialog is recreated. The key is saved in the instance
 * state and read back in onCreate. Arguments go to the view model only on a first creation, since
 * a restored one already has them. The scope is released only on final destruction. Send checks
 * for text first, Later tells the view model and closes, and OK just closes.
 */
package net.zenvevik.rockit.ui.chat;

import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

import net.zenvevik.app.scope.ScopedViewModelProvider;
import net.zenvevik.fuse.Fuse;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.DialogIntroMessageBinding;

/**
 * Asks for the intro to a contact (ARG_ATTENDEE) and sends it, or puts it off; once sent it says
 * so, and OK closes it. Its view model is kept for its scope like a screen's.
 */
public class ConversationIntroDialog extends DialogFragment implements Observable {

    private static final String STATE_SCOPE = "STATE_SCOPE";

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private ConversationIntroViewModel viewModel;
    private DialogIntroMessageBinding binding;
    private String scope;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fresh dialog gets a new random key and so its own view model; a restored one reuses
        // its saved key.
        scope = savedInstanceState != null ? savedInstanceState.getString(STATE_SCOPE) : UUID.randomUUID().toString();
        viewModel = provider().get(scope, ConversationIntroViewModel.class);
        if (savedInstanceState == null) {
            viewModel.onNewArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIntroMessageBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SCOPE, scope);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A missing activity counts as final, so the scope is released then too. During a
        // configuration change it is kept for the recreated dialog.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            provider().release(scope);
        }
    }

    public void onSendMessageClicked(View view) {
        String text = binding.etMessage.getText().toString().trim();
        // Blank text shows the field error and sends nothing; the view model gets the trimmed
        // text.
        if (text.isEmpty()) {
            binding.etMessage.setError(getString(R.string.error_field_required));
        } else {
            viewModel.sendMessage(text);
        }
    }

    public void onLaterClicked(View view) {
        viewModel.later();
        dismiss();
    }

    public void onOkClick(View view) {
        dismiss();
    }

    private static ScopedViewModelProvider provider() {
        return Fuse.getBaseConfiguration().getProvider(ScopedViewModelProvider.class);
    }

    /**
     * The dialog is an Observable only through this registry of callbacks.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}

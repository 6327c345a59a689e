/*
 * Shows the conversation list bound from its view model, and opens the chat with a contact when a
 * row is tapped.
 */
package net.zenvevik.rockit.ui.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.autobind.OnItemClickedListener;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentConversationListBinding;
import net.zenvevik.rockit.ui.AppFragment;

/**
 * Messages: a conversation with each contact; tapping one opens the chat.
 */
public class ConversationListFragment extends AppFragment<ConversationListViewModel> {

    public final OnItemClickedListener<ConversationViewModel> conversationClickListener = (item, viewId, position) -> {
        Bundle arguments = new Bundle();
        // The contact goes under ARG_ATTENDEE, the key from which ChatViewModel and the intro view
        // model read the person.
        arguments.putParcelable("ARG_ATTENDEE", item.getContact());
        getNavigationService().navigateTo(NavSpec.create("PATH_CHAT").withArguments(arguments));
    };

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentConversationListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }
}

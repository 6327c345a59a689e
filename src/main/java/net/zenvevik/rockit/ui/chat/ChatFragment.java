/*
 * Shows a chat as one recycler list: the first row is the contact's card, and the other rows are
 * the view model's messages, each with the layout for the user's own messages or the contact's.
 * Any property change on the view model reloads the whole list and scrolls to the last row, so the
 * newest message stays in sight. The callback is added in onBindView and removed in onDestroyView,
 * to match the view's life. Sending clears the field only when the view model accepted the text.
 */
package net.zenvevik.rockit.ui.chat;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentConversationBinding;
import net.zenvevik.rockit.ui.AppFragment;

/**
 * The chat with a contact: their card on top, then the messages, newest at the bottom, and the
 * field to write in once the two are connected, or the way to send an intro before.
 */
public class ChatFragment extends AppFragment<ChatViewModel> {

    private FragmentConversationBinding binding;

    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @Override
        public int getItemViewType(int position) {
            // Row 0 is the contact card, so message rows are shifted by one; position 3 shows
            // message 2.
            if (position == 0) {
                return R.layout.item_conversation_attendee;
            }
            // The layout id doubles as the view type, which lets onCreateViewHolder inflate it
            // directly.
            return viewModel.getMessages().get(position - 1).isMine() ? R.layout.item_my_message : R.layout.item_message;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int layoutId) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Every row layout binds a variable named item: the card gets the whole view model,
            // and a message row gets its MessageViewModel.
            holder.binding.setVariable(BR.item, position == 0 ? viewModel : viewModel.getMessages().get(position - 1));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Never below 1: with no messages the list still shows the card.
            return 1 + viewModel.getMessages().size();
        }
    };

    private final Observable.OnPropertyChangedCallback messagesCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            adapter.notifyDataSetChanged();
            // The count minus one is the last row; with no messages that is the card at 0.
            binding.recycler.scrollToPosition(adapter.getItemCount() - 1);
        }
    };

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        ((TextView) view.findViewById(R.id.contact_name)).setText(viewModel.getContactName());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        viewModel.addOnPropertyChangedCallback(messagesCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeOnPropertyChangedCallback(messagesCallback);
    }

    public void onSendMessage(View view) {
        // The field is cleared only on success, so rejected text stays for the user to send again.
        if (viewModel.sendMessage(binding.etMessage.getText().toString())) {
            binding.etMessage.setText("");
        }
    }

    /**
     * Opens the intro dialog for this chat's contact.
     */
    public void onSendIntro(View view) {
        ConversationIntroDialog dialog = new ConversationIntroDialog();
        // The dialog gets the same arguments, including ARG_ATTENDEE, which its view model reads.
        dialog.setArguments(getArguments());
        dialog.show(getChildFragmentManager(), "intro");
    }

    static class Holder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

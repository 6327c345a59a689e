/*
 * Shows the view model's suggestion items as a stack of swipeable cards. The adapter reads the
 * view model's list on every call, so onItemsChanged only has to notify the adapter and update the
 * message under the stack. A card leaving the stack first removes the top item from the view
 * model, then calls later or meet by direction. The Meet and Later buttons throw the top card the
 * same way a swipe does. The fragment is the view model's delegate only while its view exists.
 */
package net.zenvevik.rockit.ui.swipe;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSwipeBinding;
import net.zenvevik.rockit.databinding.ItemSwipeAttendeeBinding;
import net.zenvevik.rockit.ui.AppFragment;

/**
 * The signed-in user's home: suggested attendees as a stack of cards. Swiping a card right, or
 * Meet, asks to meet that attendee; left, or Later, keeps them for later; tapping it opens their
 * detail. Under the stack lies a card that says it is loading, or that everyone has been seen.
 */
public class SwipeFragment extends AppFragment<SwipeViewModel> implements SwipeViewModel.Delegate,
        SwipeFlingAdapterView.onFlingListener, SwipeFlingAdapterView.OnItemClickListener {

    private FragmentSwipeBinding binding;

    /**
     * The adapter holds no items of its own, so every count and item comes live from the view
     * model.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return viewModel.getItems().size();
        }

        @Override
        public SwipeItemViewModel getItem(int position) {
            return viewModel.getItems().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new card is inflated on each call, and convertView is not reused.
            ItemSwipeAttendeeBinding card = ItemSwipeAttendeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            card.setItem(getItem(position));
            // This fills the card at once, before the stack measures and shows it.
            card.executePendingBindings();
            return card.getRoot();
        }
    };

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_swipe;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        // The delegate is set before binding, so item changes during binding reach this fragment.
        viewModel.setDelegate(this);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.swipeFling.setFlingListener(this);
        binding.swipeFling.setOnItemClickListener(this);
        binding.swipeFling.setAdapter(adapter);
        // This syncs the message and the loading box with the items the view model may already
        // hold.
        onItemsChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setDelegate(null);
    }

    public void onMeetClick(View view) {
        if (!viewModel.getItems().isEmpty()) {
            // The guard avoids throwing a card from an empty stack. selectRight throws the top
            // card right, which ends in onRightCardExit.
            binding.swipeFling.getTopCardListener().selectRight();
        }
    }

    public void onLaterClick(View view) {
        if (!viewModel.getItems().isEmpty()) {
            binding.swipeFling.getTopCardListener().selectLeft();
        }
    }

    /**
     * Once the stack has come to its end: looks for new suggestions.
     */
    public void onDoneClick(View view) {
        viewModel.loadSuggestions();
    }

    @Override
    public void onItemsChanged() {
        adapter.notifyDataSetChanged();
        boolean empty = viewModel.getItems().isEmpty();
        TextView reminder = binding.getRoot().findViewById(R.id.tv_dummy_login_reminder);
        // The text depends only on isLastItem. For example, when the items are empty and
        // isLastItem is false, it is the loading text.
        reminder.setText(viewModel.isLastItem() ? R.string.swipe_end : R.string.swipe_loading);
        // INVISIBLE keeps the message's space in the layout while cards cover it.
        reminder.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        // The loading box is visible only while the stack is empty and it is not the end. For
        // example, an empty stack at its end shows the end text without the box.
        binding.getRoot().findViewById(R.id.fl_loding_box)
                .setVisibility(empty && !viewModel.isLastItem() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeFirstObjectInAdapter() {
        // The card view calls this for the card leaving the top, before it reports the exit
        // direction.
        viewModel.removeTopItem();
    }

    @Override
    public void onLeftCardExit(Object item) {
        viewModel.later((SwipeItemViewModel) item);
    }

    @Override
    public void onRightCardExit(Object item) {
        viewModel.meet((SwipeItemViewModel) item);
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
    }

    /**
     * Shows how far the top card has gone: -1 is all the way left (later), 1 right (meet).
     */
    @Override
    public void onScroll(float progress) {
        View card = binding.swipeFling.getSelectedView();
        if (card != null) {
            // For example, progress -0.4 gives the left indicator alpha 0.4 and the right 0, and
            // progress 0 hides both.
            card.findViewById(R.id.item_swipe_left_indicator).setAlpha(Math.max(0, -progress));
            card.findViewById(R.id.item_swipe_right_indicator).setAlpha(Math.max(0, progress));
        }
    }

    @Override
    public void onItemClicked(int position, Object item) {
        Bundle arguments = new Bundle();
        // The arguments are built here with their literal keys, not through
        // AttendeesListFragment.attendeeDetail, so that the flag marking this screen as the origin
        // can be added.
        arguments.putParcelable("ARG_ATTENDEE", ((SwipeItemViewModel) item).getAttendee());
        arguments.putBoolean("ARG_FROM_SWIPE_FRAGMENT", true);
        getNavigationService().navigateTo(NavSpec.create("PATH_ATTENDEE_DETAIL").withArguments(arguments));
    }
}

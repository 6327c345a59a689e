/*
 * Shows one day's events in a recycler list built over the shared view model's list for that day.
 * Each event gets a spotlight or a regular item layout, and a tap opens the event screen. Any
 * property change on the view model redraws the whole list.
 */
package net.zenvevik.rockit.ui.agenda;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.zenvevik.autobind.DataBindingAdapters;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentAgendaListBinding;
import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.event.EventFragment;

/**
 * One day's page of the agenda (ARG_DAY, 0 for the first): its events, spotlight events in their
 * own item; an event opens its detail.
 */
public class AgendaListFragment extends AppFragment<AgendaListViewModel> {

    private static final String ARG_DAY = "ARG_DAY";

    private RecyclerView.Adapter<?> adapter;

    /**
     * The view model clears and refills the same day list in place and then notifies every
     * property, so redrawing the adapter over that list is enough to show loaded data.
     */
    private final Observable.OnPropertyChangedCallback loadedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The day index is stored in the arguments, so it survives re-creation and is read back when
     * the view is bound.
     */
    public static AgendaListFragment forDay(int day) {
        AgendaListFragment fragment = new AgendaListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_DAY, day);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_agenda_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentAgendaListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        adapter = DataBindingAdapters.adapter(viewModel.getItems(getArguments().getInt(ARG_DAY)),
                item -> item.getEvent().isSpotlight() ? R.layout.item_agenda_list_spotlight : R.layout.item_agenda_list,
                (item, viewId, position) -> getNavigationService().navigateTo(EventFragment.navSpec(item.getEvent().getId())));
        binding.itemsRecyclerView.setAdapter(adapter);
        // Added for each new view and removed in onDestroyView, since the view model outlives the
        // view and would otherwise notify an adapter that is no longer shown.
        viewModel.addOnPropertyChangedCallback(loadedCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeOnPropertyChangedCallback(loadedCallback);
    }
}

/*
 * Lists the conference's speakers from its view model, and clicking a speaker opens that
 * attendee's detail screen.
 */
package net.zenvevik.rockit.ui.speakers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSpeakersListBinding;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.ui.LoadingFragment;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;

/**
 * The speakers of the conference; a speaker opens their detail.
 */
public class SpeakersListFragment extends LoadingFragment<SpeakersListViewModel> {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_speakers_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentSpeakersListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }

    /**
     * The list's item click handler, bound in the layout. Each item is an Attendee, since the view
     * model's list holds only attendees. viewId and position are not used.
     */
    public void onSpeakerClicked(Object item, int viewId, int position) {
        getNavigationService().navigateTo(AttendeesListFragment.attendeeDetail((Attendee) item));
    }
}

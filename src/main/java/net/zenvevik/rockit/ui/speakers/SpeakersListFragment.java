package net.zenvevik.rockit.ui.speakers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.zenvevik.core.android.Notifier;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentSpeakersListBinding;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.ui.AppFragment;
import net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment;

/**
 * The speakers of the conference; a speaker opens their detail.
 */
public class SpeakersListFragment extends AppFragment<SpeakersListViewModel> implements SpeakersListViewModel.Delegate {

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_speakers_list;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        viewModel.setDelegate(this);
        FragmentSpeakersListBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setDelegate(null);
    }

    public void onSpeakerClicked(Object item, int viewId, int position) {
        getNavigationService().navigateTo(AttendeeDetailFragment.navSpec((Attendee) item));
    }

    @Override
    public void onApiError() {
        Notifier.alert(getContext(), getString(R.string.error_api));
    }
}

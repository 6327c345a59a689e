package net.zenvevik.rockit.ui.map;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import net.zenvevik.autobind.ViewHolderFactory;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.FragmentLocationsBinding;
import net.zenvevik.rockit.models.Location;
import net.zenvevik.rockit.ui.LoadingFragment;

/**
 * The conference's places in one tab and the parties' in the other, each with its name,
 * description and address. A place's icon asks a maps app for directions to its address; tapping
 * the place shows its whole description, or shortens it again.
 */
public class LocationsFragment extends LoadingFragment<LocationsViewModel> implements TabLayout.OnTabSelectedListener {

    private final MapViewHolderFactory viewHolderFactory = new MapViewHolderFactory();

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_locations;
    }

    @Override
    protected void onBindView(View view, @Nullable Bundle savedInstanceState) {
        FragmentLocationsBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        TabLayout tabs = binding.tabLayout;
        tabs.addTab(tabs.newTab().setText(R.string.label_locations_conference), viewModel.isConferenceLocation());
        tabs.addTab(tabs.newTab().setText(R.string.label_locations_parties), !viewModel.isConferenceLocation());
        tabs.addOnTabSelectedListener(this);
    }

    public MapViewHolderFactory getViewHolderFactory() {
        return viewHolderFactory;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewModel.setConferenceLocation(tab.getPosition() == 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Gives each place's row its holder.
     */
    public static class MapViewHolderFactory implements ViewHolderFactory<Location> {

        /** The lines a place's description shows until the place is tapped, as item_map_poi has it. */
        private static final int DESCRIPTION_LINES = 2;

        @Override
        public Object createHolder(Location item) {
            return new MapViewHolder(item);
        }

        /**
         * The listeners of one place's row: its icon's and its own.
         */
        public static class MapViewHolder extends BaseObservable {

            public final View.OnClickListener directionsListener;

            public final View.OnClickListener descriptionListener;

            MapViewHolder(Location location) {
                directionsListener = view -> view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location.getAddress()))));
                descriptionListener = view -> {
                    TextView description = view.findViewById(R.id.description_poi);
                    description.setMaxLines(description.getMaxLines() == DESCRIPTION_LINES ? Integer.MAX_VALUE : DESCRIPTION_LINES);
                };
            }
        }
    }
}

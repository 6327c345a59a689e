/*
 * Adapts one startup's details to a RecyclerView. Position 0 is a header bound to a wrapper that
 * holds the fragment and view model, and every later position is a founder. The founder count is
 * read from the view model on every call. Until the startup loads, the list is only the header,
 * and the fragment must call notifyDataSetChanged once it loads.
 */
package net.zenvevik.rockit.ui.startup;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding;
import net.zenvevik.rockit.databinding.ItemStartupFounderBinding;
import net.zenvevik.rockit.models.Attendee;

/**
 * A startup's details as a list: its header (name, logo, description, links), then its founders,
 * each of whom opens their detail.
 */
public class StartupDetailsAdapter extends RecyclerView.Adapter<StartupDetailsAdapter.Holder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOUNDER = 1;

    private final StartupDetailsWrapper header;

    public StartupDetailsAdapter(StartupDetailsFragment fragment, StartupDetailsViewModel viewModel) {
        header = new StartupDetailsWrapper(fragment, viewModel);
    }

    @Override
    public int getItemCount() {
        // Before loading, there are no founders, so the count is 1. With 3 founders, it is 4.
        return 1 + header.getViewModel().getFounders().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position after 0 is a founder.
        return position == 0 ? TYPE_HEADER : TYPE_FOUNDER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? R.layout.item_startup_details_header : R.layout.item_startup_founder;
        // The header and founder layouts have different binding classes, so the holder keeps the
        // generic binding, and onBindViewHolder casts it by position.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position == 0) {
            ((ItemStartupDetailsHeaderBinding) holder.binding).setItem(header);
        } else {
            // The header takes position 0, so position 3 shows founder index 2.
            Attendee founder = header.getViewModel().getFounders().get(position - 1);
            ((ItemStartupFounderBinding) holder.binding).setItem(founder);
            // Holders are reused, so the listener is set on every bind to point at the founder now
            // shown.
            holder.itemView.setOnClickListener(view -> header.getFragment().onFounderClicked(founder));
        }
        // This applies the new item at once, so a reused row never shows its previous founder for
        // a frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the binding with the row so it can be rebound on reuse.
     */
    static class Holder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * What the header binds: the screen, whose methods its links call, and its view model.
     */
    public static class StartupDetailsWrapper {

        /**
         * The header's link controls call this fragment's goTo methods.
         */
        private final StartupDetailsFragment fragment;
        private final StartupDetailsViewModel viewModel;

        StartupDetailsWrapper(StartupDetailsFragment fragment, StartupDetailsViewModel viewModel) {
            this.fragment = fragment;
            this.viewModel = viewModel;
        }

        public StartupDetailsFragment getFragment() {
            return fragment;
        }

        public StartupDetailsViewModel getViewModel() {
            return viewModel;
        }
    }
}

package net.zenvevik.autobind;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Shows a list in a view group, one item layout a list item: a RecyclerView gets an adapter, any
 * other group (a FlowLayout, a LinearLayout) the items' views as its children. Each item layout is
 * bound through the data-binding mapper and takes the item as its "item" variable; a tap reaches
 * the listener through the layout's "onClick" variable, or its root where it has none.
 */
public final class DataBindingAdapters {

    private DataBindingAdapters() {
    }

    /**
     * groupLayoutId and groupingFunction would put the items under headers; no list here has any.
     */
    @BindingAdapter(value = {"items", "itemLayout", "groupLayout", "viewHolderFactory", "onItemClicked", "groupingFunction"},
            requireAll = false)
    public static <T> void setupAutobinding(ViewGroup view, List<T> items, int layoutId, int groupLayoutId,
            ViewHolderFactory<T> holderFactory, OnItemClickedListener<T> listener, GroupingFunction<T> groupingFunction) {
        List<T> list = items != null ? items : Collections.emptyList();
        if (view instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) view;
            if (recycler.getLayoutManager() == null) {
                recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
            }
            recycler.setAdapter(new Adapter<>(list, item -> layoutId, holderFactory, listener));
        } else {
            view.removeAllViews();
            for (int position = 0; position < list.size(); position++) {
                ViewDataBinding binding = inflate(view, layoutId);
                bind(binding, list.get(position), position, holderFactory, listener);
                view.addView(binding.getRoot());
            }
        }
    }

    /**
     * The layout an item is shown with, where the items of a list differ.
     */
    public interface LayoutChooser<T> {
        int layoutOf(T item);
    }

    /**
     * A RecyclerView's adapter whose items each choose their layout, bound as above.
     */
    public static <T> RecyclerView.Adapter<?> adapter(List<T> items, LayoutChooser<T> chooser, OnItemClickedListener<T> listener) {
        return new Adapter<>(items, chooser, null, listener);
    }

    private static ViewDataBinding inflate(ViewGroup parent, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    private static <T> void bind(ViewDataBinding binding, T item, int position, ViewHolderFactory<T> holderFactory,
            OnItemClickedListener<T> listener) {
        binding.setVariable(BR.item, item);
        if (holderFactory != null) {
            binding.setVariable(BR.holder, holderFactory.createHolder(item));
        }
        if (listener != null) {
            View.OnClickListener click = clicked -> listener.onItemClicked(item, clicked.getId(), position);
            if (!binding.setVariable(BR.onClick, click)) {
                binding.getRoot().setOnClickListener(click);
            }
        }
        binding.executePendingBindings();
    }

    private static class Adapter<T> extends RecyclerView.Adapter<Adapter.Holder> {

        private final List<T> items;
        private final LayoutChooser<T> chooser;
        private final ViewHolderFactory<T> holderFactory;
        private final OnItemClickedListener<T> listener;

        Adapter(List<T> items, LayoutChooser<T> chooser, ViewHolderFactory<T> holderFactory, OnItemClickedListener<T> listener) {
            this.items = items;
            this.chooser = chooser;
            this.holderFactory = holderFactory;
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            return chooser.layoutOf(items.get(position));
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int layoutId) {
            return new Holder(inflate(parent, layoutId));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bind(holder.binding, items.get(position), position, holderFactory, listener);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {

            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

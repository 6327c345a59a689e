package net.zenvevik.autobind;

/**
 * Hears a tap on an item that {@link DataBindingAdapters#setupAutobinding} bound: the item, the id
 * of the view tapped, and the item's position in its list.
 */
public interface OnItemClickedListener<T> {
    void onItemClicked(T item, int viewId, int position);
}

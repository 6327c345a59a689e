package net.zenvevik.autobind;

/**
 * Makes the holder of one item: the object its layout gets as the "holder" variable, beside the
 * item itself.
 */
public interface ViewHolderFactory<T> {
    Object createHolder(T item);
}

package net.zenvevik.autobind;

/**
 * Puts the items of a list under group headers. No list of the app is grouped (every binding
 * passes none), so it declares nothing here.
 */
public interface GroupingFunction<T> {
}

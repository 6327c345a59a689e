package net.zenvevik.fuse.components;

public interface Configuration {

    /**
     * The registered provider of the given type, or null where none is.
     */
    <T> T getProvider(Class<T> type);
}

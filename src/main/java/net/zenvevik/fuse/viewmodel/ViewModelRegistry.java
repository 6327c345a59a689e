/*
 * Holds one factory set through Builder; create passes the type to it and casts the result, so a
 * factory returning another type causes ClassCastException. A registry built without calling
 * factory() holds null.
 */
package net.zenvevik.fuse.viewmodel;

/**
 * Makes view models through the factory it is built with.
 */
public class ViewModelRegistry {

    public interface Factory {
        ViewModel create(Class<? extends ViewModel> viewModelType);
    }

    private final Factory factory;

    private ViewModelRegistry(Factory factory) {
        this.factory = factory;
    }

    public <T extends ViewModel> T create(Class<T> viewModelType) {
        return viewModelType.cast(factory.create(viewModelType));
    }

    public static class Builder {

        private Factory factory;

        public Builder factory(Factory factory) {
            this.factory = factory;
            return this;
        }

        public ViewModelRegistry build() {
            return new ViewModelRegistry(factory);
        }
    }
}

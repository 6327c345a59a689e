/*
 * Holds a copied list of providers made by Builder. getProvider walks the list in registration
 * order and returns the first instance of the requested type, so a subclass or implementation also
 * matches.
 */
package net.zenvevik.fuse.components;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationContainer implements Configuration {

    private final List<Object> providers;

    private ConfigurationContainer(List<Object> providers) {
        this.providers = providers;
    }

    @Override
    public <T> T getProvider(Class<T> type) {
        for (Object provider : providers) {
            if (type.isInstance(provider)) {
                return type.cast(provider);
            }
        }
        return null;
    }

    public static class Builder {

        private final List<Object> providers = new ArrayList<>();

        public Builder registerProvider(Object provider) {
            providers.add(provider);
            return this;
        }

        public Configuration build() {
            // Copying the list keeps later registerProvider calls on the same builder from
            // changing a configuration already built.
            return new ConfigurationContainer(new ArrayList<>(providers));
        }
    }
}

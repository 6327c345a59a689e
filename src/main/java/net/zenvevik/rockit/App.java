/*
 * Sets up the application once at startup. Ping logging and analytics are configured first, with
 * two reporting modules. An Injector is then built from three modules, and a view-model factory is
 * registered that creates each view model through that injector. The factory becomes Fuse's base
 * configuration, and LayerClient is told the application exists. Other components reach the
 * injector by calling get(context).getInjector().
 */
package net.zenvevik.rockit;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.layer.sdk.LayerClient;

import net.zenvevik.app.scope.ScopedViewModelProvider;
import net.zenvevik.fuse.Fuse;
import net.zenvevik.fuse.components.Configuration;
import net.zenvevik.fuse.components.ConfigurationContainer;
import net.zenvevik.fuse.inject.Injector;
import net.zenvevik.fuse.util.AndroidModule;
import net.zenvevik.fuse.viewmodel.ViewModel;
import net.zenvevik.fuse.viewmodel.ViewModelRegistry;
import net.zenvevik.ping.Ping;
import net.zenvevik.ping.fabric.FabricModule;
import net.zenvevik.ping.google.GoogleAnalyticsModule;
import net.zenvevik.rockit.api.ApiModule;

public class App extends MultiDexApplication {
    private Injector injector;

    /**
     * The cast fails with ClassCastException if the application context is not an App, for example
     * if the manifest names another application class.
     */
    public static App get(Context context) { return (App) context.getApplicationContext(); }

    @Override
    public void onCreate() {
        super.onCreate();

        // Debug and logcat output are both switched off, and the Google Analytics module receives
        // its tracking id as a literal string.
        Ping.configure(this)
                .setDebugBuild(false)
                .setLogcatEnabled(false)
                .addModule(new FabricModule(this))
                .addModule(new GoogleAnalyticsModule(this, "UA-XXXXXXXX-X"))
                .install();

        injector = Injector.with(new AndroidModule(this),
                                 new AppModule(this),
                                 new ApiModule());

        // The lambda reads the injector field when it runs, and that field is assigned just above,
        // so every view model is resolved and then has its fields injected.
        ViewModelRegistry registry = new ViewModelRegistry.Builder()
                .factory(viewModelType -> {
                    ViewModel viewModel = injector.instance(viewModelType);
                    injector.injectFields(viewModel);
                    return viewModel;
                }).build();

        Configuration configuration = new ConfigurationContainer.Builder().registerProvider(new ScopedViewModelProvider(this, registry)).build();
        Fuse.setBaseConfiguration(configuration);

        LayerClient.applicationCreated(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public Injector getInjector() {
        return injector;
    }
}

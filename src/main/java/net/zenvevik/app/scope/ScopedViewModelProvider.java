package net.zenvevik.app.scope;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.zenvevik.fuse.viewmodel.ViewModel;
import net.zenvevik.fuse.viewmodel.ViewModelRegistry;

/**
 * Keeps one view model of a type per scope (a screen's key, kept across its re-creation): the
 * first request makes it through the registry and calls its onCreate; releasing the scope calls
 * onDestroy and forgets it.
 */
public class ScopedViewModelProvider {

    private final Context context;
    private final ViewModelRegistry registry;
    private final Map<String, ViewModel> viewModels = new HashMap<>();

    public ScopedViewModelProvider(Context context, ViewModelRegistry registry) {
        this.context = context.getApplicationContext();
        this.registry = registry;
    }

    public <T extends ViewModel> T get(String scope, Class<T> viewModelType) {
        String key = scope + "/" + viewModelType.getName();
        ViewModel viewModel = viewModels.get(key);
        if (viewModel == null) {
            viewModel = registry.create(viewModelType);
            viewModels.put(key, viewModel);
            viewModel.onCreate(context);
        }
        return viewModelType.cast(viewModel);
    }

    public void release(String scope) {
        Iterator<Map.Entry<String, ViewModel>> entries = viewModels.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, ViewModel> entry = entries.next();
            if (entry.getKey().startsWith(scope + "/")) {
                entries.remove();
                entry.getValue().onDestroy();
            }
        }
    }
}

package net.zenvevik.rockit.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.app.scope.ScopedViewModelProvider;
import net.zenvevik.core.android.Notifier;
import net.zenvevik.fuse.Fuse;
import net.zenvevik.rockit.R;

/**
 * A screen: inflates onInflateLayout(), binds it in onBindView, and takes its view model of type
 * VM from the registered provider, kept for the screen's scope across its re-creation. A page
 * inside a screen (a child fragment) takes the screen's scope, and so shares its view model. VM is
 * the type argument of the nearest generic superclass, so screens may share a base class.
 */
public abstract class AppFragment<VM extends AppViewModel> extends Fragment implements Observable {

    private static final String STATE_SCOPE = "STATE_SCOPE";

    protected VM viewModel;

    private String scope;

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    protected abstract int onInflateLayout();

    protected abstract void onBindView(View view, @Nullable Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isPage()) {
            scope = ((AppFragment<?>) getParentFragment()).scope;
        } else {
            scope = savedInstanceState != null ? savedInstanceState.getString(STATE_SCOPE) : UUID.randomUUID().toString();
        }
        Type screenType = getClass().getGenericSuperclass();
        while (!(screenType instanceof ParameterizedType)) {
            screenType = ((Class<?>) screenType).getGenericSuperclass();
        }
        Class<VM> viewModelType = (Class<VM>) ((ParameterizedType) screenType).getActualTypeArguments()[0];
        viewModel = provider().get(scope, viewModelType);
        if (savedInstanceState == null && getArguments() != null) {
            viewModel.onNewArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(onInflateLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SCOPE, scope);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isPage() && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            provider().release(scope);
        }
    }

    /**
     * Whether this is a page inside a screen, sharing the screen's scope.
     */
    protected boolean isPage() {
        return getParentFragment() instanceof AppFragment;
    }

    public NavigationService getNavigationService() {
        return ((NavigationService.Host) getActivity()).getNavigationService();
    }

    protected void hideKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Tells in a dialog that the server could not be reached or refused.
     */
    public void onApiError() {
        Notifier.alert(getContext(), getString(R.string.error_api));
    }

    private static ScopedViewModelProvider provider() {
        return Fuse.getBaseConfiguration().getProvider(ScopedViewModelProvider.class);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}

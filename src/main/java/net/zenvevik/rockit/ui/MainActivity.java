/*
 * Hosts every screen: it sets up the bound layout, the drawer toggle and the drawer menu, and
 * builds the navigation service that maps each path to its fragment. It takes its own view model
 * and the auto-login view model from the scoped provider, under a scope id kept in the saved
 * state. The auto-login view model reports a status, which the activity turns into navigation to
 * the swipe or login screen, a blocking update dialog, or an error alert. Menu entries carry their
 * path as a tag; a click navigates there unless that path is already active. The scope is released
 * only when the activity ends for good, not on a configuration change.
 */
package net.zenvevik.rockit.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.app.scope.ScopedViewModelProvider;
import net.zenvevik.core.android.Notifier;
import net.zenvevik.fuse.Fuse;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.ActivityMainBinding;
import net.zenvevik.rockit.ui.about.AboutFragment;
import net.zenvevik.rockit.ui.agenda.AgendaFragment;
import net.zenvevik.rockit.ui.attendees.AttendeeCategoriesListFragment;
import net.zenvevik.rockit.ui.attendees.AttendeeDetailFragment;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;
import net.zenvevik.rockit.ui.chat.ChatFragment;
import net.zenvevik.rockit.ui.chat.ConversationListFragment;
import net.zenvevik.rockit.ui.event.EventFragment;
import net.zenvevik.rockit.ui.forgotpass.ForgotPasswordFragment;
import net.zenvevik.rockit.ui.login.AutoLoginViewModel;
import net.zenvevik.rockit.ui.login.LoginFragment;
import net.zenvevik.rockit.ui.map.LocationsFragment;
import net.zenvevik.rockit.ui.profile.editProfile.EditProfileFragment;
import net.zenvevik.rockit.ui.profile.initProfile.InitInterestDomainController;
import net.zenvevik.rockit.ui.profile.initProfile.InitOwnDomainController;
import net.zenvevik.rockit.ui.profile.initProfile.InitProfileController;
import net.zenvevik.rockit.ui.search.SearchAction;
import net.zenvevik.rockit.ui.search.SearchFragment;
import net.zenvevik.rockit.ui.settings.SettingsFragment;
import net.zenvevik.rockit.ui.speakers.SpeakersListFragment;
import net.zenvevik.rockit.ui.startup.StartupDetailsFragment;
import net.zenvevik.rockit.ui.startup.StartupSpotlightFragment;
import net.zenvevik.rockit.ui.swipe.SwipeFragment;
import net.zenvevik.rockit.ui.swipe.SwipeNoLoginFragment;

/**
 * The app's one activity: the drawer with its menu, the toolbar, and the container the screens are shown in. At
 * start it runs the version check and the automatic login, and goes on as their status says.
 */
public class MainActivity extends AppCompatActivity implements Observable, NavigationService.Host {

    private static final String STATE_SCOPE = "STATE_SCOPE";

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    private ActivityMainBinding binding;
    private MainActivityViewModel viewModel;
    private ViewGroup menu;
    private NavigationService navigationService;
    private AutoLoginViewModel autoLoginViewModel;
    private String scope;
    private SearchAction searchAction;

    /**
     * Reacts only to the status property of the auto-login view model; its other property changes
     * are ignored.
     */
    private final OnPropertyChangedCallback statusCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.status) {
                onStatusChanged(autoLoginViewModel.getStatus());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity reuses the scope id it saved, so the provider hands back the same
        // view model instances after a rotation; a fresh start draws a new random id.
        scope = savedInstanceState != null ? savedInstanceState.getString(STATE_SCOPE) : UUID.randomUUID().toString();
        ScopedViewModelProvider provider = provider();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        viewModel = provider.get(scope, MainActivityViewModel.class);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        // The menu layout is inflated into the drawer's container, and every child is treated as
        // an entry whose tag is its path string; both the click handler and updateMenu rely on
        // that tag.
        menu = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_menu, binding.menuContainer, false);
        binding.menuContainer.addView(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).setOnClickListener(this::onMenuClicked);
        }
        // Re-marking on every drawer state change keeps the selected entry and the guest or
        // signed-in entries current each time the drawer opens or closes.
        binding.drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                updateMenu();
            }
        });

        // Paths map to fragment classes; the swipe path instead takes a factory that picks the
        // signed-in or the guest swipe screen by the login state at the moment it is called.
        navigationService = new NavigationService(getSupportFragmentManager(), R.id.fragment_container)
                .setRootPaths("PATH_LOGIN", "PATH_SWIPE")
                .register("PATH_LOGIN", LoginFragment.class)
                .register("PATH_SWIPE", () -> viewModel.isUserLoggedIn() ? new SwipeFragment() : new SwipeNoLoginFragment())
                .register("PATH_FORGOT_PASSWORD", ForgotPasswordFragment.class)
                .register("PATH_PROFILE_EDIT", InitProfileController.class)
                .register("PATH_PROFILE_OWN_DOMAINS", InitOwnDomainController.class)
                .register("PATH_PROFILE_INTERESTS", InitInterestDomainController.class)
                .register("PATH_PROFILE", EditProfileFragment.class)
                .register("PATH_SETTINGS", SettingsFragment.class)
                .register("PATH_MESSAGES", ConversationListFragment.class)
                .register("PATH_CHAT", ChatFragment.class)
                .register("PATH_LOCATIONS", LocationsFragment.class)
                .register("PATH_ABOUT", AboutFragment.class)
                .register("PATH_ATTENDEES", AttendeeCategoriesListFragment.class)
                .register("PATH_ATTENDEES_LIST", AttendeesListFragment.class)
                .register("PATH_SEARCH", SearchFragment.class)
                .register("PATH_STARTUPS", StartupSpotlightFragment.class)
                .register("PATH_STARTUP_DETAILS", StartupDetailsFragment.class)
                .register("PATH_AGENDA", AgendaFragment.class)
                .register("PATH_EVENT", EventFragment.class)
                .register("PATH_SPEAKERS", SpeakersListFragment.class)
                .register("PATH_ATTENDEE_DETAIL", AttendeeDetailFragment.class);

        // The status listener is attached only after navigationService exists, since a status
        // change navigates through it; the error delegate lets the view model raise the API alert
        // through this activity.
        autoLoginViewModel = provider.get(scope, AutoLoginViewModel.class);
        autoLoginViewModel.setDelegate(this::showApiError);
        autoLoginViewModel.addOnPropertyChangedCallback(statusCallback);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SCOPE, scope);
    }

    @Override
    protected void onDestroy() {
        // Listener and delegate are detached first because the view model survives a configuration
        // change and would otherwise keep calling into this destroyed activity.
        autoLoginViewModel.removeOnPropertyChangedCallback(statusCallback);
        autoLoginViewModel.setDelegate(null);
        // On a rotation the scope is kept so the recreated activity finds the same view models;
        // otherwise they are released.
        if (!isChangingConfigurations()) {
            provider().release(scope);
        }
        super.onDestroy();
    }

    private void onStatusChanged(int status) {
        switch (status) {
            // A successful check and a completed login both lead to the swipe screen; statuses not
            // listed here change nothing.
            case AutoLoginViewModel.STATUS_OK:
            case AutoLoginViewModel.STATUS_LOGGED_IN:
                navigationService.navigateTo(NavSpec.create("PATH_SWIPE"));
                break;
            case AutoLoginViewModel.STATUS_NOT_LOGGED_IN:
                navigationService.navigateTo(NavSpec.create("PATH_LOGIN"));
                break;
            case AutoLoginViewModel.STATUS_FORCE_UPDATE:
                showForceUpdate(autoLoginViewModel.getDownloadUrl());
                break;
            case AutoLoginViewModel.STATUS_ERROR:
                showApiError();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog cannot be dismissed; its only button opens the download URL in whatever app
     * handles the link and finishes this activity, so the outdated build cannot go on.
     */
    private void showForceUpdate(String downloadUrl) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.force_update_title)
                .setMessage(getString(R.string.force_update_message, downloadUrl))
                .setCancelable(false)
                .setPositiveButton(R.string.force_update_download, (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                    finish();
                })
                .show();
    }

    private void showApiError() {
        Notifier.alert(this, getString(R.string.error_api));
    }

    /**
     * The drawer closes on any click; navigation happens only when the tapped entry's path differs
     * from the active one, so tapping the current screen does not navigate to it again.
     */
    private void onMenuClicked(View entry) {
        binding.drawer.closeDrawer(GravityCompat.START);
        String path = (String) entry.getTag();
        if (!path.equals(getActivePath())) {
            navigationService.navigateTo(NavSpec.create(path));
        }
    }

    /** Marks the active entry; a guest sees "Log in" in place of the entries that need an account. */
    private void updateMenu() {
        // Read once per call, so all three visibility changes below agree with each other.
        boolean loggedIn = viewModel.isUserLoggedIn();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View entry = menu.getChildAt(i);
            // An entry is selected exactly when its tag equals the active path, e.g. an entry
            // tagged PATH_AGENDA while the agenda is shown.
            entry.setSelected(entry.getTag().equals(getActivePath()));
        }
        menu.findViewById(R.id.menu_messages).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        menu.findViewById(R.id.menu_profile).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        menu.findViewById(R.id.menu_login).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only then does it go back through the screens, and
        // when the navigation service reports nothing to go back to, the activity's default
        // handling runs.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else if (!navigationService.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The search action is created only here, once the options menu exists;
        // searchOverlayPressed relies on it having been set.
        searchAction = new SearchAction(menu.findItem(R.id.action_search), binding.searchOverlay, navigationService);
        return true;
    }

    public void searchOverlayPressed(View view) {
        searchAction.close();
    }

    /**
     * Delegates to the navigation service; the menu uses it to compare entries with the shown
     * screen.
     */
    public String getActivePath() {
        return navigationService.getActivePath();
    }

    @Override
    public NavigationService getNavigationService() {
        return navigationService;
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
}

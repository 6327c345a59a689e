/*
 * Opens the toolbar search and shows a dim overlay over the screen while the field is open and
 * still empty. The constructor wires this object as both the item's expand listener and the search
 * view's text listener, so every expand, collapse and keystroke passes through showOverlay. The
 * open flag is the one piece of shared state: expand and collapse set it, and the text callbacks
 * read it. Submitting a query navigates to the results screen with the query as its argument.
 */
package net.zenvevik.rockit.ui.search;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.rockit.R;

/**
 * The toolbar's search action: while its field is open and empty the overlay covers the screen;
 * a query sent shows its results.
 */
public class SearchAction implements MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {

    private final MenuItem item;
    private final SearchView searchView;
    private final View overlay;
    private final NavigationService navigationService;
    /**
     * True between the item's expand and collapse callbacks, and read by showOverlay.
     */
    private boolean open;

    public SearchAction(MenuItem item, View overlay, NavigationService navigationService) {
        this.item = item;
        this.overlay = overlay;
        this.navigationService = navigationService;
        // The menu item must carry a SearchView as its action view, or this cast fails.
        searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(overlay.getContext().getString(R.string.hint_search));
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(this);
        item.setOnActionExpandListener(this);
    }

    /**
     * Collapsing the item fires onMenuItemActionCollapse below, so the overlay is hidden as well.
     */
    public void close() {
        item.collapseActionView();
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        open = true;
        showOverlay("");
        // Returning true lets the item expand; returning false would keep it shut.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        open = false;
        showOverlay("");
        return true;
    }

    /**
     * Returns true to mark the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        Bundle arguments = new Bundle();
        arguments.putString(SearchViewModel.ARG_QUERY, query);
        navigationService.navigateTo(NavSpec.create("PATH_SEARCH").withArguments(arguments));
        // Dropping focus closes the keyboard while the results load. The action stays expanded,
        // and the query stays in the field.
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        showOverlay(text);
        return true;
    }

    /**
     * Closing empties the field after the action has closed: open is false by then.
     */
    private void showOverlay(String query) {
        // For example, open with text "ab" gives GONE, open with "" gives VISIBLE, and closed
        // always gives GONE.
        overlay.setVisibility(open && query.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

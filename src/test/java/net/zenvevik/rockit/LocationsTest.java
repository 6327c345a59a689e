/*
 * Covers the locations screen in two ways. Through the UI, tabs switch between conference and
 * party places, and directions start a maps intent. Through LocationsViewModel taken straight from
 * the app's injector, a test checks how the seed's places are split by kind while keeping their
 * order.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import net.zenvevik.rockit.models.Location;
import net.zenvevik.rockit.ui.MainActivity;
import net.zenvevik.rockit.ui.map.LocationsViewModel;

public class LocationsTest extends AppTestCase {

    @Test
    public void tabsListTheConferencesAndThePartiesPlacesAndDirectionsOpenAMapsApp() throws Exception {
        MainActivity activity = start(null);
        // Any active path will do here, since the guest's first screen only has to be up before
        // the menu is used.
        await("the first screen", () -> activity.getActivePath() != null);
        activity.findViewById(R.id.menu_locations).performClick();
        awaitPath(activity, "PATH_LOCATIONS");
        View screen = activity.getWindow().getDecorView();
        await("the conference's places", () -> findByText(screen, "Workshop rooms") != null);
        // The conference tab is shown first, so party places must be absent until the tab changes.
        assertNull(findByText(screen, "Opening party"));

        findByText(screen, "Parties").performClick();
        await("the parties' places", () -> findByText(screen, "Closing party") != null);
        assertNull(findByText(screen, "Rockit Hall"));
        tap(activity, "Directions");
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The address is URL-encoded as the query, with a space as %20 and a comma as %2C, after
        // 0,0 coordinates, so the maps app searches by address.
        assertEquals("geo:0,0?q=Jarunska%20obala%205%2C%20Zagreb", directions.getDataString());
    }

    @Test
    public void placesAreSplitByTheirKindInTheConferencesOrder() throws Exception {
        // No activity is involved: the view model comes from the injector, and onCreate with the
        // application context starts its load.
        LocationsViewModel viewModel = App.get(context()).getInjector().instance(LocationsViewModel.class);
        viewModel.onCreate(context());
        // The seed interleaves the kinds, ends with a party, and its conference places carry no party flag.
        await("the places", () -> viewModel.getPartiesLocations().size() == 2);
        assertEquals(List.of("Rockit Hall", "Startup Alley", "Workshop rooms"), names(viewModel.getConferenceLocations()));
        assertEquals(List.of("Opening party", "Closing party"), names(viewModel.getPartiesLocations()));
    }

    /**
     * Keeps the list's order, so the equality checks above test order as well as content.
     */
    private static List<String> names(List<Location> locations) {
        return locations.stream().map(Location::getName).collect(Collectors.toList());
    }
}

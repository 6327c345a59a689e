/*
 * Tests toolbar search after a link sign-in. search opens the search view only when its field is
 * not shown, types the query, submits it and waits for PATH_SEARCH, so it can be called again
 * while results are up. Results come as two tabs whose labels carry the hit count, such as
 * "Attendees (1)". Checks wait on visible text through awaitText because results arrive after the
 * path changes.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class SearchTest extends AppTestCase {

    private MainActivity activity;

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private void startSignedIn() throws InterruptedException {
        activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");
        // The path can be set before the toolbar's search action exists, so the action is awaited
        // as well.
        await("the search action", () -> activity.findViewById(R.id.action_search) != null);
    }

    /** Opens the toolbar's search where it is closed, types the query and sends it. */
    private void search(String query) throws InterruptedException {
        // The field is null before search is first opened and hidden after it closes; either way
        // the action must be clicked before typing.
        if (activity.findViewById(R.id.search_src_text) == null || !activity.findViewById(R.id.search_src_text).isShown()) {
            activity.findViewById(R.id.action_search).performClick();
        }
        ((EditText) activity.findViewById(R.id.search_src_text)).setText(query);
        activity.findViewById(R.id.search_go_btn).performClick();
        awaitPath(activity, "PATH_SEARCH");
    }

    private void awaitText(String text) throws InterruptedException {
        // The awaited text doubles as the failure message.
        await(text, () -> findByText(screen(), text) != null);
    }

    @Test
    public void aSearchFindsAnAttendeeAndAStartupThatOpenTheirDetails() throws Exception {
        startSignedIn();
        search("gridly");
        // "gridly" matches one attendee and one startup, and the attendee tab shows first.
        awaitText("Attendees (1)");
        awaitText("Ivan Horvat");
        tapText(activity, "Startups (1)");
        tapText(activity, "Gridly");
        awaitPath(activity, "PATH_STARTUP_DETAILS");

        activity.onBackPressed();
        // Going back from the startup's details returns to the results, not to the swipe screen.
        awaitPath(activity, "PATH_SEARCH");
        tapText(activity, "Ivan Horvat");
        awaitPath(activity, "PATH_ATTENDEE_DETAIL");
    }

    @Test
    public void theOverlayCoversTheScreenWhileTheFieldIsEmptyAndClosesTheSearch() throws Exception {
        startSignedIn();
        View overlay = activity.findViewById(R.id.search_overlay);
        activity.findViewById(R.id.action_search).performClick();
        // The overlay shows only while the open field is empty: typing hides it and clearing the
        // field brings it back.
        assertTrue(overlay.isShown());
        EditText field = activity.findViewById(R.id.search_src_text);
        field.setText("ana");
        assertFalse(overlay.isShown());
        field.setText("");
        assertTrue(overlay.isShown());

        // Tapping the overlay closes the search altogether; since no query was sent, the path is
        // still PATH_SWIPE.
        overlay.performClick();
        assertFalse(overlay.isShown());
        assertFalse(field.isShown());
        assertTrue("PATH_SWIPE".equals(activity.getActivePath()));
    }

    @Test
    public void textMatchesNamesCompaniesAndJobsInAnyCaseWithSpacesAndNoResultsSaySo() throws Exception {
        startSignedIn();
        // A lower-case query with a space still matches the full name; the empty startup tab
        // quotes the query.
        search("ana petrovic");
        awaitText("Attendees (1)");
        awaitText("Ana Petrovic");
        tapText(activity, "Startups (0)");
        awaitText("No startups found for \"ana petrovic\"");
        tapText(activity, "Attendees (1)");

        // An upper-case query matches a job title, here two attendees.
        search("FOUNDER");
        awaitText("Attendees (2)");
        awaitText("Luka Babic");

        // A company name matches both an attendee and the startup itself.
        search("medscan");
        awaitText("Attendees (1)");
        awaitText("Startups (1)");

        search("nobody here");
        awaitText("Attendees (0)");
        awaitText("No attendees found for \"nobody here\"");
        tapText(activity, "Startups (0)");
        awaitText("No startups found for \"nobody here\"");
        // Only the selected tab's empty message is on screen.
        assertNull(findByText(screen(), "No attendees found for \"nobody here\""));
    }
}

/*
 * Exercises the attendee categories screen and the list of one category, opened from the menu
 * after starting the app signed in through a token link or as a guest. Tests first reshape the
 * server's seed, dropping a profile field or removing an attendee. They then check the names,
 * subtitles, counts and empty state found in the view tree.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class AttendeesTest extends AppTestCase {

    private MainActivity activity;

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Waits for the first screen before clicking the menu, so the start-up navigation is in place
     * before the menu entry switches away from it.
     */
    private void openCategories(String link, String firstPath) throws InterruptedException {
        activity = start(link);
        awaitPath(activity, firstPath);
        activity.findViewById(R.id.menu_attendees).performClick();
        awaitPath(activity, "PATH_ATTENDEES");
    }

    @Test
    public void aCategoryOpensItsAttendeesAndAnAttendeeTheirDetail() throws Exception {
        // With attendee 1's company dropped, the list is expected to show a bare title as one
        // subtitle, beside another shown as "title, company".
        dropFromProfile(1, "company");
        openCategories("rockit://open?token=ana-link-2026", "PATH_SWIPE");
        tapText(activity, "Mobile apps");
        awaitPath(activity, "PATH_ATTENDEES_LIST");
        await("the attendees", () -> findByText(screen(), "Nina Schultz") != null);
        assertTrue(findByText(screen(), "Ana Petrovic").isShown());
        assertTrue("the category's name heads the list", findByText(screen(), "Mobile apps").isShown());
        assertTrue(findByText(screen(), "Android developer, Appsmith").isShown());
        assertTrue(findByText(screen(), "Product manager").isShown());
        // Attendees outside the chosen category must be absent from the list.
        assertNull(findByText(screen(), "Sara Lind"));

        tapText(activity, "Nina Schultz");
        awaitPath(activity, "PATH_ATTENDEE_DETAIL");
    }

    @Test
    public void categoriesCountTheirAttendeesAndAnEmptyOneSaysSo() throws Exception {
        // Sara (5) is the only designer; a guest sees the categories too. Gson's classes differ in the test's class loader.
        server().data().attendees.removeIf((Object attendee) -> attendee.toString().startsWith("{\"id\":5,"));
        openCategories(null, "PATH_LOGIN");
        await("the categories", () -> findByText(screen(), "Design") != null);
        // Expected counts for the seed without attendee 5: Marketing 3, Mobile apps 2, Design 0.
        assertEquals("3", count("Marketing"));
        assertEquals("2", count("Mobile apps"));
        assertEquals("0", count("Design"));

        tapText(activity, "Design");
        awaitPath(activity, "PATH_ATTENDEES_LIST");
        String emptyText = activity.getString(R.string.attendees_empty);
        await("the empty text", () -> findByText(screen(), emptyText) != null);
        // Takes the third child of the empty text's parent as the list, so this depends on the
        // child order of that layout. An empty category must hide the list.
        View list = ((ViewGroup) findByText(screen(), emptyText).getParent()).getChildAt(2);
        assertFalse(list.isShown());
    }

    /** The count shown beside a category's name. */
    private String count(String category) {
        // The count is the second child of the row that holds the category's name.
        ViewGroup row = (ViewGroup) findByText(screen(), category).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}

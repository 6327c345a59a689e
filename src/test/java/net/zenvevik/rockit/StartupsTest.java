/*
 * Tests the startup detail screen, which openStartup opens from the startups list after a link
 * sign-in. Each test checks the description, the founders shown as attendee rows that open their
 * own detail, and which social links appear. Founder rows are awaited before other checks because
 * they appear after the path changes.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import net.zenvevik.rockit.ui.MainActivity;

public class StartupsTest extends AppTestCase {

    private MainActivity activity;

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private void openStartup(String name) throws InterruptedException {
        activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");
        activity.findViewById(R.id.menu_startups).performClick();
        awaitPath(activity, "PATH_STARTUPS");
        tapText(activity, name);
        awaitPath(activity, "PATH_STARTUP_DETAILS");
    }

    @Test
    public void theSpotlightOpensAStartupWithItsFoundersWhoOpenTheirDetail() throws Exception {
        openStartup("MedScan");
        await("the founder", () -> findByText(screen(), "Luka Babic") != null);
        assertNotNull(findByText(screen(), "Reads medical scans on a phone and flags what a doctor should look at first."));
        // A founder's line joins the job and the startup's name.
        assertNotNull(findByText(screen(), "Founder, MedScan"));

        tapText(activity, "Luka Babic");
        awaitPath(activity, "PATH_ATTENDEE_DETAIL");
    }

    @Test
    public void onlyTheLinksSetAreShownAndFoundersAreTheAttendeesWithTheStartupsId() throws Exception {
        openStartup("Gridly");
        await("the founder", () -> findByText(screen(), "Ivan Horvat") != null);
        assertNotNull(findByText(screen(), "LinkedIn"));
        assertNotNull(findByText(screen(), "Twitter"));
        assertNotNull(findByText(screen(), "Website"));
        // Only links the startup has set are shown, and only its own founders are listed, so the
        // other startup's founder is absent.
        assertNull(findByText(screen(), "Facebook"));
        assertNull(findByText(screen(), "Luka Babic"));

        findByText(screen(), "LinkedIn").performClick();
        // A link tap starts a view intent carrying the stored address.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.linkedin.com/company/gridly", browser.getDataString());

        // Back returns to the list, where another startup is opened.
        activity.onBackPressed();
        tapText(activity, "Shelfie");
        await("the startup", () -> findByText(screen(), "Counts what is left on a shop's shelves from one photo of them.") != null);
        for (String link : new String[] {"LinkedIn", "Twitter", "Facebook", "Website"}) {
            assertNull(link, findByText(screen(), link));
        }
        // With no founders, the recycler holds a single child and no founder rows follow it.
        assertEquals("no founders", 1, ((ViewGroup) activity.findViewById(R.id.recycler)).getChildCount());
    }
}

/*
 * Drives the attendee detail screen inside a started MainActivity, reaching it through the
 * speakers list or by giving the navigation service a NavSpec built from seed JSON. Tests read
 * attendees from the shared API server and may edit their JSON copy before opening it. Some set
 * conversation statuses on the server before the app starts, so the detail shows the matching
 * action. Assertions look for text in the window's view tree, check the paths the activity
 * reports, and check the status the server holds after a tap.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.ui.MainActivity;
import net.zenvevik.rockit.ui.attendees.AttendeesListFragment;

public class AttendeeDetailTest extends AppTestCase {

    private static final String ANA_LINK = "rockit://open?token=ana-link-2026";

    private MainActivity activity;

    /**
     * Signs in through the token link and waits for the swipe screen. The tests rely on this
     * making attendee 1 the user, as the status checks on pair (1, x) and the own-profile case
     * with id 1 show.
     */
    private void startSignedIn() throws InterruptedException {
        activity = start(ANA_LINK);
        awaitPath(activity, "PATH_SWIPE");
    }

    /**
     * True when findByText finds a view carrying the text anywhere under the window's decor view.
     */
    private boolean shown(String text) {
        return findByText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Resolves the string resource first, so assertions compare against whatever text the app's
     * resources hold.
     */
    private boolean shown(int text) {
        return shown(activity.getString(text));
    }

    /** Opens the detail of the seed's attendee, as the app has it. */
    private void openDetail(JsonObject attendee, boolean fromSwipe) throws InterruptedException {
        // Gson turns the JSON into the app's Attendee model, and AttendeesListFragment builds the
        // spec the way its own list would.
        NavSpec spec = AttendeesListFragment.attendeeDetail(new Gson().fromJson(attendee, Attendee.class));
        if (fromSwipe) {
            // The flag must be put into the spec's arguments before navigating. With it set, the
            // detail offers "later", which returns to the cards, as the fourth test checks.
            spec.getArguments().putBoolean("ARG_FROM_SWIPE_FRAGMENT", true);
        }
        activity.getNavigationService().navigateTo(spec);
        // Waiting on the display name shows the screen has bound this attendee, not just that the
        // path changed. A JSON without profile.displayName throws here.
        String name = attendee.getAsJsonObject("profile").get("displayName").getAsString();
        await(name, () -> shown(name));
    }

    /** The seed's attendee, read as JSON here (the server's own JSON classes are another loader's). */
    private JsonObject attendee(int id) {
        // Ids are 1-based and read from index id - 1, so the seed must list attendees in id order
        // with no gaps. The element's toString gives its JSON, which this loader's Gson parses
        // again. Each call returns a new object, so a test's edits never reach the server.
        return new Gson().fromJson(((List<?>) server().data().attendees).get(id - 1).toString(), JsonObject.class);
    }

    /** The tags or names shown under the section's title. */
    private int countUnder(int section) {
        // Finds the section title, takes the sibling right after it in the same parent as the
        // container of items, and counts that container's children. This throws if the title is
        // absent or that sibling is not a ViewGroup.
        View title = findByText(activity.getWindow().getDecorView(), activity.getString(section));
        ViewGroup parent = (ViewGroup) title.getParent();
        return ((ViewGroup) parent.getChildAt(parent.indexOfChild(title) + 1)).getChildCount();
    }

    @Test
    public void theSpeakersListOpensASpeakerWithTheirEventsAndLinks() throws Exception {
        startSignedIn();
        // Clicks the menu entry's view directly, without opening the drawer first.
        activity.findViewById(R.id.menu_speakers).performClick();
        tapText(activity, "Tomas Berg");
        awaitPath(activity, "PATH_ATTENDEE_DETAIL");
        await("his events", () -> shown("Pitching to investors"));
        assertTrue(shown(R.string.type_speaker));
        assertTrue(shown("Closing panel: building in the region"));

        tap(activity, "LinkedIn");
        // The LinkedIn tap starts an activity whose data is the profile URL. Robolectric records
        // it rather than launching anything, and getNextStartedActivity reads it back.
        assertEquals("https://www.linkedin.com/in/tomasberg", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(shown(R.string.label_twitter));
        tapText(activity, "Pitching to investors");
        awaitPath(activity, "PATH_EVENT");
    }

    @Test
    public void anAttendeesDetailShowsTagsInterestsAndTheConversationStatus() throws Exception {
        startSignedIn();
        JsonObject mila = attendee(7);
        // Domain id 99 is unknown to the app, and the company is removed. The detail must still
        // render, and the assertion below expects the unknown id to add no tag.
        mila.getAsJsonObject("profile").getAsJsonArray("domains").add(99);
        mila.getAsJsonObject("profile").remove("company");
        openDetail(mila, false);
        await("the tags", () -> shown("Marketer"));
        assertEquals("her one domain; an unknown id adds nothing", 1, countUnder(R.string.label_works_in));
        assertEquals(2, countUnder(R.string.label_wants_to_meet));
        assertTrue(shown("Design"));
        assertTrue(shown("Growth lead"));
        // Tapping the request-received label must lead to the chat, so the status action is wired
        // to navigation.
        tapText(activity, activity.getString(R.string.label_request_received));
        awaitPath(activity, "PATH_CHAT");
    }

    @Test
    public void statusNamesMapToTheirActionsAndAFounderIsTaggedWithTheirStartups() throws Exception {
        // Set before start so the app loads these statuses with its first data: (1, 9) is
        // RequestSent and (1, 10) is Saved. The pair (1, 6) keeps the seed's status, which is
        // expected to show "see conversation".
        server().setStatus(1, 9, "RequestSent");
        server().setStatus(1, 10, "Saved");
        startSignedIn();
        openDetail(attendee(6), false);
        await("connected", () -> shown(R.string.label_see_conversation));
        openDetail(attendee(9), false);
        await("asked", () -> shown(R.string.label_request_sent));
        openDetail(attendee(10), false);
        // Saved maps to "write message", just as RequestSent maps to the request-sent label above.
        await("kept for later", () -> shown(R.string.label_write_message));

        // Attendee 8 is expected to carry the spotlight tag and not the speaker tag, with the
        // startup's name tappable through to its details.
        openDetail(attendee(8), false);
        await("the startup", () -> shown("MedScan"));
        assertTrue(shown(R.string.type_spotlight));
        assertFalse(shown(R.string.type_speaker));
        tapText(activity, "MedScan");
        awaitPath(activity, "PATH_STARTUP_DETAILS");
    }

    @Test
    public void actionsAreOffOnOnesOwnProfileAndFromASwipeCardLaterReturnsToTheCards() throws Exception {
        startSignedIn();
        openDetail(attendee(2), true);
        assertFalse(shown(R.string.label_write_message));
        tapText(activity, activity.getString(R.string.label_later));
        awaitPath(activity, "PATH_SWIPE");
        // "Later" on a detail opened from a swipe card stores Saved for the pair (1, 2) on the
        // server, besides returning to the cards.
        assertEquals("Saved", server().status(1, 2));

        openDetail(attendee(1), false);
        // Awaited rather than asserted, since the previous detail's label may still be on screen
        // until this one replaces it.
        await("the actions off on her own profile", () -> !shown(R.string.label_write_message));
        assertFalse(shown(R.string.label_later));
    }

    @Test
    public void aGuestSeesNeitherDomainsNorActions() throws Exception {
        // No link means a guest; the detail is then opened on top of the login screen through the
        // navigation service.
        activity = start(null);
        awaitPath(activity, "PATH_LOGIN");
        openDetail(attendee(5), false);
        await("her events", () -> shown("AI for designers"));
        assertFalse(shown(R.string.label_works_in));
        assertFalse(shown(R.string.label_wants_to_meet));
        assertFalse(shown(R.string.label_write_message));
    }
}

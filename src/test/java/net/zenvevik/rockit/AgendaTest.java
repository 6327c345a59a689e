/*
 * Drives the agenda against the test server's seed data. The tests open the agenda through its
 * menu, read the event titles of the pager's visible day, and tap into events and speakers. They
 * also check that the conference service groups events by day and keeps the conference it first
 * loaded.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.models.Conference;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.MainActivity;

public class AgendaTest extends AppTestCase {

    private MainActivity activity;

    private void openAgenda() throws InterruptedException {
        activity = start(null);
        // Waits until the activity reports an active path, so the menu is tapped only after the
        // first screen is up.
        await("the first screen", () -> activity.getActivePath() != null);
        activity.findViewById(R.id.menu_agenda).performClick();
        awaitPath(activity, "PATH_AGENDA");
    }

    /** The items of the day on screen (the pager's current page). */
    private List<View> items() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        List<View> items = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            // The pager keeps neighbouring pages as children too. The current page is the one
            // whose left edge equals its index times the pager width; for example, index 1 sits at
            // 1080 in a 1080 px pager.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView list = page.findViewById(R.id.items_recycler_view);
                // Only the rows the list has laid out are counted.
                for (int j = 0; j < list.getChildCount(); j++) {
                    items.add(list.getChildAt(j));
                }
            }
        }
        return items;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (View item : items()) {
            titles.add(((TextView) item.findViewById(R.id.event_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theAgendaShowsEachDayAndAnEventItsSpeakers() throws Exception {
        // Attendee 3 is sent without a company, and the agenda and its event screen must still
        // load.
        dropFromProfile(3, "company");
        openAgenda();
        await("the first day", () -> titles().size() == 2);
        assertEquals(List.of("Opening keynote", "Machine learning in production"), titles());

        tap(activity, activity.getString(R.string.label_day_two));
        // Waits on a title rather than a count, because the first day also shows two items.
        await("the second day", () -> titles().contains("The future of health tech"));
        assertEquals(List.of("The future of health tech", "AI for designers"), titles());

        items().get(0).performClick();
        awaitPath(activity, "PATH_EVENT");
        await("the speakers", () -> findByText(activity.getWindow().getDecorView(), "Partner, Northfund") != null);
        assertNotNull(findByText(activity.getWindow().getDecorView(), "Chief technology officer"));
        assertNotNull(findByText(activity.getWindow().getDecorView(), "Friday, 13 November"));
        assertNotNull(findByText(activity.getWindow().getDecorView(), "Main stage"));
        // Tapping a speaker's name must lead to that attendee's detail screen.
        tapText(activity, "Tomas Berg");
        awaitPath(activity, "PATH_ATTENDEE_DETAIL");
    }

    @Test
    public void eventsAreGroupedByDayAndOrderedByTimeAndTheConferenceIsHeld() throws Exception {
        ConferenceService service = App.get(context()).getInjector().instance(ConferenceService.class);
        List<Conference> loaded = new ArrayList<>();
        service.getConference().subscribe(loaded::add);
        await("the conference", () -> !loaded.isEmpty());
        Conference conference = loaded.get(0);
        // Events come grouped by day index, in time order; a day with no events, index 2 here,
        // gives an empty list.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), ids(conference.getEventsForDay(0)));
        assertEquals(List.of(7, 8, 9), ids(conference.getEventsForDay(1)));
        assertTrue(conference.getEventsForDay(2).isEmpty());

        // With the server's events cleared, a second request still returns the same object, so the
        // loaded conference is held rather than fetched anew.
        server().data().events.clear();
        service.getConference().subscribe(loaded::add);
        await("the conference again", () -> loaded.size() == 2);
        assertSame(conference, loaded.get(1));
    }

    private static List<Integer> ids(List<Event> events) {
        List<Integer> ids = new ArrayList<>();
        for (Event event : events) {
            ids.add(event.getId());
        }
        return ids;
    }

    @Test
    public void spotlightEventsHaveTheirOwnItemAndAnEventShowsItsTrack() throws Exception {
        openAgenda();
        await("the first day", () -> titles().size() == 2);
        // The first item shows a spotlight view, while the second's layout has none at all, so its
        // lookup gives null.
        assertTrue(items().get(0).findViewById(R.id.event_spotlight).isShown());
        assertNull(items().get(1).findViewById(R.id.event_spotlight));

        // Events are opened by id through navigation, not by tapping the list.
        openEvent(6);
        await("the event", () -> findByText(activity.getWindow().getDecorView(), "Startup spotlight") != null);
        assertNotNull(findByText(activity.getWindow().getDecorView(), "Startups"));
        openEvent(5);
        await("the break", () -> findByText(activity.getWindow().getDecorView(), "Lunch") != null);
        for (String track : List.of("Main stage", "Startups", "Workshops")) {
            assertFalse("a break has no track", findByText(activity.getWindow().getDecorView(), track) != null);
        }
    }

    /**
     * Navigates straight to the event screen, passing the event id under ARG_EVENT_ID.
     */
    private void openEvent(int id) {
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_EVENT_ID", id);
        activity.getNavigationService().navigateTo(NavSpec.create("PATH_EVENT").withArguments(arguments));
    }
}

/*
 * Tests the swipe screen of suggested attendees after account 1 signs in by link. Each tap on the
 * left or right button drops the top card and waits for the named next card, or for an empty stack
 * when the name is null. server().status(owner, attendee) gives the contact state each side
 * records. One test calls MessageCenterService directly to act from outside the cards, and another
 * taps a card by touch events.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.junit.Test;

import net.zenvevik.rockit.models.ContactAction;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.ui.MainActivity;

public class SwipeTest extends AppTestCase {

    private MainActivity activity;

    /** Signs Ana in and waits for her first card. */
    private void startSignedIn() throws InterruptedException {
        activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");
        // The first suggestion is known from the server's data, so it marks that cards have
        // loaded.
        await("the first card", () -> "Marko Novak".equals(topCardName()));
    }

    private SwipeFlingAdapterView stack() {
        return activity.findViewById(R.id.swipe_fling);
    }

    private String topCardName() {
        View card = stack() == null ? null : stack().getSelectedView();
        // The card's name view holds the name as its first child TextView.
        return card == null ? null : ((TextView) ((ViewGroup) card.findViewById(R.id.name)).getChildAt(0)).getText().toString();
    }

    private void tap(int id, String nextCard) throws InterruptedException {
        activity.findViewById(id).performClick();
        // A null next card means the tap should leave the stack empty.
        await(nextCard, () -> nextCard == null ? stack().getSelectedView() == null : nextCard.equals(topCardName()));
    }

    @Test
    public void meetingTheFirstSuggestionSendsARequestAndShowsTheNext() throws Exception {
        dropFromProfile(2, "company");
        startSignedIn();
        // With the company removed from profile 2, the card's second text is job and country on
        // two lines.
        assertNotNull(findByText(stack().getSelectedView(), "Backend developer\nSlovenia"));
        tap(R.id.right, "Sara Lind");
        // A right tap sends a request, recorded as RequestSent on the sender's side and
        // RequestReceived on the other.
        await("the request", () -> server().status(1, 2).equals("RequestSent"));
        assertEquals("RequestReceived", server().status(2, 1));
    }

    @Test
    public void suggestionsLeaveOutContactsActedOnAndTheStackEnds() throws Exception {
        startSignedIn();
        // Ana is connected with 6 and asked by 7; 3, 4 and 11 have no app.
        assertEquals(5, stack().getAdapter().getCount());
        // The buttons show while cards remain.
        assertTrue(activity.findViewById(R.id.buttons_card).isShown());

        tap(R.id.left, "Sara Lind");
        // A left tap keeps the attendee for later, stored as Saved.
        await("kept for later", () -> server().status(1, 2).equals("Saved"));
        tap(R.id.right, "Luka Babic");
        tap(R.id.left, "Nina Schultz");
        tap(R.id.left, "Peter Varga");
        tap(R.id.right, null);

        // Once the last card goes, the buttons hide and the done view shows the end message.
        assertFalse(activity.findViewById(R.id.buttons_card).isShown());
        assertTrue(activity.findViewById(R.id.done).isShown());
        assertEquals(activity.getString(R.string.swipe_end),
                ((TextView) activity.findViewById(R.id.tv_dummy_login_reminder)).getText().toString());

        // Done looks again: someone Ana no longer has a state with is suggested anew.
        server().data().contacts.removeIf(state -> state.owner == 1 && state.attendee == 2);
        tap(R.id.done, "Marko Novak");
    }

    @Test
    public void aRequestFromTheOtherSideConnectsAndLaterKeepsAState() throws Exception {
        startSignedIn();
        MessageCenterService contacts = App.get(context()).getInjector().instance(MessageCenterService.class);
        // A one-element array lets the listener lambda count changes.
        int[] changes = {0};
        contacts.addContactChangedListener(() -> changes[0]++);
        // subscribe sets the request going; its effect is seen through the listener and the
        // server.
        contacts.contactAction(7, new ContactAction(ContactAction.REQUEST)).subscribe();
        // Marking an already connected contact for later leaves it Connected.
        contacts.markAsLater(6);
        // Each of the two calls fires one change, so two changes mean both answers arrived.
        await("both answers", () -> changes[0] == 2);
        assertEquals("Connected", server().status(1, 7));
        assertEquals("Connected", server().status(7, 1));
        assertEquals("Connected", server().status(1, 6));
    }

    @Test
    public void tappingTheCardOpensTheAttendee() throws Exception {
        startSignedIn();
        View card = stack().getSelectedView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, with no movement between, counts as a tap rather
        // than a swipe.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        awaitPath(activity, "PATH_ATTENDEE_DETAIL");
    }
}

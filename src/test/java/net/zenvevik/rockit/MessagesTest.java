/*
 * Tests messaging between attendee 1, signed in through the token link, and other attendees over
 * the Layer SDK. The app's own client shows the conversation list and chats. layerAs signs a
 * second LayerClient in as another attendee, answering its challenge with an identity token from
 * ApiServer, to send replies and read receipts. Chats are opened by tapping list rows or by
 * navigating to PATH_CHAT with an Attendee argument. Intro requests are checked in dialogs found
 * through ShadowDialog and as statuses the API server keeps for each ordered pair of ids.
 */
package net.zenvevik.rockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerAuthenticationListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.ui.MainActivity;

public class MessagesTest extends AppTestCase {

    private MainActivity activity;

    /** Signs Ana in and opens Messages from the menu. */
    private void openMessages() throws InterruptedException {
        activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");
        activity.findViewById(R.id.menu_messages).performClick();
        awaitPath(activity, "PATH_MESSAGES");
        // The first row appearing shows the conversations have loaded.
        await("the conversations", () -> shown("Ivan Horvat") != null);
    }

    /**
     * Returns the view holding the text, or null when none is found.
     */
    private View shown(String text) {
        return findByText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that holds the text. */
    private static void tapOn(View view) {
        // Climbs from the text up through its parents to the first view with a click listener, as
        // a row may hold the listener on its container. If no ancestor has one, the cast fails
        // once the parent is no longer a View.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void openChat(String name) throws InterruptedException {
        tapOn(shown(name));
        awaitPath(activity, "PATH_CHAT");
        // Waits for the name and at least one row in the message list, so the chat has bound its
        // contact and its messages.
        await("the contact's card", () -> shown(name) != null && ((RecyclerView) activity.findViewById(R.id.recycler)).getChildCount() > 0);
    }

    private View unreadMark() {
        // Looks the unread mark up within the parent of the last-message text, so it belongs to
        // that conversation's row.
        return ((View) shown("I am at the Gridly stand.").getParent()).findViewById(R.id.conversation_unread);
    }

    private static MessageCenterService contacts() {
        return App.get(context()).getInjector().instance(MessageCenterService.class);
    }

    /** The drawable showing whether the contact has seen the user's message. */
    private int statusIcon(String message) {
        ImageView icon = ((View) shown(message).getParent()).findViewById(R.id.message_status);
        // Reads the resource id the drawable was created from, so callers compare against
        // R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private EditText messageField() {
        return activity.findViewById(R.id.et_message);
    }

    private static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, and only while it is showing; a closed dialog gives
        // null.
        return dialog == null || !dialog.isShowing() ? null : findByText(dialog.getWindow().getDecorView(), text);
    }

    /** Another attendee's phone, signed in to Layer with an identity token the server signed for them. */
    private static LayerClient layerAs(int attendeeId) throws InterruptedException {
        // A separate client for the same app. authenticate raises a challenge whose nonce the
        // server signs together with the attendee id.
        LayerClient client = LayerClient.newInstance(context(), "layer:///apps/production/rockit");
        client.registerAuthenticationListener(new LayerAuthenticationListener() {
            @Override
            public void onAuthenticationChallenge(LayerClient layer, String nonce) {
                layer.answerAuthenticationChallenge(ApiServer.identityToken(attendeeId, nonce));
            }

            @Override
            public void onAuthenticated(LayerClient layer, String userId) {
            }

            @Override
            public void onAuthenticationError(LayerClient layer, LayerException exception) {
            }
        });
        client.authenticate();
        // Layer user ids are attendee ids as text, so sign-in is confirmed when the authenticated
        // id equals the number.
        await("Layer signed in", () -> String.valueOf(attendeeId).equals(client.getAuthenticatedUserId()));
        return client;
    }

    private static void send(LayerClient client, String to, String text) {
        // Opens a conversation with the recipient's id and sends one text part.
        client.newConversation(to).send(client.newMessage(client.newMessagePart(text)));
    }

    @Test
    public void anaWritesToAConnectedContactSeesTheReplyAndIntroducesHerselfToANewOne() throws Exception {
        openMessages();
        // Before anything is sent, the empty-conversation text is visible.
        assertTrue(shown(activity.getString(R.string.conversation_empty)).isShown());
        openChat("Ivan Horvat");
        await("the field", () -> messageField().isShown());
        messageField().setText("Hello Ivan, see you at the Gridly stand?");
        tap(activity, activity.getString(R.string.label_send));
        await("the message", () -> shown("Hello Ivan, see you at the Gridly stand?") != null);
        // Sending clears the field.
        assertEquals("", messageField().getText().toString());

        // The message carries the sent icon until attendee 6's client marks it read below, after
        // which it shows the seen icon.
        assertEquals(R.drawable.ic_message_sent, statusIcon("Hello Ivan, see you at the Gridly stand?"));
        LayerClient ivan = layerAs(6);
        ivan.newConversation("1").getLastMessage().markAsRead();
        send(ivan, "1", "Yes, at noon!");
        await("the reply", () -> shown("Yes, at noon!") != null);
        assertEquals("seen by Ivan", R.drawable.ic_message_seen, statusIcon("Hello Ivan, see you at the Gridly stand?"));

        // Nina is new to Ana: the chat offers the intro, which asks to meet her and opens the conversation.
        Attendee[] nina = new Attendee[1];
        // The callback fills a one-element array because a lambda cannot assign a local, and the
        // await waits for it to be set.
        contacts().getContact(9).subscribe(contact -> nina[0] = contact);
        await("Nina", () -> nina[0] != null);
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ATTENDEE", nina[0]);
        // Opens the chat directly with the contact parceled under ARG_ATTENDEE, without a row in
        // the list.
        activity.getNavigationService().navigateTo(NavSpec.create("PATH_CHAT").withArguments(arguments));
        await("the intro", () -> shown(activity.getString(R.string.label_send_intro)) != null);
        tapOn(shown(activity.getString(R.string.label_send_intro)));
        await("the intro dialog", () -> inDialog("Send Nina Schultz an Intro Message") != null);
        ((EditText) inDialog(activity.getString(R.string.hint_intro))).setText("Hi Nina, I am looking for Android developers.");
        tapOn(inDialog(activity.getString(R.string.label_send)));
        await("the intro sent", () -> inDialog(activity.getString(R.string.intro_sent, "Nina Schultz")) != null);
        // The intro sets the pair's status both ways: 1 to 9 becomes RequestSent and 9 to 1
        // becomes RequestReceived.
        assertEquals("RequestSent", server().status(1, 9));
        assertEquals("RequestReceived", server().status(9, 1));
        tapOn(inDialog(activity.getString(R.string.label_ok)));
        await("the chat waiting for Nina", () -> shown("Waiting for a reply from Nina Schultz") != null
                && shown("Hi Nina, I am looking for Android developers.") != null);
        // While awaiting a reply to the intro, the chat hides the message field.
        assertFalse(messageField().isShown());
    }

    @Test
    public void sendingNeedsTextAndAConnectionAndAnIntroPutOffKeepsTheContact() throws Exception {
        openMessages();
        openChat("Ivan Horvat");
        await("the field", () -> messageField().isShown());
        // Send is tapped with the field still empty.
        tap(activity, activity.getString(R.string.label_send));
        assertNull("no intro between connected contacts", shown(activity.getString(R.string.label_send_intro)));
        // Attendee 1's second client finds the conversation with no messages, so the empty send
        // reached nobody. get(0) requires that conversation to exist.
        assertTrue(layerAs(1).getConversations().get(0).getMessages().isEmpty());

        // Mila asked to meet Ana: Ana can answer with an intro, not write freely.
        activity.onBackPressed();
        awaitPath(activity, "PATH_MESSAGES");
        await("the conversations", () -> shown("Mila Jovanovic") != null);
        // Attendee 7 has a pending request to attendee 1, so the chat offers an intro instead of
        // the field.
        openChat("Mila Jovanovic");
        await("the intro", () -> shown(activity.getString(R.string.label_send_intro)) != null);
        assertFalse(messageField().isShown());
        tapOn(shown(activity.getString(R.string.label_send_intro)));
        await("the intro dialog", () -> inDialog(activity.getString(R.string.label_later)) != null);
        tapOn(inDialog(activity.getString(R.string.label_send)));
        // Sending an empty intro keeps the dialog open with the required-field error on the intro
        // text.
        assertEquals(activity.getString(R.string.error_field_required), ((EditText) inDialog(activity.getString(R.string.hint_intro))).getError());

        tapOn(inDialog(activity.getString(R.string.label_later)));
        await("the dialog closed", () -> inDialog(activity.getString(R.string.label_later)) == null);
        // Putting the intro off leaves the pair's status at RequestReceived.
        assertEquals("RequestReceived", server().status(1, 7));
    }

    @Test
    public void unreadMessagesAreMarkedUntilTheChatIsOpened() throws Exception {
        activity = start("rockit://open?token=ana-link-2026");
        awaitPath(activity, "PATH_SWIPE");
        LayerClient ivan = layerAs(6);
        // Two messages arrive before the list opens; the row shows the last one with the unread
        // mark.
        send(ivan, "1", "Are you at the conference?");
        send(ivan, "1", "I am at the Gridly stand.");
        activity.findViewById(R.id.menu_messages).performClick();
        await("the last message", () -> shown("I am at the Gridly stand.") != null);
        assertTrue(unreadMark().isShown());
        Conversation withAna = ivan.getConversations().get(0);
        // Until the chat is opened, attendee 1's status on attendee 6's last message stays SENT.
        assertEquals(Message.RecipientStatus.SENT, withAna.getLastMessage().getRecipientStatus("1"));

        openChat("Ivan Horvat");
        // Opening the chat marks the message read. After returning to the list, the unread mark
        // must be gone.
        await("read", () -> withAna.getLastMessage().getRecipientStatus("1") == Message.RecipientStatus.READ);
        activity.onBackPressed();
        awaitPath(activity, "PATH_MESSAGES");
        await("the list again", () -> shown("I am at the Gridly stand.") != null);
        assertFalse(unreadMark().isShown());
    }
}

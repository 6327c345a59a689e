/*
 * Stand-in for Layer's messaging SDK, which is not served and whose service is gone: only the
 * members the app calls. The service is kept in memory and starts afresh with the application:
 * its conversations and their messages are shared by every client of the process, each client
 * seeing them as its authenticated user, and each change is told to the clients of the users it
 * concerns. A client authenticates as with Layer: it gets a nonce, and the app answers with an
 * identity token from its own server, signed with the provider's key (HMAC-SHA256), naming the
 * user (prn) and carrying that nonce (nce).
 */
package com.layer.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.exceptions.LayerException;
import com.layer.sdk.listeners.LayerAuthenticationListener;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Message;
import com.layer.sdk.messaging.MessagePart;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class LayerClient {

    /** The key the app's server signs identity tokens with, as registered with Layer. */
    private static final String PROVIDER_KEY = "rockit-layer-provider-key";

    private static List<Conversation> conversations = new ArrayList<>();
    private static List<LayerClient> clients = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<LayerAuthenticationListener> authenticationListeners = new ArrayList<>();
    private final List<LayerChangeEventListener> eventListeners = new ArrayList<>();
    private String nonce;
    private String userId;

    /**
     * Layer asks to be told of the application's creation: the service starts with no conversation.
     */
    public static void applicationCreated(Application application) {
        conversations = new ArrayList<>();
        clients = new ArrayList<>();
    }

    public static LayerClient newInstance(Context context, String appId) {
        LayerClient client = new LayerClient();
        clients.add(client);
        return client;
    }

    public void registerAuthenticationListener(LayerAuthenticationListener listener) {
        authenticationListeners.add(listener);
    }

    public void unregisterAuthenticationListener(LayerAuthenticationListener listener) {
        authenticationListeners.remove(listener);
    }

    /**
     * Challenges the authentication listeners with a new nonce.
     */
    public void authenticate() {
        String challenge = UUID.randomUUID().toString();
        nonce = challenge;
        main.post(() -> {
            for (LayerAuthenticationListener listener : new ArrayList<>(authenticationListeners)) {
                listener.onAuthenticationChallenge(this, challenge);
            }
        });
    }

    /**
     * Authenticates as the user the token names, if the provider signed it for the last nonce.
     */
    public void answerAuthenticationChallenge(String identityToken) {
        String[] parts = String.valueOf(identityToken).split("\\.");
        JsonObject claims = parts.length == 3 && sign(parts[0] + "." + parts[1]).equals(parts[2])
                ? new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class)
                : null;
        boolean valid = claims != null && nonce != null && nonce.equals(claims.get("nce").getAsString());
        nonce = null;
        if (valid) {
            userId = claims.get("prn").getAsString();
        }
        main.post(() -> {
            for (LayerAuthenticationListener listener : new ArrayList<>(authenticationListeners)) {
                if (valid) {
                    listener.onAuthenticated(this, userId);
                } else {
                    listener.onAuthenticationError(this, new LayerException("The identity token is not valid"));
                }
            }
        });
    }

    private static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PROVIDER_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getAuthenticatedUserId() {
        return userId;
    }

    public void registerEventListener(LayerChangeEventListener listener) {
        eventListeners.add(listener);
    }

    public void unregisterEventListener(LayerChangeEventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * The authenticated user's conversations.
     */
    public List<Conversation> getConversations() {
        List<Conversation> mine = new ArrayList<>();
        for (Conversation conversation : conversations) {
            if (conversation.getParticipants().contains(userId)) {
                mine.add(conversation.seenBy(this));
            }
        }
        return mine;
    }

    /**
     * The conversation of the authenticated user with these participants: the one they already
     * have (conversations are distinct), or a new one.
     */
    public Conversation newConversation(String... participants) {
        HashSet<String> members = new HashSet<>(Arrays.asList(participants));
        members.add(userId);
        for (Conversation conversation : conversations) {
            if (new HashSet<>(conversation.getParticipants()).equals(members)) {
                return conversation.seenBy(this);
            }
        }
        Conversation conversation = new Conversation(new ArrayList<>(members), this);
        conversations.add(conversation);
        return conversation;
    }

    public List<Message> getMessages(Conversation conversation) {
        return conversation.getMessages();
    }

    public MessagePart newMessagePart(String text) {
        return new MessagePart(text.getBytes(StandardCharsets.UTF_8));
    }

    public Message newMessage(MessagePart... parts) {
        return new Message(userId, Arrays.asList(parts), this);
    }

    /**
     * Tells the clients of these users that their conversations changed.
     */
    public static void changed(Collection<String> users) {
        for (LayerClient client : clients) {
            if (users.contains(client.userId)) {
                client.main.post(() -> {
                    for (LayerChangeEventListener listener : new ArrayList<>(client.eventListeners)) {
                        listener.onChangeEvent(new LayerChangeEvent());
                    }
                });
            }
        }
    }
}

/*
 * Stand-in for Layer's conversation: see LayerClient. The participants and messages are the
 * service's; this object is one client's view of them.
 */
package com.layer.sdk.messaging;

import com.layer.sdk.LayerClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Views made by seenBy share the participant and message lists, so send through any view appends
 * for all and notifies each participant's clients, while unread counts follow the viewing client's
 * user.
 */
public class Conversation {

    private final List<String> participants;
    private final List<Message> messages;
    private final LayerClient client;

    public Conversation(List<String> participants, LayerClient client) {
        this(participants, new ArrayList<>(), client);
    }

    private Conversation(List<String> participants, List<Message> messages, LayerClient client) {
        this.participants = participants;
        this.messages = messages;
        this.client = client;
    }

    public Conversation seenBy(LayerClient client) {
        return new Conversation(participants, messages, client);
    }

    public List<String> getParticipants() {
        return participants;
    }

    /**
     * The messages in the order they were sent (LayerClient.getMessages).
     */
    public List<Message> getMessages() {
        List<Message> seen = new ArrayList<>();
        for (Message message : messages) {
            seen.add(message.seenBy(client));
        }
        return seen;
    }

    public Message getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).seenBy(client);
    }

    public int getTotalUnreadMessageCount() {
        int unread = 0;
        for (Message message : getMessages()) {
            unread += message.isUnread() ? 1 : 0;
        }
        return unread;
    }

    public void send(Message message) {
        message.sendTo(participants);
        messages.add(message);
        LayerClient.changed(participants);
    }
}

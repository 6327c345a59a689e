/*
 * Stand-in for Layer's message: see LayerClient. Its recipient statuses are the service's; this
 * object is one client's view of them.
 */
package com.layer.sdk.messaging;

import com.layer.sdk.LayerClient;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views made by seenBy share sender, parts and status map; isUnread and markAsRead act for the
 * viewing client's user, and only a status first set to READ notifies the participants' clients.
 */
public class Message {

    public enum RecipientStatus { SENT, READ }

    private final String sender;
    private final List<MessagePart> parts;
    private final Map<String, RecipientStatus> statuses;
    private final LayerClient client;
    private Date sentAt;

    public Message(String sender, List<MessagePart> parts, LayerClient client) {
        this(sender, parts, new HashMap<>(), null, client);
    }

    private Message(String sender, List<MessagePart> parts, Map<String, RecipientStatus> statuses, Date sentAt,
            LayerClient client) {
        this.sender = sender;
        this.parts = parts;
        this.statuses = statuses;
        this.sentAt = sentAt;
        this.client = client;
    }

    Message seenBy(LayerClient client) {
        return new Message(sender, parts, statuses, sentAt, client);
    }

    /**
     * Sent: read by its sender, not yet by the other participants.
     */
    void sendTo(List<String> participants) {
        sentAt = new Date();
        for (String participant : participants) {
            statuses.put(participant, participant.equals(sender) ? RecipientStatus.READ : RecipientStatus.SENT);
        }
    }

    public String getSentByUserId() {
        return sender;
    }

    public Date getSentAt() {
        return sentAt;
    }

    public List<MessagePart> getMessageParts() {
        return parts;
    }

    public RecipientStatus getRecipientStatus(String userId) {
        return statuses.get(userId);
    }

    public boolean isUnread() {
        return statuses.get(client.getAuthenticatedUserId()) != RecipientStatus.READ;
    }

    public void markAsRead() {
        if (statuses.put(client.getAuthenticatedUserId(), RecipientStatus.READ) != RecipientStatus.READ) {
            LayerClient.changed(statuses.keySet());
        }
    }
}

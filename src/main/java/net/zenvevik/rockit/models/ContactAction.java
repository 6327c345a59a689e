package net.zenvevik.rockit.models;

/**
 * What the user does with a contact, sent to the server. A request to meet someone whose own
 * request is waiting answers it: the two are connected.
 */
public class ContactAction {

    public static final String REQUEST = "Request";

    private final String action;

    public ContactAction(String action) {
        this.action = action;
    }
}

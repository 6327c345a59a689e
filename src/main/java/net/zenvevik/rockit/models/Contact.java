package net.zenvevik.rockit.models;

/**
 * An attendee as the signed-in user's contact, with the state of their connection.
 */
public class Contact extends Attendee {

    private ConnectionDetails connectionDetails;

    public ConnectionDetails getConnectionDetails() {
        return connectionDetails;
    }

    public static class ConnectionDetails {

        /**
         * None, Saved (kept for later), RequestSent, RequestReceived or Connected.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}

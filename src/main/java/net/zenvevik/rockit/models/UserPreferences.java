/*
 * Holds one setting, whether message notifications are on; the setter only stores it.
 */
package net.zenvevik.rockit.models;

public class UserPreferences {

    private boolean messageNotifications;

    public boolean isMessageNotifications() {
        return messageNotifications;
    }

    public void setMessageNotifications(boolean messageNotifications) {
        this.messageNotifications = messageNotifications;
    }
}

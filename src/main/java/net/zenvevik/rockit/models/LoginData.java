/*
 * Holds the login reply's single flag, whether the account was configured before.
 */
package net.zenvevik.rockit.models;

public class LoginData {

    private boolean accountPreviouslyConfigured;

    public boolean isAccountPreviouslyConfigured() {
        return accountPreviouslyConfigured;
    }
}

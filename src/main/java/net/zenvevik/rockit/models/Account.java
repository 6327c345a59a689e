package net.zenvevik.rockit.models;

/**
 * The signed-in user's account, as the server wraps it.
 */
public class Account {

    private Details account;

    public Details getAccount() {
        return account;
    }

    public static class Details {

        /**
         * The account's id, which is also its attendee id.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}

/*
 * Tests a list for emptiness, treating null as empty.
 */
package net.zenvevik.core.util;

import java.util.List;

public final class Lists {

    private Lists() {
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

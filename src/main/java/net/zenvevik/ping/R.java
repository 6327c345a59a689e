package net.zenvevik.ping;

public final class R {
}

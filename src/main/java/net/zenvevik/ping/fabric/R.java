package net.zenvevik.ping.fabric;

public final class R {
}

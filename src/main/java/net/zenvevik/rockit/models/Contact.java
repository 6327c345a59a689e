package net.zenvevik.rockit.models;

public class Contact {
}

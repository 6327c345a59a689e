package net.zenvevik.rockit.models;

/**
 * The server's answer to Layer's authentication challenge: an identity token for the signed-in
 * user, bound to Layer's nonce.
 */
public class LayerToken {

    private String identityToken;

    public String getIdentityToken() {
        return identityToken;
    }
}

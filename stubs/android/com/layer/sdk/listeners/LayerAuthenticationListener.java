/*
 * Stand-in for Layer's authentication listener: see LayerClient.
 */
package com.layer.sdk.listeners;

import com.layer.sdk.LayerClient;
import com.layer.sdk.exceptions.LayerException;

public interface LayerAuthenticationListener {

    /**
     * The app answers with an identity token for the nonce (answerAuthenticationChallenge).
     */
    void onAuthenticationChallenge(LayerClient client, String nonce);

    void onAuthenticated(LayerClient client, String userId);

    void onAuthenticationError(LayerClient client, LayerException exception);
}

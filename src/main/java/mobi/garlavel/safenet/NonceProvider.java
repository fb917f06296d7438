/*
 * Fetches a nonce through the attestation REST request and turns its Base64 text into raw bytes
 * for the caller's stream.
 */
package mobi.garlavel.safenet;

import android.util.Base64;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

@Singleton
public class NonceProvider {
    @Inject
    public NonceProvider() {
    }

    public Observable<byte[]> getNonce() {
        return GarlaVelRestRequest.SafetyNetAttestation.getNonce()
                .map(restResponse -> decodeNonce(restResponse));
    }

    /**
     * If data is not a SafetyNetNonce or the text is not valid Base64, the thrown exception
     * reaches subscribers as an error instead of bytes.
     */
    private static byte[] decodeNonce(RestResponse restResponse) throws Exception {
        return Base64.decode(((SafetyNetNonce) restResponse.data).nonce, Base64.DEFAULT);
    }
}

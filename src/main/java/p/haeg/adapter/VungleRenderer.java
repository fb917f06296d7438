/*
 * Factory that builds a VungleInterstitialAd3 display session from each AdSession2 passed to
 * create.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

public class VungleRenderer implements AdDisplayControllerFactory {

    @NonNull
    @Override
    public AdSession create(@NonNull AdSession2 session) {
        return new VungleInterstitialAd3(session);
    }
}

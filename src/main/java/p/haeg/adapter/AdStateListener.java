/*
 * Contract for tracking one ad's lifecycle: shown, loaded and destroyed events, result queries,
 * the underlying ad object, and release.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdResult;
import com.rentatia.sdk.engine.AdStateResult;

public interface AdStateListener {

    void onAdShown();

    void onAdLoaded(@Nullable Object ad);

    void onAdDestroyed();

    AdResult getAdResult();

    AdStateResult getAdStateResult();

    @Nullable
    Object getAdObject();

    void release();

}

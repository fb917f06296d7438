// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdStateResult;

public final class InterstitialStateHolder {

    @NonNull private AdStateResult state = AdStateResult.UNKNOWN;

    @NonNull
    public synchronized AdStateResult getState() {
        return state;
    }

    public synchronized void reset() {
        state = AdStateResult.UNKNOWN;
    }
}

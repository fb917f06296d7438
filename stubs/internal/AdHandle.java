// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdResult;

public interface AdHandle {

    @NonNull
    AdResult check();

    @Nullable
    Object getView();

    void stop();

    void detach();

    void release();
}

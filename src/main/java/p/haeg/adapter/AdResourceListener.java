/*
 * Callbacks for an ad resource request: completion, a local Uri, string content, or a
 * ListenerCallback response.
 */
package p.haeg.adapter;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface AdResourceListener {

    void onComplete();

    void onUriReady(@Nullable Uri localUri);

    void onStringReady(@Nullable String content);

    void onResponse(@Nullable ListenerCallback callback);

}

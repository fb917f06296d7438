/*
 * Callback for verdicts on a WebView ad. The view is passed weakly with its block reasons. Reports
 * also carry a separate set of report reasons.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdBlockReason;

import java.lang.ref.WeakReference;
import java.util.Set;

public interface BlockListener {

    void onAdBlocked(@NonNull WeakReference<WebView> webView, @NonNull Set<AdBlockReason> blockReasons);

    void onReport(@NonNull WeakReference<WebView> webView, @NonNull Set<AdBlockReason> blockReasons, @NonNull Set<AdBlockReason> reportReasons);

    void onAdTypeExtracted();
}

/*
 * Contract turning a remote video URL into an asynchronously emitted Intent, with its own error
 * type.
 */
package mobi.garlavel.studio.export.importers.creators

import android.content.Intent

import io.reactivex.Observable

public interface RemoteVideoIntentCreator {

    fun createIntent(url: String): Observable<Intent>?

    public class VideoIntentError(val garlaVelMessage: String) : Exception(garlaVelMessage)
}

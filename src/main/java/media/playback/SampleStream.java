/*
 * Contract of a stream that reports readiness, rethrows a pending error, reads into a holder and
 * buffer, and skips to a position.
 */
package media.playback;

import a4.v_2;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(v_2 formatHolder, d4.d_2 buffer, boolean formatRequired);

    int skipData(long positionUs);
}

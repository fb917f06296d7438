/*
 * Wraps a c0_2 stream and keeps the DRM session matching the current sample format. readData reads
 * through a private holder; when the stream returns -5, readFormat copies the format into the
 * caller's holder and replaces the session if the format's m value changed. isReadyWithDrm and
 * readData both consult the session state, and release calls a() on the session and drops it.
 */
package media.playback;

import a4.v_2;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.drm.DrmInitData;
import androidx.media2.exoplayer.external.drm.DrmSession;
import androidx.media2.exoplayer.external.drm.DrmSessionManager;
import androidx.media2.exoplayer.external.source.c0_2;

import c5.a_2;

import java.io.IOException;

public final class SampleStreamReader {
    private Format currentFormat;
    @Nullable
    private DrmSession<?> drmSession;
    private final DrmSessionManager<?> drmSessionManager;
    private final v_2 formatHolder = new v_2();
    private final c0_2 stream;
    // Whether clear samples may be read before the DRM session has its keys.
    private final boolean secureTransport;

    public SampleStreamReader(c0_2 stream, DrmSessionManager<?> drmSessionManager) {
        this.stream = stream;
        this.drmSessionManager = drmSessionManager;
        this.secureTransport = (drmSessionManager.a() & 1) != 0;
    }

    /**
     * The format is stored before the session check, so the new format's m drives the new session.
     * Session work happens only for a manager other than DrmSessionManager.a; when c5.c0_2.b finds
     * old and new m unequal, a session is requested from d for a non-null m or cleared for a null
     * one, stored in the holder, and only then is a() called on the previous session.
     */
    private void readFormat(Format newFormat, v_2 formatHolder) {
        formatHolder.c = newFormat;
        Format oldFormat = this.currentFormat;
        DrmInitData oldDrmInitData = oldFormat != null ? oldFormat.m : null;
        this.currentFormat = newFormat;
        if (this.drmSessionManager != DrmSessionManager.a) {
            formatHolder.a = true;
            formatHolder.b = this.drmSession;
            if (!c5.c0_2.b(oldDrmInitData, newFormat.m)) {
                DrmSession<?> previousSession = this.drmSession;
                if (this.currentFormat.m != null) {
                    this.drmSession = this.drmSessionManager.d(a_2.e(Looper.myLooper()), this.currentFormat.m);
                } else {
                    this.drmSession = null;
                }
                formatHolder.b = this.drmSession;
                if (previousSession != null) {
                    previousSession.a();
                }
            }
        }
    }

    /**
     * Maps the state from s(): 0 returns formatRequired, 1 returns true, 2 is false only when a
     * session exists and secureTransport is unset, 3 is false while a manager other than
     * DrmSessionManager.a has a session not in state 4, and any other value throws
     * IllegalStateException.
     */
    public boolean isReadyWithDrm(boolean formatRequired) {
        int sampleStreamState = this.stream.s();
        if (sampleStreamState == 0) {
            return formatRequired;
        }
        boolean z = true;
        if (sampleStreamState == 1) {
            return true;
        }
        if (sampleStreamState == 2) {
            DrmSession<?> currentSession = this.drmSession;
            if (currentSession == null || this.secureTransport) {
                return z;
            }
            z = false;
            return z;
        } else if (sampleStreamState != 3) {
            throw new IllegalStateException();
        } else if (this.drmSessionManager != DrmSessionManager.a && a_2.e(this.drmSession).getState() != 4) {
            return false;
        } else {
            return z;
        }
    }

    /**
     * Throws only while the session's state is 1; with no session or any other state it returns
     * normally.
     */
    public void maybeThrowDrmError() throws IOException {
        DrmSession<?> currentSession = this.drmSession;
        if (currentSession != null && currentSession.getState() == 1) {
            throw a_2.e(this.drmSession.getError());
        }
    }

    /**
     * With no format yet or formatRequired, a format is requested; while a manager other than
     * DrmSessionManager.a has a session not in state 4 for a format with non-null m,
     * secureTransport requests session init, otherwise a format is requested but reported only if
     * new; else neither. Example: onlyFormatChange set and -5 with the same Format instance gives
     * -3, leaving the caller's holder untouched.
     */
    public int readData(v_2 formatHolder, d4.d_2 buffer, boolean formatRequired, boolean loadingFinished, long offsetUs) {
        boolean requireDrmSessionInit;
        boolean requireFormat;
        // Set when a read format is only reported if it differs from the current one.
        boolean onlyFormatChange = false;
        Format format = this.currentFormat;
        if (format == null || formatRequired) {
            requireFormat = true;
            requireDrmSessionInit = false;
        } else if (this.drmSessionManager != DrmSessionManager.a && format.m != null && a_2.e(this.drmSession).getState() != 4) {
            if (this.secureTransport) {
                requireDrmSessionInit = true;
                requireFormat = false;
            } else {
                onlyFormatChange = true;
                requireFormat = true;
                requireDrmSessionInit = false;
            }
        } else {
            requireDrmSessionInit = false;
            requireFormat = false;
        }
        // The stream always writes into this reader's own holder; the caller's holder is filled
        // only through readFormat.
        int result = this.stream.w(this.formatHolder, buffer, requireFormat, requireDrmSessionInit, loadingFinished, offsetUs);
        if (result == -5) {
            if (onlyFormatChange && this.currentFormat == this.formatHolder.c) {
                return -3;
            }
            readFormat(a_2.e(this.formatHolder.c), formatHolder);
        }
        return result;
    }

    /**
     * A second call does nothing, because the session is cleared after a().
     */
    public void release() {
        if (this.drmSession != null) {
            this.drmSession.a();
            this.drmSession = null;
        }
    }
}

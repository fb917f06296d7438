/*
 * Animatable drawable backed by a GifVideo player that decodes the first frame in its constructor,
 * so a successfully built loader already holds that frame in frameBuffer and its timestamp in
 * currentFrameTimestamp.
 */
package mobi.garlavel.video;

import android.graphics.Rect;

import java.io.File;

public class GifVideoLoader extends AnimatableDrawable {
    public GifVideoLoader(File file) throws IllegalStateException, UnsatisfiedLinkError {
        this(file, null);
    }

    public GifVideoLoader(File file, Rect windowRect) throws IllegalStateException, UnsatisfiedLinkError {
        super(file, windowRect);
        // Read, timestamp, decode and buffer copy run in this order to fill the first frame.
        try {
            video.readFrame();
            currentFrameTimestamp = video.getCurrentFrameTimeStamp();
            video.decodeCurrentFrame(100000L);
            video.getBuffer(frameBuffer);
        } catch (Exception e) {
            // On any failure the resources are released first and the cause is rethrown wrapped in
            // IllegalStateException.
            release();
            throw new IllegalStateException(e);
        }
    }

    @Override public VideoPlayer createVideo(String path, Rect windowsSize) throws IllegalStateException {
        VideoPlayer video = new GifVideo(path, windowsSize);
        // A file that fails to open is reported as IllegalStateException instead of returning an
        // unusable player.
        if (!video.openFile()) {
            throw new IllegalStateException();
        }
        return video;
    }
}

/*
 * Contract for sources read one frame at a time, from opening to releasing the codec.
 */
package mobi.garlavel.video;

import android.graphics.Bitmap;

public interface VideoPlayer {
    boolean openFile();

    Bitmap allocBitmap();

    boolean readFrame();

    void decodeCurrentFrame(long timeoutUs);

    void getBuffer(Bitmap bitmap);

    long getCurrentFrameDuration();

    long getCurrentFrameTimeStamp();

    void destroyCodec();
}

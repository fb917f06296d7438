package mobi.garlavel.util;

import android.graphics.Bitmap;
import android.graphics.Rect;

import mobi.garlavel.R;
import mobi.garlavel.video.GifVideo;
import mobi.garlavel.video.encode.GifEncoder;

public class GifUtils {
    
    /**
     * Process GIF file: crop size
     * @param filePath path to input GIF file
     * @param dstFilePath path to output GIF file
     * @param rect cropping rect
     * @param callback gif caption callback
     * @return resource ID of error or -1 in case of success and no errors
     */
    public static int cropGif(String filePath, String dstFilePath, Rect rect, GifCaptionCallback callback) {
        GifVideo gifVideo;
        try {
            // An UnsatisfiedLinkError from the native library becomes an error resource instead of
            // a crash.
            gifVideo = new GifVideo(filePath, rect);
            if (!gifVideo.openFile()) {
                return R.string.studio_gif_caption_editor_decode_error;
            }
        } catch (UnsatisfiedLinkError e) {
            return R.string.error_native_lib_not_found;
        }

        // The decoder is open from here, so finally destroys its codec on every path, early
        // returns included.
        try {
            GifEncoder gifEncoder;
            try {
                gifEncoder = new GifEncoder(dstFilePath, gifVideo.getWidth(), gifVideo.getHeight(), 70);
            } catch (UnsatisfiedLinkError e) {
                return R.string.studio_gif_caption_editor_encode_lib_error;
            } catch (Exception e) {
                return R.string.studio_gif_caption_editor_save_file_error;
            }

            // The callback hears of the encoder only after it was created successfully.
            if (callback != null) {
                callback.onEncoderCreated();
            }

            // -1 means success and stays so only if every frame encodes.
            int errorCode = -1;
            try {
                encodeFrames(gifVideo, callback, gifEncoder, null);
            } catch (UnsatisfiedLinkError e) {
                // Failures finish the encoder with false; on success encodeFrames finishes it with
                // true.
                gifEncoder.finish(false);
                errorCode = R.string.studio_gif_caption_editor_encode_lib_error;
            } catch (Exception e) {
                gifEncoder.finish(false);
                // Any other exception while encoding is reported as a decode error.
                errorCode = R.string.studio_gif_caption_editor_decode_error;
            }
            return errorCode;
        } finally {
            gifVideo.destroyCodec();
        }
    }

    /**
     * Encode all GIF frames with or without captions into new GIF file
     * @param gifVideo input decoded GIF file with all the frames
     * @param callback callback to track encoding status process
     * @param gifEncoder encoder in initialized state
     * @param captionBitmap caption added to every frame, or null for none
     */
    private static void encodeFrames(GifVideo gifVideo, GifCaptionCallback callback, GifEncoder gifEncoder, Bitmap captionBitmap) {
        int totalProgress = gifVideo.getFrameCount();
        // Progress is 1-based: a ten-frame file reports 1 of 10 through 10 of 10.
        int currentProgress = 1;
        // One bitmap is allocated once and refilled for each frame.
        Bitmap frame = gifVideo.allocBitmap();
        while (gifVideo.readFrame()) {
            gifVideo.decodeCurrentFrame(0);
            gifVideo.getBuffer(frame);
            int colorsCount = gifVideo.getCurrentFrameColorsCount();
            long duration = gifVideo.getCurrentFrameDuration();
            // Colour count and delay are set per frame, before that frame is added.
            gifEncoder.setColorsCount(colorsCount);
            gifEncoder.setDelay(duration);

            if (captionBitmap == null) {
                gifEncoder.addFrame(frame);
            } else {
                gifEncoder.addFrameWithCaption(captionBitmap, frame);
            }

            if (callback != null) {
                callback.onFrameProcessed(currentProgress, totalProgress);
            }
            currentProgress++;
        }

        boolean succeed = true;
        // Reached only if every frame was added without throwing.
        gifEncoder.finish(succeed);
    }

    public interface GifCaptionCallback {
        void onEncoderCreated();
        void onFrameProcessed(int currentProgress, int totalProgress);
    }
}

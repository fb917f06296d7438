/*
 * Provides Transcoder adapters for ByteBuffer and InputStream sources that share one
 * AnimatedImageDecoder. handles() reads the image header with the configured parsers and accepts
 * only animated WebP, or animated AVIF on API level 31 and above. decode() wraps the source in an
 * ImageDecoder.Source and decodes it with the requested size. The result must be an
 * AnimatedImageDrawable, which is wrapped in a Resource that stops the animation on recycle.
 */
package app.image.glide;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import app.image.Resource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import decoder.Options;
import decoder.Transcoder;

import pool.ArrayPool;

import resize.ResizeOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import imageutil.ByteBufferUtil;
import app.util6.HashUtils;

/**
 * Uses {@link ImageDecoder#decodeDrawable} to decode and downsample animated
 * {@link android.graphics.drawable.Drawable}s from {@link InputStream}s and
 * {@link ByteBuffer}s.
 *
 * Note that this Decoder is not intended for use with any other image types, for example Bitmaps.
 */
public final class AnimatedImageDecoder {

  /**
   * These parsers are tried to find the image type; the array pool supplies buffers when a stream
   * header is read.
   */
  private final List<ImageHeaderParser> imageHeaderParsers;
  private final ArrayPool arrayPool;

  /**
   * Private: instances are only built through the two static factory methods, each wrapping a new
   * decoder.
   */
  private AnimatedImageDecoder(List<ImageHeaderParser> imageHeaderParsers, ArrayPool arrayPool) {
    this.imageHeaderParsers = imageHeaderParsers;
    this.arrayPool = arrayPool;
  }

  /**
   * Returns a new Decoder for decoding {@link android.graphics.drawable.AnimatedImageDrawable}s
   * from {@link java.nio.ByteBuffer}s.
   *
   * @param imageHeaderParsers The {@link List} of {@link ImageHeaderParser}s used
   *                           to determine the type of any given image.
   */
  public static Transcoder<ByteBuffer, Drawable> byteBufferDecoder(
          List<ImageHeaderParser> imageHeaderParsers, ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedImageDecoder(imageHeaderParsers, arrayPool));
  }

  /**
   * Returns a new Decoder for decoding {@link android.graphics.drawable.AnimatedImageDrawable}s
   * from {@link java.io.InputStream}s.
   *
   * @param imageHeaderParsers The {@link List} of {@link ImageHeaderParser}s used
   *                           to determine the type of any given image.
   */
  public static Transcoder<InputStream, Drawable> streamDecoder(
          List<ImageHeaderParser> imageHeaderParsers, ArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedImageDecoder(imageHeaderParsers, arrayPool));
  }

  /**
   * Shared by both adapters once their source has been turned into an ImageDecoder.Source.
   */
  Resource<Drawable> decodeAnimated(
          @NonNull ImageDecoder.Source source, int requestedWidth, int requestedHeight, @NonNull Options options)
          throws IOException {
    // ResizeOptions gets the requested width and height and the options, and ImageDecoder uses it
    // to choose the decoded size.
    Drawable wrappedDrawable =
            ImageDecoder.decodeDrawable(
                    source, new ResizeOptions(requestedWidth, requestedHeight, options));
    // A still image or any other drawable type is rejected with an IOException instead of being
    // returned as an animation.
    if (!(wrappedDrawable instanceof AnimatedImageDrawable)) {
      throw new IOException(
              "Received unexpected drawable type for animated image, failing: " + wrappedDrawable);
    }
    return new AnimatedDrawableResource((AnimatedImageDrawable) wrappedDrawable);
  }

  /**
   * The stream form passes the array pool to the header parsing, while the ByteBuffer form below
   * does not.
   */
  boolean handles(InputStream source) throws IOException {
    ImageType type = ImageHeaderParserUtils.getType(imageHeaderParsers, source, arrayPool);
    return isAnimatedType(type);

  }

  /**
   * Example: ANIMATED_AVIF is accepted on API level 31 but rejected on API level 30, while
   * ANIMATED_WEBP is accepted on both.
   */
  private boolean isAnimatedType(ImageType type) {
    return type == ImageType.ANIMATED_WEBP ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageType.ANIMATED_AVIF);
  }

  boolean handles(ByteBuffer source) throws IOException {
    ImageType type = ImageHeaderParserUtils.getType(imageHeaderParsers, source);
    return isAnimatedType(type);
  }

  private static final class ByteBufferDecoder implements Transcoder<ByteBuffer, Drawable> {
    private final AnimatedImageDecoder decoder;

    ByteBufferDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options)
            throws IOException {
      // The buffer is wrapped directly; no bytes are copied here.
      ImageDecoder.Source sourceWrapped = ImageDecoder.createSource(source);
      return decoder.decodeAnimated(sourceWrapped, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
      return decoder.handles(source);
    }
  }

  private static final class StreamDecoder implements Transcoder<InputStream, Drawable> {
    private final AnimatedImageDecoder decoder;

    StreamDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height,
                                     @NonNull Options options) throws IOException {
      // The stream is first turned into a ByteBuffer by ByteBufferUtil.fromStream, so it can go
      // through the same ByteBuffer source path.
      ImageDecoder.Source sourceWrapped =
              ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decodeAnimated(sourceWrapped, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
      return decoder.handles(source);
    }
  }

  /**
   * Holds the decoded animation itself, so every get() returns the same drawable instance.
   */
  private static final class AnimatedDrawableResource implements Resource<Drawable> {
    private final AnimatedImageDrawable drawable;

    AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public void recycle() {
      // Stops playback and drops the registered animation callbacks so the recycled drawable no
      // longer drives them.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Size is twice width × height × bytes per pixel for ARGB_8888. With 4 bytes per pixel, a
      // 100×50 drawable counts 2 × 100 × 50 × 4 = 40,000.
      int bytesPerPixel = HashUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888);
      return 2 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * bytesPerPixel;
    }
  }
}

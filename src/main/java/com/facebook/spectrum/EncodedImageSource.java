/*
 * Wraps an encoded image's input stream behind factory methods and records whether close() should
 * close that stream. Streams that the factories open themselves (from a file or a byte array) are
 * owned and closed. A caller-supplied InputStream is left open for its caller to close.
 */
package com.facebook.spectrum;

import com.facebook.spectrum.utils.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An encoded image
 *
 * <p>This can be from a File (compressed raw image), byte array, or arbitrary InputStream.
 */
public class EncodedImageSource implements Closeable {

  private final InputStream mInputStream;
  private final boolean mCloseUnderlyingStream;

  private EncodedImageSource(InputStream inputStream, boolean closeUnderlyingStream) {
    mInputStream = Preconditions.checkNotNull(inputStream);
    mCloseUnderlyingStream = closeUnderlyingStream;
  }

  public static EncodedImageSource from(File file) throws FileNotFoundException {
    return new EncodedImageSource(new FileInputStream(file), true);
  }

  /**
   * The caller keeps ownership, so close() on the result leaves this stream open.
   */
  public static EncodedImageSource from(InputStream inputStream) {
    return new EncodedImageSource(inputStream, false);
  }

  @SuppressWarnings("IOResourceOpenedButNotSafelyClosed")
  public static EncodedImageSource from(String filename) throws FileNotFoundException {
    // Delegates to the File overload, which opens the stream and marks it as owned.
    return from(new File(filename));
  }

  public static EncodedImageSource from(byte[] bytes) {
    return new EncodedImageSource(new ByteArrayInputStream(bytes), true);
  }

  @Override
  public void close() throws IOException {
    if (mCloseUnderlyingStream) {
      mInputStream.close();
    }
  }

  /**
   * Returns the same stream instance each time, so all reads advance one shared position.
   */
  public InputStream getInputStream() {
    return mInputStream;
  }

  @Override
  public String toString() {
    return "ImageSource{" + "mInputStream=" + mInputStream + '}';
  }
}

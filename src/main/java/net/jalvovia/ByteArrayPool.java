package net.jalvovia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Pool bounded by total bytes rather than buffer count. All public methods are synchronized.
 */
public class ByteArrayPool {
  /** The buffer pool, arranged both by last use and by buffer size */
  private final List<byte[]> recentBuffers = new ArrayList<byte[]>();
  /**
   * Both lists always hold the same buffers. currentSize equals the sum of their lengths, and
   * buffersBySize is kept in ascending length order.
   */
  private final List<byte[]> buffersBySize = new ArrayList<byte[]>(64);

  /** The total size of the buffers in the pool */
  private int currentSize = 0;

  /**
   * The maximum aggregate size of the buffers in the pool. Old buffers are discarded to stay under
   * this limit.
   */
  private final int sizeLimit;

  /** Compares buffers by size */
  protected static final Comparator<byte[]> sizeComparator =
          new Comparator<byte[]>() {
            @Override
            public int compare(byte[] lhs, byte[] rhs) {
              // Lengths are non-negative, so the difference cannot overflow.
              return lhs.length - rhs.length;
            }
          };

  /**
   * @param sizeLimit the maximum size of the pool, in bytes
   */
  public ByteArrayPool(int sizeLimit) {
    this.sizeLimit = sizeLimit;
  }

  /** Discards the oldest buffers until the pool is within its size limit */
  private synchronized void trimToSize() {
    // Evicts in the order buffers were returned, oldest first. With a limit of 4096, returning
    // 2000 bytes to a pool holding 3000 gives 5000, so the oldest buffers are dropped until the
    // total is 4096 or less.
    while (currentSize > sizeLimit) {
      byte[] buf = recentBuffers.remove(0);
      // Arrays compare by identity, so this removes exactly that buffer.
      buffersBySize.remove(buf);
      currentSize -= buf.length;
    }
  }

  /**
   * Returns a buffer from the pool if one is available in the requested size, or allocates a new one
   * if a pooled one is not available.
   * @param len the minimum length that the returned buffer
   *  must be.
   * @return a byte array that is at least the len length
   */
  public synchronized byte[] getBuf(int len) {
    // The list is sorted ascending, so the first match is the smallest buffer that is long enough.
    // It may be longer than len, so callers must rely on len rather than buf.length.
    for (int i = 0; i < buffersBySize.size(); i++) {
      byte[] buf = buffersBySize.get(i);
      if (buf.length >= len) {
        currentSize -= buf.length;
        buffersBySize.remove(i);
        recentBuffers.remove(buf);
        return buf;
      }
    }
    // A fresh buffer is not counted in currentSize until it is returned.
    return new byte[len];
  }

  /**
   * @param buf the buffer to return to the pool. A buffer larger than the size limit is discarded.
   */
  public synchronized void returnBuf(byte[] buf) {
    // Null is ignored. A buffer over the limit would be evicted at once anyway.
    if (buf == null || buf.length > sizeLimit) {
      return;
    }
    recentBuffers.add(buf);
    // A negative result encodes the insertion point as -(pos)-1. With sizes [512, 2048], inserting
    // 1024 yields -2, giving position 1.
    int pos = Collections.binarySearch(buffersBySize, buf, sizeComparator);
    if (pos < 0) {
      pos = -pos - 1;
    }
    buffersBySize.add(pos, buf);
    // Returning the same buffer twice would list it twice and count it twice. Each buffer must be
    // returned only once.
    currentSize += buf.length;
    trimToSize();
  }
}

/*
 * Holds one process-wide SlicedBitmapFactory, built on the shared BitmapDecoder, and hands it out
 * through get().
 */
package co.milavia.bricks.art.bitmap;

public class SlicedBitmapProxy {

    private static SlicedBitmapFactory factory = new OriginalSlicedBitmapFactory(BitmapDecoder.get());

    private SlicedBitmapProxy() {}

    public static SlicedBitmapFactory get() {
        return factory;
    }
}

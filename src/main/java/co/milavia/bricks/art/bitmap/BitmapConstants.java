package co.milavia.bricks.art.bitmap;

/**
 * This class contains constants that is useful for bitmap loading functionality.
 */
public class BitmapConstants {

    /**
     * Maximum size of a bitmap texture.
     */
    public static final int TEXTURE_MAX_SIZE = 2048;

}

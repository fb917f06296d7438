/*
 * Mutable width and height pair with public fields and no checks.
 */
package mraid;

public final class Dimensions {
    public int width;
    public int height;
}

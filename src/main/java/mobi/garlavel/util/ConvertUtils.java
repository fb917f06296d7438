package mobi.garlavel.util;

public class ConvertUtils {

    /**
     * X degrees to radians
     *
     * @param d value in X degrees
     * @return value in radians
     */
    public static float degree2rad(float d) {
        // For example, 180 degrees gives π, about 3.1416.
        return ((float) (Math.PI * d / 180.f));
    }


    /**
     * hex presentation value of the color to integer number
     *
     * @param hex - string
     * @return rgb color, or -1 if the string can't be decoded
     */
    public static int hex2rgb(String hex) {
        // The alpha byte is forced to FF, so "#FF8800" gives 0xFFFF8800. Integer.decode accepts
        // "#", "0x" and plain decimal forms.
        int result = 0xFF000000;
        try {
            result |= Integer.decode(hex);
        } catch (NumberFormatException e) {
            result = -1;
        }
        return result;
    }


    /**
     * Radians to X degrees
     *
     * @param d value in radians
     * @return float value of degrees
     */
    public static float rad2degree(float d) {
        return ((float) (180.f * d / Math.PI));
    }


    /**
     * The alpha byte is dropped. 0xFFFF8800 gives "0xFF8800", and the output always has six hex
     * digits.
     */
    public static String rgb2hex(int color) {
        return String.format("0x%06X", color & 0xFFFFFF);
    }

}

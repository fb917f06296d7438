/*
 * Builds a PDF417 image from text in a fixed order: hints are read, then a byte grid is made, then
 * the grid is rotated and scaled, then it is copied into a b_2 with a margin. encode first rejects
 * any format other than PDF_417. It passes the optional hints to a ku.e_2 instance and keeps
 * margin and error-correction level as locals. encodeToMatrix then asks that instance for a byte
 * grid and rotates it if its orientation differs from the requested one. If the requested size
 * allows, it asks for a larger grid at an integer scale, and buildBitMatrix copies the set cells
 * into a b_2 with a margin.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import eu.b_2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

import ku.d_2;

public final class Pdf417Writer implements Writer {

    @Override
    public b_2 encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Margin stays 30 and error-correction level 2 unless the MARGIN or ERROR_CORRECTION hints
        // replace them.
        int margin = 30;
        int errorCorrectionLevel = 2;
        if (format != BarcodeFormat.PDF_417) {
            // This throws IllegalArgumentException, not the declared WriterException.
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        } else {
            ku.e_2 encoder = new ku.e_2();
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                    // Only a value whose string form is "true", in any case, enables the flag; any
                    // other string gives false.
                    encoder.h(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
                }

                if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                    encoder.i(ku.c_2.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
                }

                if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                    // A hint value of another type fails here with ClassCastException.
                    d_2 dim = (d_2)hints.get(EncodeHintType.PDF417_DIMENSIONS);
                    encoder.j(dim.a(), dim.c(), dim.b(), dim.d());
                }

                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    // Both integer hints go through toString and parseInt, so a non-numeric value
                    // throws NumberFormatException.
                    margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                }

                if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                    errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
                }

                if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                    // An unknown or illegal charset name makes Charset.forName throw.
                    Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                    encoder.k(encoding);
                }
            }

            return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
        }
    }

    private static b_2 encodeToMatrix(ku.e_2 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
        encoder.e(contents, errorCorrectionLevel);
        byte[][] matrix = encoder.f().b(1, 4);
        boolean rotated = false;
        // This rotates when the requested shape and the grid's shape disagree. For example, width
        // 400 and height 100 is not taller than wide, but a grid of 40 rows by 10 columns is, so
        // the grid is turned.
        if (height > width != matrix[0].length < matrix.length) {
            matrix = rotate90(matrix);
            rotated = true;
        }

        // Integer division picks the largest whole factor that fits each axis, and the smaller one
        // is used. For example, 400/40 gives 10 and 100/10 gives 10, so the scale is 10; a scale
        // of 0 or 1 keeps the unscaled grid.
        int scaleX = width / matrix[0].length;
        int scaleY = height / matrix.length;
        int scale;
        if (scaleX < scaleY) {
            scale = scaleX;
        } else {
            scale = scaleY;
        }

        if (scale > 1) {
            // The grid is requested again with arguments (scale, 4 × scale), the same 1:4 ratio as
            // the first call, instead of enlarging the existing grid. That fresh grid comes back
            // unrotated, so it must be turned again.
            byte[][] newMatrix = encoder.f().b(scale, scale << 2);
            if (rotated) {
                newMatrix = rotate90(newMatrix);
            }

            return buildBitMatrix(newMatrix, margin);
        } else {
            return buildBitMatrix(matrix, margin);
        }
    }

    private static b_2 buildBitMatrix(byte[][] matrix, int margin) {
        int sourceWidth = matrix[0].length;
        int sourceHeight = matrix.length;
        // The margin is added on both sides. A 40×10 grid with margin 30 becomes 100×70.
        int outputWidth = sourceWidth + 2 * margin;
        int outputHeight = sourceHeight + 2 * margin;
        b_2 output = new b_2(outputWidth, outputHeight);
        output.c();
        int inputY = 0;

        // Grid row 0 goes to output row f() - margin - 1, and each later row goes one row lower in
        // index, so rows are copied in reverse order.
        for(int outputY = output.f() - margin - 1; inputY < sourceHeight; --outputY) {
            byte[] array = matrix[inputY];

            for(int inputX = 0; inputX < sourceWidth; ++inputX) {
                // Only cells equal to 1 are passed to output.h, shifted right by the margin.
                if (array[inputX] == 1) {
                    output.h(inputX + margin, outputY);
                }
            }

            ++inputY;
        }

        return output;
    }

    /**
     * Turns a grid a quarter turn clockwise. Cell [y][x] moves to [x][rows-1-y], so for 2 rows
     * input[0][0] lands at output[0][1]. The input must have at least one row.
     */
    private static byte[][] rotate90(byte[][] input) {
        int x, y;
        byte[][] output = (byte[][])Array.newInstance(Byte.TYPE, new int[] { input[0].length, input.length });

        for(y = 0; y < input.length; ++y) {
            for(x = 0; x < input[0].length; ++x) {
                output[x][input.length - y - 1] = input[y][x];
            }
        }

        return output;
    }
}

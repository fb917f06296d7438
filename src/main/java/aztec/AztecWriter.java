/*
 * Encodes a string as an Aztec barcode and scales it into a bit matrix of the requested size.
 * encode reads the character set, error correction percentage and layer count from the hints,
 * falling back to ISO-8859-1, 33 and 0. It passes them to encodeAztec, which checks the format,
 * turns the text into bytes and runs AztecEncoder. renderMatrix then enlarges the symbol by a
 * whole-number factor and centres it.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import encoder.AztecCode;
import encoder.AztecEncoder;

import common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width, int height,
                          Map<EncodeHintType, ?> hints) {

    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    // Hint values are read through toString, so a String or an Integer both work; a non-numeric
    // value makes parseInt throw NumberFormatException, and an unknown charset name makes
    // Charset.forName throw.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
  }

  private static BitMatrix encodeAztec(String contents,
                                       BarcodeFormat format,
                                       int width,
                                       int height,
                                       Charset charset,
                                       int eccPercent,
                                       int layers) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    byte[] bytes = contents.getBytes(charset);
    AztecCode aztec = AztecEncoder.encode(bytes, eccPercent, layers);
    return renderMatrix(aztec, width, height);
  }

  private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {

    BitMatrix matrix = aztec.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // A requested size smaller than the symbol is raised to the symbol size, so scale is at least
    // 1.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // Scale is the largest whole factor that fits both axes, and the padding centres what is left
    // over; a 23x23 symbol asked at 100x80 gives scale min(4, 3) = 3, left padding (100 - 69) / 2
    // = 15 and top padding (80 - 69) / 2 = 5.
    int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
    int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
        // Only set modules are drawn, each as a scale-by-scale square.
        if (matrix.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, scale, scale);
        }
      }
    }

    return output;
  }

}

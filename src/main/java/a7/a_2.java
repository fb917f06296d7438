/*
 * Implements q_2 by forwarding b, d, e and seek unchanged to a single l0_2 built once with fixed
 * arguments and the MIME type image/png; release is empty, so nothing is freed through this class.
 */
package a7;

import i6.i0_2;
import i6.l0_2;
import i6.q_2;
import i6.r_2;
import i6.s_2;

import java.io.IOException;

public final class a_2 implements q_2 {
    private final l0_2 extractor = new l0_2(35152, 2, "image/png");

    @Override
    public void b(s_2 output) {
        extractor.b(output);
    }

    @Override
    public int d(r_2 input, i0_2 positionHolder) throws IOException {
        return extractor.d(input, positionHolder);
    }

    @Override
    public boolean e(r_2 input) throws IOException {
        return extractor.e(input);
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }
}

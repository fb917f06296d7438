/*
 * Collects image header parsers in insertion order. getParsers hands back the same list that add
 * appends to, so later additions show up in it.
 */
package codec.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void add(@NonNull ImageHeaderParser parser) {
        parsers.add(parser);
    }

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers() {
        return parsers;
    }
}

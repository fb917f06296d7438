/*
 * Turns one ICY metadata block into a Metadata holding an IcyInfo. The raw bytes are always kept,
 * and the text, decoded as UTF-8 or else Latin-1, is scanned for key='value'; pairs to pick out
 * StreamTitle and StreamUrl. decodeText rewinds the buffer when it finishes, and b relies on that
 * to copy the full block from position 0.
 */
package media.icy;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import q6.b_2;
import q6.c_2;

/**
 * Decodes ICY in-band metadata
 */

public final class IcyMetadataDecoder extends c_2 {

    /**
     * Non-greedy groups stop at the first closing quote and semicolon, so
     * StreamTitle='A';StreamUrl='b'; yields two pairs; DOTALL lets a value span line breaks.
     */
    private static final Pattern metadataPattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    private final CharsetDecoder utf8Decoder;
    private final CharsetDecoder latin1Decoder;

    public IcyMetadataDecoder() {
        utf8Decoder = Charsets.UTF_8.newDecoder();
        latin1Decoder = Charsets.ISO_8859_1.newDecoder();
    }

    /**
     * Returns null only if both decoders reject the bytes. Each attempt resets its decoder so it
     * can be reused, and rewind is called through Buffer.
     */
    @Nullable
    private String decodeText(ByteBuffer buffer) {
        try {
            return utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException ex) {
            utf8Decoder.reset();
            ((Buffer) buffer).rewind();
            try {
                return latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException ex1) {
                return null;
            } finally {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        } finally {
            utf8Decoder.reset();
            ((Buffer) buffer).rewind();
        }
    }

    @Override
    protected Metadata b(b_2 inputBuffer, ByteBuffer buffer) {
        String data = decodeText(buffer);
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);

        if (data == null) {
            return new Metadata(new IcyInfo(bytes, null, null));
        }

        Matcher matcher = metadataPattern.matcher(data);
        String streamTitle = null;
        String streamUrl = null;

        for (int start = 0; matcher.find(start); start = matcher.end()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            if (name != null) {
                // Keys match case-insensitively, unknown keys are skipped, and a repeated key
                // keeps its last value.
                switch (Ascii.toLowerCase(name)) {
                    case "streamtitle":
                        streamTitle = value;
                        break;
                    case "streamurl":
                        streamUrl = value;
                        break;
                }
            }
        }

        return new Metadata(new IcyInfo(bytes, streamTitle, streamUrl));
    }
}

/*
 * Converts a DraftMeme to and from a MessagePack map keyed by its three field names. read first
 * collects every key/value pair of the incoming map and then picks the three keys out, so entry
 * order on the wire does not matter. write builds the same three-entry map and streams it.
 */
package mobi.garlavel.studio.draft.meme;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;
import org.msgpack.unpacker.Unpacker;

public class DraftMemeTemplate extends AbstractTemplate<DraftMeme> {

    @Override
    public DraftMeme read(Unpacker unpacker, DraftMeme to, boolean required) throws IOException {
        // For an optional value, a nil in the stream yields null instead of an object; a required
        // value goes straight to map parsing.
        if (!required && unpacker.trySkipNil()) {
            return null;
        }
        // Every entry is buffered, unknown keys included; those stay in the map and are ignored
        // below.
        Map<String, Value> values = new HashMap<String, Value>();
        for (int i = 0, len = unpacker.readMapBegin(); i < len; i++) {
            values.put(unpacker.readString(), unpacker.readValue());
        }
        unpacker.readMapEnd();

        if (to == null) {
            to = new DraftMeme();
        }
        // Each of the three keys must be present: a missing one makes get return null, and the
        // chained call throws NullPointerException.
        to.top_text = values.get("top_text").asRawValue().getString();
        to.bottom_text = values.get("bottom_text").asRawValue().getString();
        to.base_id = values.get("base_id").asRawValue().getString();

        return to;
    }

    @Override
    public void write(Packer packer, DraftMeme v, boolean required) throws IOException {
        if (v == null) {
            if (required) {
                throw null;
            }
            packer.writeNil();
            return;
        }

        // A HashMap means the entries are written in hash order, not declaration order; read
        // accepts any order.
        Map<String, Value> values = new HashMap<String, Value>();
        values.put("top_text", ValueFactory.createRawValue(v.top_text));
        values.put("bottom_text", ValueFactory.createRawValue(v.bottom_text));
        values.put("base_id", ValueFactory.createRawValue(v.base_id));

        // The map header carries the count, 3 here, so exactly that many key/value pairs must
        // follow before writeMapEnd.
        packer.writeMapBegin(values.size());
        {
            for (Map.Entry<String, Value> it : values.entrySet()) {
                packer.write(it.getKey());
                packer.write(it.getValue());
            }
        }
        packer.writeMapEnd();
    }
}

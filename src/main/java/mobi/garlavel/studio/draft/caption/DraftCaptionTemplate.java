/*
 * Converts DraftCaption to and from a MessagePack map with keys "text", "src" and "captionHeight".
 * Reading buffers the map into a HashMap and then fills a new or passed-in caption; writing builds
 * the same three-entry map, whose entry order follows HashMap iteration and is not fixed.
 */
package mobi.garlavel.studio.draft.caption;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;
import org.msgpack.unpacker.Unpacker;

public class DraftCaptionTemplate extends AbstractTemplate<DraftCaption> {

    @Override
    public DraftCaption read(Unpacker unpacker, DraftCaption to, boolean required) throws IOException {
        // An optional nil is consumed and returns null.
        if (!required && unpacker.trySkipNil()) {
            return null;
        }
        Map<String, Value> values = new HashMap<String, Value>();
        for (int i = 0, len = unpacker.readMapBegin(); i < len; i++) {
            values.put(unpacker.readString(), unpacker.readValue());
        }
        unpacker.readMapEnd();

        if (to == null) {
            to = new DraftCaption();
        }
        // Every key is required; a missing one makes get return null and the call on it throw.
        to.text = values.get("text").asRawValue().getString();
        // src is taken as raw bytes, while text is decoded as a string from the same raw type.
        to.src = values.get("src").asRawValue().getByteArray();
        to.captionHeight = values.get("captionHeight").asIntegerValue().getInt();

        return to;
    }

    @Override
    public void write(Packer packer, DraftCaption v, boolean required) throws IOException {
        if (v == null) {
            if (required) {
                // A required null caption raises NullPointerException.
                throw null;
            }
            packer.writeNil();
            return;
        }

        Map<String, Value> values = new HashMap<String, Value>();
        values.put("text", ValueFactory.createRawValue(v.text));
        values.put("src", ValueFactory.createRawValue(v.src));
        values.put("captionHeight", ValueFactory.createIntegerValue(v.captionHeight));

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

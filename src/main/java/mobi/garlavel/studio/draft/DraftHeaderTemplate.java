/*
 * Converts DraftHeader to and from a MessagePack map with the keys "type" and "version". Reading
 * first gathers the whole map into a HashMap and only then fills the target, so key order in the
 * input does not matter; writing builds the same two-entry map and emits it.
 */
package mobi.garlavel.studio.draft;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;
import org.msgpack.unpacker.Unpacker;

public class DraftHeaderTemplate extends AbstractTemplate<DraftHeader> {

    @Override
    public DraftHeader read(Unpacker unpacker, DraftHeader to, boolean required) throws IOException {
        // When the value is optional, a nil is consumed and yields null instead of a header.
        if (!required && unpacker.trySkipNil()) {
            return null;
        }
        Map<String, Value> values = new HashMap<String, Value>();
        for (int i = 0, len = unpacker.readMapBegin(); i < len; i++) {
            values.put(unpacker.readString(), unpacker.readValue());
        }
        unpacker.readMapEnd();

        if (to == null) {
            to = new DraftHeader();
        }
        // Both keys are required: an absent key makes get return null and the chained call on it
        // throw.
        to.type = values.get("type").asRawValue().getString();
        to.version = values.get("version").asIntegerValue().getInt();

        return to;
    }

    @Override
    public void write(Packer packer, DraftHeader v, boolean required) throws IOException {
        if (v == null) {
            if (required) {
                // Throwing null raises a NullPointerException for a required header that is null.
                throw null;
            }
            packer.writeNil();
            return;
        }

        Map<String, Value> values = new HashMap<String, Value>();
        values.put("type", ValueFactory.createRawValue(v.type));
        values.put("version", ValueFactory.createIntegerValue(v.version));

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

/*
 * Converts DraftComics to and from a MessagePack map with keys "border" and "frames". Reading
 * buffers the outer map, sets the border flag and then decodes each frame element by class through
 * its own Converter; writing emits the flag and an array of frames, each packed by its runtime
 * class.
 */
package mobi.garlavel.studio.draft.comics;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.util.Msgpack;

import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.unpacker.Converter;
import org.msgpack.unpacker.Unpacker;

public class DraftComicsTemplate extends AbstractTemplate<DraftComics> {

    @Override
    public DraftComics read(Unpacker unpacker, DraftComics to, boolean required) throws IOException {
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
            to = new DraftComics();
        } else {
            // Clearing a reused target's frames makes the decoded list replace, not extend, its
            // old one.
            to.frames.clear();
        }
        to.border = values.get("border").asBooleanValue().getBoolean();

        // Example: {"border": false, "frames": [f1, f2]} leaves border false and two frames in
        // that order.
        for (Value frameValue : values.get("frames").asArrayValue().getElementArray()) {
            Converter converter = new Converter(Msgpack.instance(), frameValue);
            DraftComicsFrame frame = converter.read(DraftComicsFrame.class);
            converter.close();
            to.frames.add(frame);
        }

        return to;
    }

    @Override
    public void write(Packer packer, DraftComics v, boolean required) throws IOException {
        if (v == null) {
            if (required) {
                throw null;
            }
            packer.writeNil();
            return;
        }

        // Exactly two keys follow this map header, matching the two entries written below.
        packer.writeMapBegin(2);
        {
            packer.write("border");
            packer.write(v.border);
            packer.write("frames");
            List<DraftComicsFrame> frames = v.frames;
            packer.writeArrayBegin(frames.size());
            for (DraftComicsFrame frame : frames) {
                packer.write(frame);
            }
            packer.writeArrayEnd();
        }
        packer.writeMapEnd();
    }
}

/*
 * Converts DraftComicsFrame to and from a MessagePack map with keys "bck_color" and "objects". The
 * color travels as a string produced by ConvertUtils.rgb2hex and is turned back into an int with
 * ConvertUtils.hex2rgb; each object goes through the single objectTemplate field in both
 * directions rather than through a class lookup.
 */
package mobi.garlavel.studio.draft.comics;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.util.ConvertUtils;
import mobi.garlavel.util.Msgpack;

import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.unpacker.Converter;
import org.msgpack.unpacker.Unpacker;

public class DraftComicsFrameTemplate extends AbstractTemplate<DraftComicsFrame> {
    public DraftComicsObjectTemplate objectTemplate = new DraftComicsObjectTemplate();

    @Override
    public DraftComicsFrame read(Unpacker unpacker, DraftComicsFrame to, boolean required) throws IOException {
        if (!required && unpacker.trySkipNil()) {
            return null;
        }
        Map<String, Value> values = new HashMap<String, Value>();
        for (int i = 0, len = unpacker.readMapBegin(); i < len; i++) {
            values.put(unpacker.readString(), unpacker.readValue());
        }
        unpacker.readMapEnd();

        if (to == null) {
            to = new DraftComicsFrame();
        } else {
            // A reused frame is emptied first so decoded objects replace its old ones instead of
            // being appended.
            to.objects.clear();
        }
        to.bck_color = ConvertUtils.hex2rgb(values.get("bck_color").asRawValue().getString());

        // Example: an "objects" array of three elements yields three objects added in array order.
        for (Value objectValue : values.get("objects").asArrayValue().getElementArray()) {
            // Each array element gets its own Converter, closed after its one object is read.
            Converter converter = new Converter(Msgpack.instance(), objectValue);
            DraftComicsObject object = converter.read(objectTemplate);
            converter.close();
            to.objects.add(object);
        }
        return to;
    }

    @Override
    public void write(Packer packer, DraftComicsFrame v, boolean required) throws IOException {
        if (v == null) {
            if (required) {
                throw null;
            }
            packer.writeNil();
            return;
        }

        packer.writeMapBegin(2);
        {
            packer.write("bck_color");
            packer.write(ConvertUtils.rgb2hex(v.bck_color));
            packer.write("objects");
            List<DraftComicsObject> objects = v.objects;
            // The array header carries the count, so exactly objects.size() elements must follow
            // it.
            packer.writeArrayBegin(objects.size());
            for (DraftComicsObject object : objects) {
                objectTemplate.write(packer, object);
            }
            packer.writeArrayEnd();
        }
        packer.writeMapEnd();
    }
}

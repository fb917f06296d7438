/*
 * msgpack template that stores each DraftComicsObject subclass as a map keyed by field name. read
 * first collects the entire map, then uses the integer "type" entry to pick the image, text,
 * rage-face or drawable subclass and fill its fields. It then sets the shared left, top and flip
 * values. write builds the same map from the object's type field and its subclass fields. Text
 * colors go through ConvertUtils as hex strings in both directions.
 */
package mobi.garlavel.studio.draft.comics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mobi.garlavel.util.ConvertUtils;

import org.msgpack.MessageTypeException;
import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;
import org.msgpack.unpacker.Unpacker;

public class DraftComicsObjectTemplate extends AbstractTemplate<DraftComicsObject> {

    @Override
    public DraftComicsObject read(Unpacker unpacker, DraftComicsObject to, boolean required) throws IOException {
        // When the value is optional, a nil in the stream reads as null.
        if (!required && unpacker.trySkipNil()) {
            return null;
        }
        // Collecting the map first makes key order irrelevant. If a key repeats, the later value
        // wins.
        Map<String, Value> values = new HashMap<String, Value>();
        for (int i = 0, len = unpacker.readMapBegin(); i < len; i++) {
            values.put(unpacker.readString(), unpacker.readValue());
        }
        unpacker.readMapEnd();

        // Every key the chosen branch reads must exist with the right msgpack kind. A missing key
        // makes values.get return null, so the chained call throws.
        int type = values.get("type").asIntegerValue().getInt();
        DraftComicsObject object;
        switch (type) {
            case DraftComicsObject.TYPE_IMAGE: {
                DraftComicsObject.DraftComicsImage image = new DraftComicsObject.DraftComicsImage();
                // Image sources are raw byte arrays, not strings.
                image.src = values.get("src").asRawValue().getByteArray();
                image.scale = values.get("scale").asFloatValue().getFloat();
                image.angle = values.get("angle").asFloatValue().getFloat();
                object = image;
                break;
            }
            case DraftComicsObject.TYPE_TEXT: {
                DraftComicsObject.DraftComicsText text = new DraftComicsObject.DraftComicsText();
                text.text = values.get("text").asRawValue().getString();
                text.font = values.get("font").asRawValue().getString();
                text.size = values.get("size").asFloatValue().getFloat();
                text.width = values.get("width").asFloatValue().getFloat();
                text.height = values.get("height").asFloatValue().getFloat();
                // The color travels as a hex string and is turned into an int by
                // ConvertUtils.hex2rgb, the reverse of rgb2hex in write.
                text.color = ConvertUtils.hex2rgb(values.get("color").asRawValue().getString());
                text.style = values.get("style").asRawValue().getString();
                object = text;
                break;
            }
            case DraftComicsObject.TYPE_RAGEFACE: {
                DraftComicsObject.DraftComicsRageFace rageFace = new DraftComicsObject.DraftComicsRageFace();
                rageFace.face_id = values.get("face_id").asRawValue().getString();
                rageFace.url = values.get("url").asRawValue().getString();
                rageFace.scale = values.get("scale").asFloatValue().getFloat();
                rageFace.angle = values.get("angle").asFloatValue().getFloat();
                object = rageFace;
                break;
            }
            case DraftComicsObject.TYPE_DRAWABLE: {
                DraftComicsObject.DraftComicsDrawable drawable = new DraftComicsObject.DraftComicsDrawable();
                drawable.src = values.get("src").asRawValue().getByteArray();
                drawable.scale = values.get("scale").asFloatValue().getFloat();
                drawable.angle = values.get("angle").asFloatValue().getFloat();
                object = drawable;
                break;
            }
            // A type value outside the four known constants makes read fail with
            // MessageTypeException.
            default:
                throw new MessageTypeException();
        }
        // Position and flip are shared by every subclass and are read after the switch. An unknown
        // type has already thrown by this point.
        object.left = values.get("left").asFloatValue().getFloat();
        object.top = values.get("top").asFloatValue().getFloat();
        object.flip = values.get("flip").asBooleanValue().getBoolean();
        return object;
    }

    @Override
    public void write(Packer packer, DraftComicsObject v, boolean required) throws IOException {
        // A null value is written as nil only when optional. When required, throw null raises a
        // NullPointerException.
        if (v == null) {
            if (required) {
                throw null;
            }
            packer.writeNil();
            return;
        }

        Map<String, Value> values = new HashMap<String, Value>();
        // The type key comes from v.type, not from the runtime class. read picks the subclass from
        // this value, so it must match the subclass for a round trip to give back the same kind.
        values.put("type", ValueFactory.createIntegerValue(v.type));
        values.put("left", ValueFactory.createFloatValue(v.left));
        values.put("top", ValueFactory.createFloatValue(v.top));
        values.put("flip", ValueFactory.createBooleanValue(v.flip));
        // An object that matches none of the four subclasses is written with only type, left, top
        // and flip.
        if (v instanceof DraftComicsObject.DraftComicsImage) {
            DraftComicsObject.DraftComicsImage image = (DraftComicsObject.DraftComicsImage) v;
            values.put("src", ValueFactory.createRawValue(image.src));
            values.put("scale", ValueFactory.createFloatValue(image.scale));
            values.put("angle", ValueFactory.createFloatValue(image.angle));
        } else if (v instanceof DraftComicsObject.DraftComicsText) {
            DraftComicsObject.DraftComicsText text = (DraftComicsObject.DraftComicsText) v;
            values.put("text", ValueFactory.createRawValue(text.text));
            values.put("font", ValueFactory.createRawValue(text.font));
            values.put("size", ValueFactory.createFloatValue(text.size));
            values.put("width", ValueFactory.createFloatValue(text.width));
            values.put("height", ValueFactory.createFloatValue(text.height));
            values.put("color", ValueFactory.createRawValue(ConvertUtils.rgb2hex(text.color)));
            values.put("style", ValueFactory.createRawValue(text.style));
        } else if (v instanceof DraftComicsObject.DraftComicsRageFace) {
            DraftComicsObject.DraftComicsRageFace rageFace = (DraftComicsObject.DraftComicsRageFace) v;
            values.put("face_id", ValueFactory.createRawValue(rageFace.face_id));
            values.put("url", ValueFactory.createRawValue(rageFace.url));
            values.put("scale", ValueFactory.createFloatValue(rageFace.scale));
            values.put("angle", ValueFactory.createFloatValue(rageFace.angle));
        } else if (v instanceof DraftComicsObject.DraftComicsDrawable) {
            DraftComicsObject.DraftComicsDrawable drawable = (DraftComicsObject.DraftComicsDrawable) v;
            values.put("src", ValueFactory.createRawValue(drawable.src));
            values.put("scale", ValueFactory.createFloatValue(drawable.scale));
            values.put("angle", ValueFactory.createFloatValue(drawable.angle));
        }

        // HashMap iteration order is unspecified, so key order in the output can vary between
        // runs. read does not depend on it.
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

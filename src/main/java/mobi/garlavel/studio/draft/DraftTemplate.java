/*
 * Converts Draft to and from a MessagePack map holding "header" and "body". Reading decodes the
 * header first because its type string picks the class the body is decoded as; writing emits both
 * entries as they are, so the body's runtime class must agree with header.type for a later read to
 * succeed.
 */
package mobi.garlavel.studio.draft;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mobi.garlavel.studio.draft.caption.DraftCaption;
import mobi.garlavel.studio.draft.comics.DraftComics;
import mobi.garlavel.studio.draft.meme.DraftMeme;
import mobi.garlavel.util.Msgpack;

import org.msgpack.MessageTypeException;
import org.msgpack.packer.Packer;
import org.msgpack.template.AbstractTemplate;
import org.msgpack.type.Value;
import org.msgpack.unpacker.Converter;
import org.msgpack.unpacker.Unpacker;

public class DraftTemplate extends AbstractTemplate<Draft> {

    @Override
    public Draft read(Unpacker unpacker, Draft to, boolean required) throws IOException {
        if (!required && unpacker.trySkipNil()) {
            return null;
        }
        Map<String, Value> values = new HashMap<String, Value>();
        for (int i = 0, len = unpacker.readMapBegin(); i < len; i++) {
            values.put(unpacker.readString(), unpacker.readValue());
        }
        unpacker.readMapEnd();


        DraftHeader header;
        // The header value is decoded from the buffered map through a Converter built on
        // Msgpack.instance().
        Converter converter = new Converter(Msgpack.instance(), values.get("header"));
        header = converter.read(DraftHeader.class);
        converter.close();

        String headerType = header.type;
        Object body;
        converter = new Converter(Msgpack.instance(), values.get("body"));
        try {
            // Example: type "comics" decodes the body as DraftComics; a type outside the three
            // names, including null, throws MessageTypeException.
            if (TextUtils.equals(headerType, "caption")) {
                body = converter.read(DraftCaption.class);
            } else if (TextUtils.equals(headerType, "mem")) {
                body = converter.read(DraftMeme.class);
            } else if (TextUtils.equals(headerType, "comics")) {
                body = converter.read(DraftComics.class);
            } else {
                throw new MessageTypeException();
            }
        } finally {
            // Closes the body converter whether or not decoding threw.
            converter.close();
        }

        // The target is touched only after both parts decode, so a failure leaves a passed-in
        // draft unchanged.
        if (to == null) {
            to = new Draft();
        }
        to.header = header;
        to.body = body;

        return to;
    }

    @Override
    public void write(Packer packer, Draft v, boolean required) throws IOException {
        if (v == null) {
            if (required) {
                // A required null draft raises NullPointerException through throw null.
                throw null;
            }
            packer.writeNil();
            return;
        }

        packer.writeMapBegin(2);
        {
            packer.write("header");
            packer.write(v.header);
            packer.write("body");
            packer.write(v.body);
        }
        packer.writeMapEnd();
    }
}

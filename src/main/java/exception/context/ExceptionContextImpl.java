/*
 * Builds a readable exception message from an optional base text plus a numbered list of key/value
 * context entries held in a serializable list. With no entries, formatMessage returns the base
 * text alone, or an empty string when that text is null.
 */
package exception.context;

import exception.tuple.ContextEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExceptionContextImpl implements ContextualExceptionMessage, Serializable {
    private static final long serialVersionUID = 20110706L;
    private final List<ContextEntry<String, Object>> entries = new ArrayList();

    @Override
    public String formatMessage(String str) {
        StringBuilder builder = new StringBuilder(256);
        if (str != null) {
            builder.append(str);
        }
        if (!this.entries.isEmpty()) {
            // The newline is added only when base text exists, so a null or empty message starts
            // straight with the header.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append("Exception Context:\n");
            int count = 0;
            for (ContextEntry<String, Object> entry : this.entries) {
                builder.append("\t[");
                // Positions are one-based: entries a=1 and b=null give the lines "\t[1:a=1]" and
                // "\t[2:b=null]".
                int position = count + 1;
                builder.append(position);
                builder.append(':');
                builder.append(entry.getKey());
                builder.append("=");
                Object value = entry.getValue();
                if (value == null) {
                    builder.append("null");
                } else {
                    String text;
                    try {
                        text = value.toString();
                    } catch (Exception e) {
                        text = "Exception thrown on toString(): " + ThrowableFormatter.format(e);
                    }
                    builder.append(text);
                }
                builder.append("]\n");
                count = position;
            }
            builder.append("---------------------------------");
        }
        return builder.toString();
    }
}

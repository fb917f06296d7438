/*
 * Joins the non-empty strings of a JSON array with "|" into one name. When no strings remain, the
 * name is null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

public class SplConfig {

    @Nullable
    private String name;

    public void load(@NonNull JSONArray spl) {
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < spl.length(); i++) {
            // optString gives "" for a missing index, and non-string entries come back as text.
            // For ["a", "", "b"], the empty entry is skipped and the name becomes "a|b".
            String entry = spl.optString(i);
            if (entry.isEmpty()) {
                continue;
            }
            if (pattern.length() > 0) {
                pattern.append('|');
            }
            pattern.append(entry);
        }
        name = pattern.length() > 0 ? pattern.toString() : null;
    }

    @Nullable
    public String getName() {
        return name;
    }
}

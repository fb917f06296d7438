/*
 * Holds one raw, initially empty HashMap that callers read and write directly.
 */
package app.events2;

import java.util.HashMap;

public final class ParamStore {
    public HashMap params;

    public ParamStore() {
        params = new HashMap<>();
    }
}

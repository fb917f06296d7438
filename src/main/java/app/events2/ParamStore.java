package app.events2;

import java.util.HashMap;

import kotlin.collections.q0_2;

/**
 * Public raw map; any caller can read, replace or change it.
 */
public final class ParamStore {
    public HashMap params;

    public ParamStore() {
        q0_2.i();
        params = new HashMap<>();
    }
}

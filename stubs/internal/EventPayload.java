// Stand-in for the ad-quality engine's internals (package internal, behind com.rentatia.sdk.engine.RentaTia; not served here): remote config never succeeds, so the engine stays uninitialised, monitors no ad and has nothing to report.
package internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {

    @Nullable private final String sessionId;
    @Nullable private final JSONObject data;
    @Nullable private String name;
    @Nullable private EventType type;

    public EventPayload(@Nullable String sessionId, @Nullable JSONObject data) {
        this.sessionId = sessionId;
        this.data = data;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setType(@Nullable EventType type) {
        this.type = type;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("name", name)
                .put("type", (type != null) ? type.name() : null)
                .put("session", sessionId)
                .put("data", data);
    }
}

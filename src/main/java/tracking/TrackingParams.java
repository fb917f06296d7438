/*
 * Assembles a map of string tracking parameters through a Builder that starts from a click id and
 * adds fixed keys, a random cb value and any extras.
 */
package tracking;

import java.util.HashMap;

public final class TrackingParams {

    HashMap<String, String> params = new HashMap<>();

    TrackingParams() {
    }

    public static final class Builder {

        private String clickId;
        private Boolean videoMode;
        private HashMap<String, String> extras = new HashMap<>();

        public Builder(String clickId) {
            this.clickId = clickId;
            videoMode = Boolean.FALSE;
        }

        public TrackingParams build() {
            TrackingParams p = new TrackingParams();
            p.params.put("clid", clickId);
            p.params.put("kv26", "Android");
            if (videoMode) {
                p.params.put("kv24", "InApp_Video");
                p.params.put("dvid", "v");
            } else {
                p.params.put("kv24", "InApp");
            }
            // Math.random() is in [0, 1), so after floor cb is a whole number from 0 to 999998;
            // String.valueOf of the double writes it as, for example, 123456.0.
            double cb = Math.floor(Math.random() * 999999);
            p.params.put("cb", String.valueOf(cb));
            // Extras go in last, so an extra with a key such as clid or cb overwrites the built-in
            // value.
            p.params.putAll(extras);
            return p;
        }

        public Builder addParam(String key, String value) {
            extras.put(key, value);
            return this;
        }
    }

}

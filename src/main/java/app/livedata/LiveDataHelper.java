package app.livedata;

import androidx.lifecycle.h0_2;

public class LiveDataHelper {

    /**
     * Hands null to the holder, so anything reading its value must accept null.
     */
    public static void clearValue(h0_2<?> liveData) {
        liveData.p(null);
    }

}

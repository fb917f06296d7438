/*
 * Pairs a mutable ad reference with three values fixed at construction: an enabled flag, an
 * AdObjectType and a non-null source object.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdObjectHolder {
    /**
     * Starts null because the constructor never sets it; only setAd or a direct write fills it.
     */
    @Nullable
    public Object ad;
    public final boolean enabled;
    @NonNull
    public final AdObjectType type;
    @NonNull
    public final Object source;

    public void setAd(@Nullable Object ad) {
        this.ad = ad;
    }

    public AdObjectHolder(boolean enabled, @NonNull AdObjectType type, @NonNull Object source) {
        this.enabled = enabled;
        this.type = type;
        this.source = source;
    }

    @Nullable
    public Object getAd() {
        return ad;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public Object getSource() {
        return source;
    }
}

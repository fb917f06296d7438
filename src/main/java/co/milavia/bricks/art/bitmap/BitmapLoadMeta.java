/*
 * Bitmap-load settings (url, target size, overshoot, crop, id, mutability, orientation), built
 * only through Builder, whose values the private constructor copies over. The static defaults()
 * helpers give one shared all-default instance, a new instance per url, and a non-mutable variant.
 * equals and hashCode make two metas with the same settings compare equal.
 */
package co.milavia.bricks.art.bitmap;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds metadata that are needed for bitmap loading
 */
public class BitmapLoadMeta {

    /**
     * One shared instance: mutable, with every other field null, false or zero and an empty crop.
     */
    private static final BitmapLoadMeta DEFAULTS = new Builder()
            .build();

    public static BitmapLoadMeta defaults() {
        return DEFAULTS;
    }

    /**
     * Builds a new instance on each call, differing from DEFAULTS only in url.
     */
    public static BitmapLoadMeta defaults(String url) {
        return new Builder().setUrl(url).build();
    }

    public static BitmapLoadMeta defaultsInmutable() {
        return new Builder().setIsMutable(false).build();
    }

    private boolean overshoot;

    /**
     * Never null. The constructor copies a builder's Rect into it, so later changes to that Rect
     * do not reach this meta, and a missing crop leaves it empty at (0,0,0,0).
     */
    private final Rect crop = new Rect();

    @Nullable
    private String id;

    private boolean mutable;

    @Nullable
    private String url;

    private int orientation;

    @Nullable
    private Point size;

    private BitmapLoadMeta() {}

    private BitmapLoadMeta(Builder builder) {
        url = builder.url;
        size = builder.size;
        overshoot = builder.overshoot;
        if (builder.crop != null) {
            crop.set(builder.crop);
        }
        id = builder.id;
        mutable = builder.mutable;
        orientation = builder.orientation;
    }

    /**
     * mutable is not compared, so metas that differ only in mutability are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapLoadMeta)) return false;
        BitmapLoadMeta that = (BitmapLoadMeta) o;
        if (overshoot != that.overshoot) return false;
        if (crop != null ? !crop.equals(that.crop) : that.crop != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (size != null ? !size.equals(that.size) : that.size != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return orientation == that.orientation;
    }

    @NonNull
    public Rect getCrop() {
        return crop;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    @Nullable
    public Point getSize() {
        return size;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Uses every field equals compares except orientation, and not mutable, so equal metas hash
     * alike; metas that differ only in orientation share a hash but stay unequal.
     */
    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (overshoot ? 1 : 0);
        result = 31 * result + (crop != null ? crop.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    public boolean isMutable() {
        return mutable;
    }

    public boolean isOvershoot() {
        return overshoot;
    }

    public static final class Builder {

        /**
         * Defaults to true, so a meta is mutable unless setIsMutable(false) is called, as
         * defaultsInmutable() does.
         */
        private boolean mutable = true;
        private Point size;
        private int orientation;
        private String url;
        private Rect crop;
        private boolean overshoot;
        private String id;

        public BitmapLoadMeta build() {
            return new BitmapLoadMeta(this);
        }

        /**
         * Keeps the reference; the copy into the meta's own Rect happens in build().
         */
        public Builder setCrop(Rect crop) {
            this.crop = crop;
            return this;
        }

        public Builder setId(String resourceId) {
            this.id = resourceId;
            return this;
        }

        public Builder setIsMutable(boolean isMutable) {
            this.mutable = isMutable;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setOvershoot(boolean overshoot) {
            this.overshoot = overshoot;
            return this;
        }

        public Builder setSize(Point size) {
            this.size = size;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}

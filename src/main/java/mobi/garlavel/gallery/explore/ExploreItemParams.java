package mobi.garlavel.gallery.explore;

import android.os.Parcelable;

/**
 * Base params object; subclasses are built with a {@link Builder}.
 */
public abstract class ExploreItemParams implements Parcelable {

    public int position;

    public abstract static class Builder<T extends ExploreItemParams> {

        protected int position;

        public int getPosition() {
            return position;
        }

        /**
         * Returns the raw Builder type, so subclass setters chained after this call need a cast.
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}

/*
 * Parcelable parameters for a tag grid: tag, position, optional source, refer code and optional
 * search query. New instances come from TagParamsBuilder; recreated ones come from a Parcel. The
 * Parcel constructor must read fields in the same order writeToParcel writes them (tag, position,
 * source, refer, searchQuery). Adding or reordering a field means changing both methods together.
 */
package mobi.garlavel.gallery.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.explore.ExploreItemParams;

public class TagParams extends ExploreItemParams implements Parcelable {
    public static final Creator<TagParams> CREATOR = new Creator<TagParams>() {
        @Override
        public TagParams createFromParcel(Parcel in) {
            return new TagParams(in);
        }

        @Override
        public TagParams[] newArray(int size) {
            return new TagParams[size];
        }
    };
    public final String tag;
    @Nullable
    public final String source;
    public final int refer;
    @Nullable
    public final String searchQuery;

    private TagParams(TagParamsBuilder builder) {
        this.tag = builder.tag;
        // position is inherited from ExploreItemParams and taken from the builder's getPosition(),
        // which setLimit fills.
        this.position = builder.getPosition();
        this.source = builder.source;
        this.refer = builder.refer;
        this.searchQuery = builder.searchQuery;
    }

    protected TagParams(Parcel in) {
        this.tag = in.readString();
        this.position = in.readInt();
        source = in.readString();
        refer = in.readInt();
        searchQuery = in.readString();
    }

    public static TagParamsBuilder builder() {
        return new TagParamsBuilder();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeInt(this.position);
        dest.writeString(this.source);
        dest.writeInt(this.refer);
        dest.writeString(this.searchQuery);
    }

    public static class TagParamsBuilder extends ExploreItemParams.Builder<TagParams> {
        private String tag;
        @Nullable
        public String source;
        private int refer;
        @Nullable
        private String searchQuery;

        public TagParams build() {
            return new TagParams(this);
        }

        /**
         * Stores the value as the position, not a separate limit: setLimit(5).build() gives
         * position 5.
         */
        public TagParamsBuilder setLimit(int limit) {
            return (TagParamsBuilder) super.setPosition(limit);
        }

        public TagParamsBuilder setSource(@NonNull String source) {
            this.source = source;
            return this;
        }

        public TagParamsBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public TagParamsBuilder setRefer(int refer) {
            this.refer = refer;
            return this;
        }

        public TagParamsBuilder setSearchQuery(@Nullable String searchQuery) {
            this.searchQuery = searchQuery;
            return this;
        }
    }
}

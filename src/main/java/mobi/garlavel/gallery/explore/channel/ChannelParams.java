/*
 * Holds immutable request parameters for a channel grid: a channel id, a tag, a channel type and
 * the base class's position. Instances come from Builder.build or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order so values survive being
 * passed between screens.
 */
package mobi.garlavel.gallery.explore.channel;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.garlavel.gallery.explore.ExploreItemParams;

public class ChannelParams extends ExploreItemParams implements Parcelable {
    /**
     * Copies the builder's values; a field never set stays null for the strings and 0 for the
     * channel type.
     */
    private ChannelParams(ChannelParams.Builder builder) {
        this.channelId = ChannelParams.Builder.channelIdOf(builder);
        this.tag = ChannelParams.Builder.tagOf(builder);
        this.position = builder.getPosition();
        this.channelType = builder.channelType;
    }

    public static ChannelParams.Builder builder() {
        return new ChannelParams.Builder();
    }

    public final String channelId;
    public final String tag;
    public final int channelType;

    public static final Creator<ChannelParams> CREATOR = new Creator<ChannelParams>() {
        @Override
        public ChannelParams createFromParcel(Parcel in) {
            return new ChannelParams(in);
        }

        @Override
        public ChannelParams[] newArray(int size) {
            return new ChannelParams[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: channelId, tag, position, channelType.
     * Adding or moving a field in one place but not the other shifts every later value.
     */
    protected ChannelParams(Parcel in) {
        this.channelId = in.readString();
        this.tag = in.readString();
        this.position = in.readInt();
        this.channelType = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelId);
        dest.writeString(this.tag);
        dest.writeInt(this.position);
        dest.writeInt(this.channelType);
    }

    public static class Builder extends ExploreItemParams.Builder<ChannelParams> {
        private String channelId;
        private String tag;
        private int channelType;

        public ChannelParams.Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public ChannelParams.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ChannelParams.Builder setChannelType(int channelType) {
            this.channelType = channelType;
            return this;
        }

        /**
         * The cast holds only while the base setPosition returns this same builder. It lets calls keep
         * chaining on ChannelParams.Builder.
         */
        public ChannelParams.Builder setPosition(int position) {
            return (ChannelParams.Builder)super.setPosition(position);
        }

        static String channelIdOf(ChannelParams.Builder builder) {
            return builder.channelId;
        }

        static String tagOf(ChannelParams.Builder builder) {
            return builder.tag;
        }

        /**
         * Each call makes a new ChannelParams from the builder's current values, so one builder
         * can produce several instances.
         */
        public ChannelParams build() {
            return new ChannelParams(this);
        }
    }
}

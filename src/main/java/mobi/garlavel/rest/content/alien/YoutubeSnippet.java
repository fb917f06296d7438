/*
 * Holds a video's title, description, channel title and a set of up to three thumbnails, filled
 * from JSON and passed between components as a Parcelable. Writing and reading a parcel use one
 * fixed field order, so writeToParcel and the private constructor must change together. The
 * thumbnail getters delegate to the nested list, which picks a size by preference, and then return
 * that thumbnail's URL or null.
 */
package mobi.garlavel.rest.content.alien;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class YoutubeSnippet implements Parcelable {

    public static final Creator<YoutubeSnippet> CREATOR = new Creator<YoutubeSnippet>() {
        @Override
        public YoutubeSnippet createFromParcel(Parcel source) {
            return new YoutubeSnippet(source);
        }

        @Override
        public YoutubeSnippet[] newArray(int size) {
            return new YoutubeSnippet[size];
        }
    };

    public String title;
    public String description;
    public String channelTitle;
    public YoutubeThumbnailList thumbnails;

    /**
     * Reads in the order title, description, thumbnails, channelTitle, matching writeToParcel;
     * reordering either side shifts every later value into the wrong field.
     */
    private YoutubeSnippet(Parcel parcel) {
        title = parcel.readString();
        description = parcel.readString();
        thumbnails = parcel.readParcelable(YoutubeThumbnailList.class.getClassLoader());
        channelTitle = parcel.readString();
    }

    public YoutubeSnippet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires thumbnails to be set; returns null when the list holds no thumbnail at all.
     */
    public String getBestThumbnail() {
        YoutubeThumbnail youtubeThumbnail = thumbnails.getBestThumbnail();
        return youtubeThumbnail != null ? youtubeThumbnail.getUrl() : null;
    }

    /**
     * Same as getBestThumbnail but with the smallest-first preference, still null when no size is
     * present.
     */
    public String getLightestThumbnail() {
        YoutubeThumbnail youtubeThumbnail = thumbnails.getLightestThumbnail();
        return youtubeThumbnail != null ? youtubeThumbnail.getUrl() : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(thumbnails, flags);
        dest.writeString(channelTitle);
    }

    /**
     * Groups the three thumbnail sizes; any of them may be null, both from JSON and after a parcel
     * round trip.
     */
    public static class YoutubeThumbnailList implements Parcelable {

        public static final Creator<YoutubeThumbnailList> CREATOR = new Creator<YoutubeThumbnailList>() {
            @Override
            public YoutubeThumbnailList createFromParcel(Parcel source) {
                return new YoutubeThumbnailList(source);
            }

            @Override
            public YoutubeThumbnailList[] newArray(int size) {
                return new YoutubeThumbnailList[size];
            }
        };

        /**
         * "default" is a Java keyword, so the JSON key is mapped onto the field low instead.
         */
        @SerializedName("default")
        public YoutubeThumbnail low;
        public YoutubeThumbnail medium;
        public YoutubeThumbnail high;

        /**
         * Reads low, medium, high in the order writeToParcel wrote them; a null written there
         * comes back as null.
         */
        private YoutubeThumbnailList(Parcel parcel) {
            low = parcel.readParcelable(YoutubeThumbnail.class.getClassLoader());
            medium = parcel.readParcelable(YoutubeThumbnail.class.getClassLoader());
            high = parcel.readParcelable(YoutubeThumbnail.class.getClassLoader());
        }

        public YoutubeThumbnailList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Prefers high, then medium, then low; for example, with only medium and low set it
         * returns medium, and it returns null only when all three are null.
         */
        @Nullable
        public YoutubeThumbnail getBestThumbnail() {
            if (high != null) {
                return high;
            } else if (medium != null) {
                return medium;
            } else {
                return low;
            }
        }

        /**
         * Reverse preference of getBestThumbnail: with only medium and high set it returns medium,
         * and null only when all three are null.
         */
        @Nullable
        public YoutubeThumbnail getLightestThumbnail() {
            if (low != null) {
                return low;
            } else if (medium != null) {
                return medium;
            } else {
                return high;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(low, flags);
            dest.writeParcelable(medium, flags);
            dest.writeParcelable(high, flags);
        }
    }

    public static class YoutubeThumbnail implements Parcelable {

        public static final Creator<YoutubeThumbnail> CREATOR = new Creator<YoutubeThumbnail>() {
            @Override
            public YoutubeThumbnail createFromParcel(Parcel source) {
                return new YoutubeThumbnail(source);
            }

            @Override
            public YoutubeThumbnail[] newArray(int size) {
                return new YoutubeThumbnail[size];
            }
        };

        public String url;
        public int width;
        public int height;

        /**
         * Reads url, width, height in the same order writeToParcel writes them.
         */
        private YoutubeThumbnail(Parcel parcel) {
            url = parcel.readString();
            width = parcel.readInt();
            height = parcel.readInt();
        }

        public YoutubeThumbnail() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }
}

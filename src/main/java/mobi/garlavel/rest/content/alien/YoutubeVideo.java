/*
 * Models one video: an id plus nested snippet, content details and statistics, each Parcelable and
 * written in the order id, snippet, contentDetails, statistics. The getters read through those
 * nested objects, so each one needs the matching part to be non-null. As a ThumbProvider it only
 * chooses between the best and lightest thumbnail URL; the proportional thumbnail, sizes and
 * placeholder color are fixed at null or 0.
 */
package mobi.garlavel.rest.content.alien;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.ThumbProvider;

import org.joda.time.Period;

public class YoutubeVideo implements Parcelable, ThumbProvider {

    public static final Creator<YoutubeVideo> CREATOR = new Creator<YoutubeVideo>() {
        @Override
        public YoutubeVideo createFromParcel(Parcel source) {
            return new YoutubeVideo(source);
        }

        @Override
        public YoutubeVideo[] newArray(int size) {
            return new YoutubeVideo[size];
        }
    };

    public String id;

    public YoutubeSnippet snippet;
    public YoutubeContentDetails contentDetails;
    public YoutubeStat statistics;

    public YoutubeVideo() {
    }

    /**
     * Read order must match writeToParcel exactly; a mismatch puts data into the wrong nested
     * object.
     */
    public YoutubeVideo(Parcel parcel) {
        id = parcel.readString();
        snippet = parcel.readParcelable(YoutubeSnippet.class.getClassLoader());
        contentDetails = parcel.readParcelable(YoutubeContentDetails.class.getClassLoader());
        statistics = parcel.readParcelable(YoutubeStat.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(snippet, flags);
        dest.writeParcelable(contentDetails, flags);
        dest.writeParcelable(statistics, flags);
    }

    /**
     * Both title and uploader come from snippet, which must be set.
     */
    public String getTitle() {
        return snippet.title;
    }

    public String getUploader() {
        return snippet.channelTitle;
    }

    /**
     * Parses an ISO-8601 period with Joda, so "PT4M13S" gives 4*60+13 = 253 seconds; a malformed
     * string makes Period.parse throw, and a period with years or months makes toStandardSeconds
     * throw.
     */
    public int getDuration() {
        return Period.parse(contentDetails.duration).toStandardSeconds().getSeconds();
    }

    /**
     * Needs statistics to be set; a view count absent from the data stays at 0.
     */
    public long getViewCount() {
        return statistics.viewCount;
    }

    public String getBestThumbnail() {
        return snippet.getBestThumbnail();
    }

    public String getLightestThumbnail() {
        return snippet.getLightestThumbnail();
    }

    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public String getThumbUrl(boolean best) {
        return best ? getBestThumbnail() : getLightestThumbnail();
    }

    /**
     * This and the remaining ThumbProvider methods return fixed null or 0, so callers must cope
     * with no proportional thumbnail, no size and color 0.
     */
    @Nullable
    @Override
    public String getProportionalThumbUrl() {
        return null;
    }

    @Override
    public int getThumbPlaceholderColor() {
        return 0;
    }

    @Nullable
    @Override
    public Point getContentSize() {
        return null;
    }

    @Nullable
    @Override
    public Point getProportionalThumbSize() {
        return null;
    }

    /**
     * Holds the raw duration string that getDuration parses; it is not validated here.
     */
    public static class YoutubeContentDetails implements Parcelable {

        public static final Creator<YoutubeContentDetails> CREATOR = new Creator<YoutubeContentDetails>() {
            @Override
            public YoutubeContentDetails createFromParcel(Parcel source) {
                return new YoutubeContentDetails(source);
            }

            @Override
            public YoutubeContentDetails[] newArray(int size) {
                return new YoutubeContentDetails[size];
            }
        };

        public String duration;

        public YoutubeContentDetails(Parcel parcel) {
            duration = parcel.readString();
        }

        public YoutubeContentDetails() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(duration);
        }
    }

    /**
     * Carries the view count as a long, written and read with writeLong and readLong.
     */
    public static class YoutubeStat implements Parcelable {

        public static final Creator<YoutubeStat> CREATOR = new Creator<YoutubeStat>() {
            @Override
            public YoutubeStat createFromParcel(Parcel source) {
                return new YoutubeStat(source);
            }

            @Override
            public YoutubeStat[] newArray(int size) {
                return new YoutubeStat[size];
            }
        };

        public long viewCount;

        public YoutubeStat(Parcel parcel) {
            viewCount = parcel.readLong();
        }

        public YoutubeStat() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(viewCount);
        }
    }
}

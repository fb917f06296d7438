/*
 * Carries the data of one share action as a Parcelable so it can travel in an Intent or Bundle.
 * The protected constructor sets ten core fields; title, subject, shortText, url, fileUrl,
 * filePath and fileSize are public and set afterwards. Parceling writes and reads all seventeen
 * fields in one fixed order, with shareRefer nested as its own Parcelable. Builder and BaseBuilder
 * are abstract bases whose subclasses collect inputs and produce a ShareContent from build().
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ShareContent implements Parcelable {
    /**
     * Required by the Parcelable contract; rebuilds instances through the Parcel constructor and
     * sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<ShareContent> CREATOR = new Parcelable.Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }
    };

    @Nullable
    public String quote;
    @Nullable
    public String source;
    @Nullable
    public String text;
    public long time;
    @Nullable
    public String caption;
    @Nullable
    public String description;
    @Nullable
    public String analyticsClickOnFacebookShareButton;
    @Nullable
    public String analyticsClickOnMoreButton;
    /**
     * Parceled with writeParcelable, so its own fields travel nested inside this record.
     */
    public ShareRefer shareRefer;
    @Nullable
    public String shareEntryPoint;

    @Nullable
    public String title;
    @Nullable
    public String subject;
    @Nullable
    public String shortText;
    @Nullable
    public String url;
    @Nullable
    public String fileUrl;
    @Nullable
    public String filePath;
    public long fileSize;

    /**
     * The seven later fields keep their defaults here, null for strings and 0 for fileSize.
     */
    protected ShareContent(@Nullable String quote, @Nullable String source, @Nullable String text, long time, @Nullable String caption, @Nullable String description, @Nullable String analyticsClickOnFacebookShareButton, @Nullable String analyticsClickOnMoreButton, ShareRefer shareRefer, @Nullable String shareEntryPoint) {
        this.quote = quote;
        this.source = source;
        this.text = text;
        this.time = time;
        this.caption = caption;
        this.description = description;
        this.analyticsClickOnFacebookShareButton = analyticsClickOnFacebookShareButton;
        this.analyticsClickOnMoreButton = analyticsClickOnMoreButton;
        this.shareRefer = shareRefer;
        this.shareEntryPoint = shareEntryPoint;
    }

    /**
     * Reads must mirror writeToParcel exactly: adding, dropping or reordering a field on only one
     * side misreads every value after it.
     */
    protected ShareContent(Parcel in) {
        quote = in.readString();
        source = in.readString();
        text = in.readString();
        time = in.readLong();
        caption = in.readString();
        description = in.readString();
        analyticsClickOnFacebookShareButton = in.readString();
        analyticsClickOnMoreButton = in.readString();
        // ShareRefer's class loader is needed to find its CREATOR when unparceling.
        shareRefer = in.readParcelable(ShareRefer.class.getClassLoader());
        shareEntryPoint = in.readString();
        title = in.readString();
        subject = in.readString();
        shortText = in.readString();
        url = in.readString();
        fileUrl = in.readString();
        filePath = in.readString();
        fileSize = in.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quote);
        dest.writeString(source);
        dest.writeString(text);
        dest.writeLong(time);
        dest.writeString(caption);
        dest.writeString(description);
        dest.writeString(analyticsClickOnFacebookShareButton);
        dest.writeString(analyticsClickOnMoreButton);
        dest.writeParcelable(shareRefer, flags);
        dest.writeString(shareEntryPoint);
        dest.writeString(title);
        dest.writeString(subject);
        dest.writeString(shortText);
        dest.writeString(url);
        dest.writeString(fileUrl);
        dest.writeString(filePath);
        dest.writeLong(fileSize);
    }

    /**
     * Holds inputs for subclasses' build(); only setSource is shared here, and it returns this for
     * chaining. Fields such as uri, mime, ext and fileName have no counterpart in ShareContent and
     * are left for subclasses to map.
     */
    public static abstract class Builder {
        protected String quote;
        protected String source;
        protected String text;
        protected long time;
        protected String caption;
        protected String description;
        protected String analyticsClickOnFacebookShareButton;
        protected String analyticsClickOnMoreButton;
        protected ShareRefer shareRefer;
        protected String shareEntryPoint;
        protected String title;
        protected String uri;
        protected String thumbUri;
        protected String mime;
        protected String ext;
        protected String fileName;
        protected ShareRefer refer;

        public abstract ShareContent build();

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }
    }

    /**
     * A second abstract base with a different input set, such as id, template, video path and
     * URLs; it has no setters, so subclasses fill and read these fields.
     */
    public static abstract class BaseBuilder {
        protected String id;
        protected String template;
        protected String videoFilePath;
        protected long itemLocalId;
        protected String url;
        protected String previewUrl;
        protected String openUrl;
        protected String thumbUrl;
        protected ShareRefer shareRefer;
        protected String tag;

        public abstract ShareContent build();
    }
}

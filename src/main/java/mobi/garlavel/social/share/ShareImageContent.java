/*
 * ShareContent for images that adds no fields of its own. Parceling is left entirely to
 * ShareContent, and instances are made only by the builders through the private constructor.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareImageContent extends ShareContent {
    public static final Parcelable.Creator<ShareImageContent> CREATOR = new Parcelable.Creator<ShareImageContent>() {
        @Override
        public ShareImageContent createFromParcel(Parcel source) {
            return new ShareImageContent(source);
        }

        @Override
        public ShareImageContent[] newArray(int size) {
            return new ShareImageContent[size];
        }
    };

    protected ShareImageContent(Parcel in) {
        super(in);
    }

    /**
     * Parameter order differs from the super call: uri is passed second and text third, so build's
     * description reaches ShareContent in that third slot.
     */
    private ShareImageContent(String title, String text, long time, String uri, String thumbUri, String mime, String ext, String fileName, ShareRefer ref, String source) {
        super(title, uri, text, time, thumbUri, mime, ext, fileName, ref, source);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static abstract class BaseShareImageContentBuilder extends ShareContent.Builder {
        public ShareImageContent build() {
            return new ShareImageContent(title, description, time, uri, thumbUri, mime, ext, fileName, refer, source);
        }

        /**
         * Returns the base builder type, so setDescription must be called before setSource when
         * chaining.
         */
        public BaseShareImageContentBuilder setSource(String source) {
            this.source = source;
            return this;
        }
    }

    public static class ShareImageContentBuilder extends BaseShareImageContentBuilder {
        /**
         * Only this subclass sets description; other builders leave it as ShareContent.Builder has
         * it.
         */
        public ShareImageContentBuilder setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}

/*
 * Share content for video that adds no fields to ShareContent. Both constructors and writeToParcel
 * hand off to the parent, so this class writes and reads the parent's parcel layout, and CREATOR
 * rebuilds it from a Parcel. Instances come from the builders, where ShareVideoBaseBuilder.build()
 * passes the builder's inherited fields to the constructor.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareVideoContent extends ShareContent {

    /**
     * Needed so that an Intent extra can be rebuilt as this subclass rather than as the parent
     * type.
     */
    public static final Parcelable.Creator<ShareVideoContent> CREATOR =
            new Parcelable.Creator<ShareVideoContent>() {
                @Override
                public ShareVideoContent createFromParcel(Parcel in) {
                    return new ShareVideoContent(in);
                }

                @Override
                public ShareVideoContent[] newArray(int size) {
                    return new ShareVideoContent[size];
                }
            };

    protected ShareVideoContent(String id,
                                String template,
                                String videoFilePath,
                                long itemLocalId,
                                String url,
                                String previewUrl,
                                String openUrl,
                                String thumbUrl,
                                ShareRefer shareRefer,
                                String tag) {
        super(id, template, videoFilePath, itemLocalId, url, previewUrl, openUrl, thumbUrl, shareRefer, tag);
    }

    protected ShareVideoContent(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static abstract class ShareVideoBaseBuilder extends BaseBuilder {
        @Override
        public ShareVideoContent build() {
            return new ShareVideoContent(id, template, videoFilePath, itemLocalId, url, previewUrl, openUrl, thumbUrl, shareRefer, tag);
        }

        /**
         * Returns the base builder type, so in a chain setVideo must come before this call.
         */
        public ShareVideoBaseBuilder setShareRefer(ShareRefer shareRefer) {
            this.shareRefer = shareRefer;
            return this;
        }
    }

    public static class FacebookShareAvatarBuilder extends ShareVideoBaseBuilder {

        public FacebookShareAvatarBuilder setVideo(String videoUrl) {
            // Stores the given value as the video file path, which build() passes to the
            // constructor.
            this.videoFilePath = videoUrl;
            return this;
        }
    }
}

/*
 * Reads the upload settings from intent extras, shows an indeterminate foreground notification
 * with the tags, and sends the video and an optional caption file in one blocking upload request.
 * When the server answers with a task id and a status below 400, it starts PublishService with
 * that task id and retry delay, the same notification id, the publication id, the scheduled flag
 * and the category ids. A missing file name, a network error, an error response or any exception
 * marks the publication failed and shows the failure notification.
 */
package mobi.garlavel.studio.publish;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import app.fragment.components.Injector;
import co.milavia.bricks.Assert;
import co.milavia.bricks.nets.rest.RestCallResult;
import mobi.garlavel.R;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.content.upload.Caption;
import mobi.garlavel.rest.content.upload.Coordinates;
import mobi.garlavel.rest.content.upload.Crop;
import mobi.garlavel.rest.content.upload.Publish;
import mobi.garlavel.rest.content.upload.TextPost;
import mobi.garlavel.rest.content.upload.Trim;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils;

/**
 * Uploads a video with its caption, trim, crop and mute settings, then hands the server task to
 * PublishService under the same notification.
 */
public class PublishVideoService extends IntentService {

    /**
     * Used when the file name gives no extension or the extension has no known type.
     */
    private static final String DEFAULT_VIDEO_MIME_TYPE = "video/mp4";

    @Inject PushNotificationHandler mPushNotificationHandler;
    @Inject NotificationChannelCreator mNotificationChannelCreator;
    @Inject NotificationManager mNotificationManager;
    @Inject PrivacyController mPrivacyController;
    @Inject PublicationManager mPublicationManager;

    public PublishVideoService() {
        super(PublishVideoService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.getAppComponent().injectPublishVideoService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (mPrivacyController.isRestrictedByPrivacy()) {
            Assert.fail("This is not expected to execute when restricted by GDPR");
            return;
        }

        String inputFile = intent.getStringExtra("INTENT_FILENAME");
        String captionFile = intent.getStringExtra("INTENT_CAPTION_FILENAME");
        int captionPosition = intent.getIntExtra("INTENT_CAPTION_POSITION", -1);
        boolean isMuted = intent.getBooleanExtra("INTENT_MUTE_STATE", false);
        String[] tags = intent.getStringArrayExtra("INTENT_TAGS");
        boolean forSubscribersOnly = intent.getBooleanExtra("INTENT_FOR_SUBSCRIBERS_ONLY", false);
        long publicationId = intent.getLongExtra("INTENT_PUBLICATION_ID", -1L);
        // The absent extra defaults to EMPTY_DATE_TIME; a null result means no schedule, which
        // isDelayedContent then reflects.
        Long publishAt = PublishDateTimeUtils.convertDateTimeFromIntent(
                intent.getLongExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.EMPTY_DATE_TIME));
        boolean isDelayedContent = publishAt != null;
        Rect crop = intent.getParcelableExtra("CROP");
        // hasExtra keeps absent trim points and coordinates null rather than a numeric default.
        Long trimStart = intent.hasExtra("TRIM_START") ? (Long) intent.getSerializableExtra("TRIM_START") : null;
        Long trimEnd = intent.hasExtra("TRIM_END") ? (Long) intent.getSerializableExtra("TRIM_END") : null;
        Double lat = intent.hasExtra("INTENT_LAT") ? (Double) intent.getSerializableExtra("INTENT_LAT") : null;
        Double lon = intent.hasExtra("INTENT_LON") ? (Double) intent.getSerializableExtra("INTENT_LON") : null;
        String title = intent.getStringExtra("INTENT_TITLE");
        String description = intent.getStringExtra("INTENT_DESCRIPTION");
        ArrayList<String> categoriesIds = intent.getStringArrayListExtra("INTENT_CONTENT_CATEGORIES_IDS");

        int notificationId = mPushNotificationHandler.createPublishId();
        String channelId = mNotificationChannelCreator.createNotificationChannel(new Channel.Studio());
        // The notification gets a list copy of the tags, or null when none were sent.
        ArrayList<String> tagsList = tags != null ? new ArrayList<>(Arrays.asList(tags)) : null;
        NotificationCompat.Builder notificationBuilder = mPushNotificationHandler.publishOngoing(
                channelId, isDelayedContent, -1, null, -1, false, tagsList, publicationId);
        notificationBuilder.setProgress(0, 0, true);
        startForeground(notificationId, notificationBuilder.build());

        // Without a file name nothing is uploaded and the failure has no message.
        if (TextUtils.isEmpty(inputFile)) {
            onUploadFailed(notificationId, publicationId, null);
            return;
        }
        File videoFile = new File(inputFile);
        // The caption file is optional; an empty path sends none.
        File captionFileToUpload = TextUtils.isEmpty(captionFile) ? null : new File(captionFile);

        try {
            RestCallResult<RestResponse<TaskInfo>, FunCorpRestError> result = GarlaVelRestRequestRx.Studio.INSTANCE.uploadContent(
                    videoFile,
                    resolveMimeType(videoFile),
                    captionFileToUpload,
                    captionPosition != -1 ? new Caption(captionPosition) : null,
                    tags,
                    isMuted,
                    new Publish(publishAt, forSubscribersOnly ? "subscribers" : "public"),
                    lat != null && lon != null ? new Coordinates(lat.floatValue(), lon.floatValue()) : null,
                    crop != null && !crop.isEmpty() ? new Crop(crop.left, crop.right, crop.top, crop.bottom) : null,
                    new Trim(trimStart, trimEnd),
                    new TextPost(title, description)
            );
            RestResponse<TaskInfo> response = result.getResult();
            FunCorpRestError error = result.getError();
            // A network error is checked first and gets its own no-internet message.
            if (result.getNetError() != null) {
                onUploadFailed(notificationId, publicationId, getString(R.string.feed_no_internet_error));
            } else if (response != null && response.data != null && response.data.id != null && response.status < 400) {
                Intent taskIntent = new Intent(this, PublishService.class);
                taskIntent.putExtra("task_id", response.data.id);
                taskIntent.putExtra("task_retry", response.data.retry_after);
                // Passing this id makes PublishService reuse the same notification instead of
                // creating one.
                taskIntent.putExtra("notification.id", notificationId);
                taskIntent.putExtra("for.subscribers.only", forSubscribersOnly);
                taskIntent.putExtra("publication.id", publicationId);
                taskIntent.putExtra("is.delayed.content", isDelayedContent);
                taskIntent.putExtra("content.categories.ids", categoriesIds);
                startService(taskIntent);
            } else {
                onUploadFailed(notificationId, publicationId, error != null ? error.errorDescription : null);
            }
        } catch (Exception e) {
            onUploadFailed(notificationId, publicationId, null);
        }
    }

    private String resolveMimeType(File file) {
        // e.g. clip.mp4 gives mp4 and then video/mp4; a name with no extension it can read gives
        // an empty string and the default.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = TextUtils.isEmpty(extension) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null ? mimeType : DEFAULT_VIDEO_MIME_TYPE;
    }

    private void onUploadFailed(int notificationId, long publicationId, String message) {
        // false keeps the notification up so publishFailure can show the error under the same id.
        stopForeground(false);
        mPushNotificationHandler.publishFailure(notificationId, message);
        mPublicationManager.setErrorStatus(publicationId, message);
    }
}

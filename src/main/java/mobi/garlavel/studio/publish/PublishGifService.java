/*
 * Publishes one GIF per intent in a foreground service. It reads the upload settings from extras,
 * opens an ongoing progress notification, crops the GIF when a non-empty crop rect is given
 * (mapping frame progress onto 10 to 90 percent), then uploads the file with caption, tags,
 * schedule, visibility, location and text. The upload result is sorted into a captcha broadcast, a
 * network error, a server error or a success that passes the task id to PublishService. Each
 * failure reports through the notification handler and records an error on the publication, and a
 * cropped temporary file is deleted afterwards.
 */
package mobi.garlavel.studio.publish;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.RestCallResult;

import com.americasbestpics.R;

import java.io.File;

import javax.inject.Inject;

import app.fragment.components.Injector;

import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.content.upload.Caption;
import mobi.garlavel.rest.content.upload.Coordinates;
import mobi.garlavel.rest.content.upload.Publish;
import mobi.garlavel.rest.content.upload.TextPost;
import mobi.garlavel.rest.retrofit.Captcha;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

import mobi.garlavel.privacy.PrivacyController;

import mobi.garlavel.util.GifUtils;

import app.assertion.Assert;

import publish.time.PublishDateTimes;

import co.milavia.bricks.utils.HttpResponseCode;

import captcha.upload.VerificationReceiver;

import app.garvivo.media.MediaType;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * {@link android.app.IntentService} that crops a GIF if needed, uploads it for publication
 * and shows the progress in a notification.
 */
public class PublishGifService extends IntentService {
    /**
     * Id of the progress notification.
     */
    private int notificationId;
    /**
     * Builder of the progress notification.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * These fields are filled in onCreate by the app component and stay null until then.
     */
    @Inject NotificationManager mNotificationManager;
    @Inject PushNotificationHandler mPushNotificationHandler;
    @Inject NotificationChannelCreator mNotificationChannelCreator;
    @Inject PublicationManager mPublicationManager;
    @Inject PrivacyController mPrivacyController;

    /**
     * A negative percent shows an indeterminate bar; otherwise the bar runs out of 100. Each call
     * rebuilds and reposts the notification under notificationId, so notificationBuilder must
     * already be set.
     */
    private void setProgress(int percent) {
        if (percent < 0) {
            // 0 0 means indeterminate
            notificationBuilder.setProgress(0, 0, true);
        } else {
            notificationBuilder.setProgress(100, percent, false);
        }

        mNotificationManager.notify(notificationId, notificationBuilder.build());
    }

    public PublishGifService() {
        super(PublishGifService.class.getSimpleName());
    }

    private void reportError(int notificationId, String errorString) {
        mPushNotificationHandler.publishFailure(notificationId, errorString);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must happen here because onHandleIntent uses the injected fields right away.
        Injector.getAppComponent().injectPublishGifService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Returns before any notification is created, so nothing is shown for a blocked request.
        if (mPrivacyController.isRestrictedByPrivacy()) {
            Assert.fail("This is not expected to execute when restricted by GDPR");
            return;
        }

        String inputFile = intent.getStringExtra("INTENT_FILENAME");
        String outputFile = intent.getStringExtra("INTENT_OUTPUT_FILENAME");
        String captionFile = intent.getStringExtra("INTENT_CAPTION_FILENAME");
        // -1 stands for no caption position; mapping it to null later drops the Caption object
        // from the upload.
        Integer captionPos = intent.getIntExtra("INTENT_CAPTION_POSITION", -1);
        if (captionPos == -1) {
            captionPos = null;
        }
        intent.getStringExtra("INTENT_CAPTION_TEXT");
        String[] tags = intent.getStringArrayExtra("INTENT_TAGS");

        // A missing extra defaults to Long.MIN_VALUE; any non-null result marks the publication as
        // postponed.
        Long publishAt = PublishDateTimes.toNullableSeconds(
                intent.getLongExtra("INTENT_PUBLISH_AT", Long.MIN_VALUE));

        boolean postponed = publishAt != null;
        Rect crop = intent.getParcelableExtra("INTENT_CROP");
        boolean forSubscribersOnly = intent.getBooleanExtra("INTENT_FOR_SUBSCRIBERS_ONLY", false);
        long publicationId = intent.getLongExtra("INTENT_PUBLICATION_ID", -1L);
        String description = intent.getStringExtra("INTENT_DESCRIPTION");
        String title = intent.getStringExtra("INTENT_TITLE");

        // Each intent gets a fresh notification id, which is used for progress, failure reports
        // and the follow-up service.
        notificationId = mPushNotificationHandler.createPublishId();

        String channelId = mNotificationChannelCreator.createNotificationChannel(new Channel.Studio());
        notificationBuilder = mPushNotificationHandler.publishOngoing(channelId, postponed, notificationId, "-1", 0, false, null, publicationId);
        setProgress(0);
        // Starting in the foreground before the long crop and upload keeps the service visible
        // while it works.
        startForeground(notificationId, notificationBuilder.build());

        File fileToUpload = new File(inputFile);
        // sourceFile keeps the original so that cleanup deletes only a cropped copy, never the
        // user's input.
        File sourceFile = fileToUpload;
        File captionFileToUpload = null;

        if (!TextUtils.isEmpty(captionFile)) {
            captionFileToUpload = new File(captionFile);
        }

        // An all-zero rect counts as no crop.
        if (crop != null && (crop.left != 0 || crop.right != 0 || crop.top != 0 || crop.bottom != 0)) {
            File fileAfterCrop = new File(outputFile);
            int errorCode = GifUtils.cropGif(inputFile, outputFile, crop, new GifUtils.GifCaptionCallback() {
                @Override public void onEncoderCreated() {
                    setProgress(10);
                }

                @Override public void onFrameProcessed(int total, int max) {
                    // Frame progress is scaled into 10 to 90 percent, e.g. 5 of 10 frames gives 80
                    // * 5 / 10 + 10 = 50; multiplying before dividing keeps integer division from
                    // rounding it to zero.
                    int percents = 80 * total / max + 10;
                    setProgress(percents);
                }
            });
            // A positive code is a string resource id, which becomes the failure message.
            if (errorCode > 0) {
                // Clean file
                if (!fileAfterCrop.equals(fileToUpload)) {
                    fileAfterCrop.delete();
                }

                String message = getResources().getString(errorCode);
                reportError(notificationId, message);
                mPublicationManager.setErrorStatus(publicationId, message);
                // This return comes before the try, so the finally cleanup doesn't run and the
                // cropped file is removed above instead.
                return;
            } else {
                setProgress(90);
            }
            fileToUpload = fileAfterCrop;
        } else {
            // Without a crop there is no measurable progress, so the bar stays indeterminate
            // during the upload.
            setProgress(-1);
        }

        Double lat = intent.getDoubleExtra("INTENT_LAT", -1);
        Double lon = intent.getDoubleExtra("INTENT_LON", -1);

        // If either coordinate is missing, both are dropped, so Coordinates is sent only as a
        // pair.
        if (lat == -1 || lon == -1) {
            lat = null;
            lon = null;
        }

        try {
            // The visibility string is "subscribers" or "public" from the flag, and null publishAt
            // sends a Publish without a schedule.
            RestCallResult<RestResponse<TaskInfo>, FunCorpRestError> result = GarlaVelRestRequestRx.Studio.INSTANCE.uploadContent(
                    fileToUpload, "image/gif", captionFileToUpload,
                    captionPos != null ? new Caption(captionPos) : null, tags, null,
                    new Publish(publishAt, forSubscribersOnly ? "subscribers" : "public"),
                    lat != null ? new Coordinates(lat.floatValue(), lon.floatValue()) : null, null, null,
                    new TextPost(title, description)
            );

            FunCorpRestError error = result.getError();
            NetError networkError = result.getNetError();

            // verification (captcha) required
            String errorUrl;
            // A captcha demand wins over every other result: the notification shows a failure with
            // no message, and the original extras plus the verification URL are broadcast locally
            // for the GIF media type.
            if (null != error && (null != (errorUrl = Captcha.extractVerificationUrl(error)))) {
                reportError(notificationId, null);
                LocalBroadcastManager.getInstance(PublishGifService.this)
                        .sendBroadcast(VerificationReceiver.createIntent(intent.getExtras(), errorUrl, MediaType.GIF));
            } else {
                RestResponse<TaskInfo> response = result.getResult();

                // network error detected
                if (null != networkError) {
                    // A network error is checked before the response, so a partial response never
                    // counts as success.
                    String message = getString(R.string.feed_no_internet_error);
                    reportError(notificationId, message);
                    mPublicationManager.setErrorStatus(publicationId, message);
                } else if (null != response && null != response.data && null != response.data.id) {
                    // So far so good! Just wait until upload is finished
                    if (response.status >= 400) {
                        String message = null;
                        if ("publishing_timeout".equals(response.data.error)) {
                            message = getString(R.string.error_api_publishing_timeout);
                        }
                        reportError(notificationId, message);
                        mPublicationManager.setErrorStatus(publicationId, message);
                    } else {
                        // The notification is rebuilt with the real task id and retry delay, and
                        // PublishService takes over waiting on the task with the same notification
                        // and publication ids.
                        notificationBuilder = mPushNotificationHandler.publishOngoing(channelId, postponed,
                                notificationId, response.data.id, response.data.retry_after, forSubscribersOnly, null, publicationId);

                        setProgress(-1);

                        Intent srvIntent = new Intent(this, PublishService.class);
                        srvIntent.putExtra("task_id", response.data.id);
                        srvIntent.putExtra("task_retry", response.data.retry_after);
                        srvIntent.putExtra("notification.id", notificationId);
                        srvIntent.putExtra("for.subscribers.only", forSubscribersOnly);
                        srvIntent.putExtra("publication.id", publicationId);
                        startService(srvIntent);
                    }
                } else {
                    // A status equal to HttpResponseCode.ZERO_CODE only marks the publication
                    // forbidden_for_banned and posts no failure notification.
                    if (null != error && error.status == HttpResponseCode.ZERO_CODE.getCode()) {
                        mPublicationManager.setErrorStatus(publicationId, "forbidden_for_banned");
                    } else {
                        String message = (null != error) ? error.errorDescription : null;
                        reportError(notificationId, message);
                        mPublicationManager.setErrorStatus(publicationId, message);
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception during upload or handling ends as a generic failure with no message.
            reportError(notificationId, null);
            mPublicationManager.setErrorStatus(publicationId, null);
        } finally {
            // Only a cropped output differs from sourceFile, so just that temporary file is
            // deleted whatever the outcome.
            if (!fileToUpload.equals(sourceFile)) {
                fileToUpload.delete();
            }
        }
    }
}

/*
 * Handles each start intent in turn on the IntentService worker thread. It reads the task id, the
 * retry delay, the notification and publication ids, the scheduled flag and the category ids, then
 * shows an indeterminate foreground notification and polls the task. A task in state success with
 * a result id leads to saving categories, a profile grid refresh flag and a success notification
 * built from the loaded content, and the publication is marked successful. Every other outcome
 * marks it failed, with the server's description or no message. PublishVideoService passes its own
 * notification id, so one notification covers both stages.
 */
package mobi.garlavel.studio.publish;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import javax.inject.Inject;

import app.fragment.components.Injector;
import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.nets.rest.RestCallResult;
import mobi.garlavel.R;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository;

/**
 * Follows an upload task on the server until it leaves the pending state, then reports the
 * published content or the error to the publication status and the notification.
 */
public class PublishService extends IntentService {

    private static final String TASK_STATE_PENDING = "pending";
    private static final String TASK_STATE_SUCCESS = "success";
    /**
     * Used when the retry extra is missing or not positive.
     */
    private static final int DEFAULT_RETRY_SEC = 2;

    @Inject ProfileUpdateHelper mProfileUpdateHelper;
    @Inject PushNotificationHandler mPushNotificationHandler;
    @Inject NotificationChannelCreator mNotificationChannelCreator;
    @Inject NotificationManager mNotificationManager;
    @Inject PrivacyController mPrivacyController;
    @Inject PublicationManager mPublicationManager;
    @Inject PublishMemeCategoriesRepository mPublishMemeCategoriesRepository;

    public PublishService() {
        super(PublishService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.getAppComponent().injectPublishService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (mPrivacyController.isRestrictedByPrivacy()) {
            Assert.fail("This is not expected to execute when restricted by GDPR");
            return;
        }

        String taskId = intent.getStringExtra("task_id");
        int retrySec = intent.getIntExtra("task_retry", DEFAULT_RETRY_SEC);
        // Started without an id, the service makes a new one.
        int notificationId = intent.getIntExtra("notification.id", -1);
        if (notificationId == -1) {
            notificationId = mPushNotificationHandler.createPublishId();
        }
        long publicationId = intent.getLongExtra("publication.id", -1L);
        boolean isDelayedContent = intent.getBooleanExtra("is.delayed.content", false);
        ArrayList<String> categoriesIds = intent.getStringArrayListExtra("content.categories.ids");

        String channelId = mNotificationChannelCreator.createNotificationChannel(new Channel.Studio());
        NotificationCompat.Builder notificationBuilder = mPushNotificationHandler.publishOngoing(
                channelId, isDelayedContent, -1, null, -1, false, null, publicationId);
        // Max and progress of 0 with the indeterminate flag show a spinner-style bar.
        notificationBuilder.setProgress(0, 0, true);
        // Goes to the foreground before any network work; every failure path later calls
        // stopForeground(false), keeping the notification for the error.
        startForeground(notificationId, notificationBuilder.build());

        // A missing or empty task id fails at once with no message.
        if (TextUtils.isEmpty(taskId)) {
            onPublishFailed(notificationId, publicationId, null);
            return;
        }

        mPublicationManager.setLoadingStatus(publicationId);
        try {
            TaskInfo task = awaitTask(taskId, retrySec);
            if (task == null) {
                onPublishFailed(notificationId, publicationId, getString(R.string.feed_no_internet_error));
            } else if (TASK_STATE_SUCCESS.equals(task.state) && task.result != null && task.result.id != null) {
                onPublished(notificationId, publicationId, task.result.id, isDelayedContent, categoriesIds);
            } else {
                onPublishFailed(notificationId, publicationId, task.error_description);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
            onPublishFailed(notificationId, publicationId, null);
        } catch (Exception e) {
            onPublishFailed(notificationId, publicationId, null);
        }
    }

    /**
     * Asks for the task every retry_after seconds while it is pending. Returns null on a network
     * error or an empty answer.
     */
    private TaskInfo awaitTask(String taskId, int retrySec) throws InterruptedException {
        // e.g. retrySec 0 from the intent becomes a 2 s delay.
        int delaySec = retrySec > 0 ? retrySec : DEFAULT_RETRY_SEC;
        while (true) {
            // Sleeps before every request, the first included, so the server gets at least
            // delaySec before the first check.
            Thread.sleep(delaySec * 1000L);
            RestCallResult<RestResponse<TaskInfo>, FunCorpRestError> result = GarlaVelRestRequest.Tasks.getTaskInfo(taskId);
            RestResponse<TaskInfo> response = result.getResult();
            if (result.getNetError() != null || response == null || response.data == null) {
                return null;
            }
            TaskInfo task = response.data;
            // Any state but pending, unknown ones included, goes back to onHandleIntent to judge.
            if (!TASK_STATE_PENDING.equals(task.state)) {
                return task;
            }
            // Only a positive retry_after replaces the delay, e.g. 2 s, then retry_after 5 gives 5
            // s, and a later 0 keeps 5 s.
            if (task.retry_after > 0) {
                delaySec = task.retry_after;
            }
        }
    }

    private void onPublished(int notificationId, long publicationId, String contentId,
                             boolean isDelayedContent, ArrayList<String> categoriesIds) {
        if (categoriesIds != null && !categoriesIds.isEmpty()) {
            try {
                // blockingSubscribe waits for the save; a failure is only soft-asserted and the
                // publish still counts as done.
                mPublishMemeCategoriesRepository.putCategories(contentId, categoriesIds).blockingSubscribe();
            } catch (Exception e) {
                SoftAssert.fail("Content categories are not saved", e);
            }
        }
        mProfileUpdateHelper.setNeedToRefreshProfileGrid(true);
        GarlaVel content = loadContent(contentId);
        if (content != null) {
            // Without removing the notification, the success notification can reuse its id; when
            // the content can't be loaded, the notification is removed instead.
            stopForeground(false);
            mPushNotificationHandler.publishSuccess(notificationId, content, null, isDelayedContent);
        } else {
            stopForeground(true);
        }
        // The status is success even when the content could not be loaded.
        mPublicationManager.setSuccessStatus(publicationId, contentId);
    }

    /**
     * The published content for the success notification; null when it can't be loaded.
     */
    private GarlaVel loadContent(String contentId) {
        try {
            RestResponse<GarlaVel> response = GarlaVelRestRequestRx.Content.getContentRx(contentId).blockingGet();
            return response != null ? response.data : null;
        } catch (Exception e) {
            SoftAssert.fail("Published content is not loaded", e);
            return null;
        }
    }

    private void onPublishFailed(int notificationId, long publicationId, String message) {
        // false keeps the notification up so publishFailure can show the error under the same id.
        stopForeground(false);
        mPushNotificationHandler.publishFailure(notificationId, message);
        mPublicationManager.setErrorStatus(publicationId, message);
    }
}

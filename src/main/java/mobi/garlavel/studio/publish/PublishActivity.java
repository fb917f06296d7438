/*
 * Base screen for publishing one piece of content. A subclass inflates its own views into the
 * shared layout, names its content type and implements publish. onCreate binds the views and reads
 * an optional scheduled post from the intent. It also ties the subscribers-only switch to
 * PublishController and attaches the toolbar, menu, tags, description, geo and scheduled-post
 * presenters to the root view; onDestroy detaches them. startPublish gathers the post fields from
 * the view model and presenters and calls publish with a PublishCallback. A successful callback
 * finishes the screen, and a failed one re-enables the publish action.
 */
package mobi.garlavel.studio.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.fragment.AlertDialogFragment;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.profile.schedule.ScheduleContentInfo;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter;
import mobi.garlavel.studio.publish.model.PublishTime;
import mobi.garlavel.studio.publish.presenters.PublishMenuButtonPresenter;
import mobi.garlavel.studio.publish.presenters.PublishTagsPresenter;
import mobi.garlavel.studio.publish.presenters.ScheduledPostButtonPresenter;
import mobi.garlavel.studio.publish.presenters.ToolbarPresenter;
import mobi.garlavel.studio.publish.repository.PublishStateRepository;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;
import mobi.garlavel.view.progress.DelayedProgressBar;

public abstract class PublishActivity extends GarlaVelActivity {

    /**
     * Holds a ScheduleContentInfo Parcelable; when present, the screen edits that scheduled post
     * instead of a new one.
     */
    public static final String EXTRA_SCHEDULED_POST_INFO = "scheduled_post_info_key";
    /**
     * Request code for the category picker, matched in onActivityResult.
     */
    public static final int REQUEST_CONTENT_CATEGORIES = 1043;
    /**
     * Passed to publish as the request name; startPublish returns early while hasTag reports this
     * tag.
     */
    private static final String TAG_PUBLISH = "TAG_PUBLISH";

    public DelayedProgressBar progressBar;
    public LinearLayout mSubscribersOnlyLayout;
    public SwitchCompat mSubsOnlySwitch;

    @Inject
    public ABExperimentsHelper mABExperimentsHelper;
    @Inject
    public ActivityResultManager mActivityResultManager;
    @Inject
    public PublicationManager mPublicationManager;
    @Inject
    public PublishActivityViewModel mPublishActivityViewModel;
    @Inject
    public PublishController mPublishController;
    @Inject
    @Named("PUBLISH_DESCRIPTION_PRESENTER")
    public Presenter mPublishDescriptionPresenter;
    @Inject
    @Named("PUBLISH_GEO_PRESENTER")
    public Presenter mPublishGeoPresenter;
    @Inject
    @Named("PUBLISH_MENU_BUTTON_PRESENTER")
    public Presenter mPublishMenuButtonPresenter;
    @Inject
    public PublishStateRepository mPublishStateRepository;
    @Inject
    public PublishTagsPresenter mPublishTagsPresenter;
    @Inject
    public ToolbarPresenter mPublishToolbarPresenter;
    @Inject
    public ScheduledPostButtonPresenter mScheduledPostButtonPresenter;
    @Inject
    public StudioAnalyticsManager mStudioAnalyticsManager;

    /**
     * Null for a new post; read in onCreate from EXTRA_SCHEDULED_POST_INFO.
     */
    @Nullable
    public ScheduleContentInfo scheduleContentInfo;

    private Unbinder unbinder;

    /**
     * Called from onCreate before ButterKnife.bind, so the subclass's views exist when binding
     * runs.
     */
    public abstract void inflateLayout(ViewGroup container, LayoutInflater inflater);

    public abstract String getContentType();

    /**
     * startPublish passes a null publishAt when no time is chosen, and a null lat and lon when no
     * place is set.
     */
    public abstract void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon,
                                 ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_activity);
        // Order matters: the layout is set, then the subclass content is added, then views are
        // bound; binding earlier would miss the subclass's views.
        inflateLayout(findViewById(R.id.publishContentContainer), getLayoutInflater());
        unbinder = ButterKnife.bind(this);
        scheduleContentInfo = getIntent().getParcelableExtra(EXTRA_SCHEDULED_POST_INFO);

        // Each change updates the controller first, so the dialog check sees the new value.
        mSubsOnlySwitch.setOnCheckedChangeListener((button, checked) -> {
            mPublishController.setForSubscribersOnly(checked);
            mPublishController.showSubscribersOnlyDialogIfNeeded(this);
        });
        // Tapping the whole row toggles the switch, which in turn fires the listener above.
        mSubscribersOnlyLayout.setOnClickListener(view -> mSubsOnlySwitch.toggle());

        View root = findViewById(android.R.id.content);
        Bundle toolbarArgs = new Bundle();
        toolbarArgs.putString(ToolbarPresenter.CONTENT_TYPE_KEY, getContentType());
        mPublishToolbarPresenter.attach(root, toolbarArgs);
        Bundle menuArgs = new Bundle();
        // The menu gets isDraftSource as its save criterion, and save only works where a subclass
        // returns true.
        menuArgs.putBoolean(PublishMenuButtonPresenter.SAVE_CRITERION_KEY, isDraftSource());
        mPublishMenuButtonPresenter.attach(root, menuArgs);
        mPublishTagsPresenter.attach(root, Bundle.EMPTY);
        mPublishDescriptionPresenter.attach(root, Bundle.EMPTY);
        mPublishGeoPresenter.attach(root, Bundle.EMPTY);
        mScheduledPostButtonPresenter.attach(root, Bundle.EMPTY);
    }

    /**
     * Fills the form from the scheduled post being edited; a new post starts empty.
     */
    public void setupContent() {
        ScheduleContentInfo info = scheduleContentInfo;
        if (info == null) {
            return;
        }
        setDescription(info.getDescription());
        mPublishTagsPresenter.setTags(info.getTags());
        mPublishActivityViewModel.setPublishDateTime(new PublishTime(info.getPublishAtSec(), info.getBanUntilDateSec()));
        // Geo is set only when both coordinates exist; a half-filled pair leaves it unset.
        if (info.getLat() != null && info.getLon() != null) {
            mPublishActivityViewModel.setGeo(new LatLng(info.getLat(), info.getLon()));
        }
        // setChecked fires the listener above only if the state changes, so the controller learns
        // the post's visibility too.
        mSubsOnlySwitch.setChecked(GarlaVelRestRequest.Content.CONTENT_VISIBILITY_SUBSCRIBERS.equals(info.getVisibility()));
    }

    public void setDescription(@Nullable String description) {
        mPublishActivityViewModel.setDescriptionText(description);
    }

    public boolean isForSubscribersOnly() {
        return mPublishController.isForSubscribersOnly();
    }

    public boolean isDraftSource() {
        return false;
    }

    /**
     * Saving to the device is offered only for drafts (the menu button is shown for them alone),
     * and PublishDraftActivity overrides this.
     */
    public void save() {
        throw new IllegalStateException("Only draft content can be saved");
    }

    /**
     * The content is ready to be published: the publish action becomes available.
     */
    public void onContentPrepared() {
        mPublishToolbarPresenter.enableActionView(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ActivityResultManager before this screen checks for its own
        // request.
        mActivityResultManager.onActivityResult(requestCode, resultCode, data);
        // Categories are stored whenever data comes back, even on cancel; publishing starts only
        // on RESULT_OK, e.g. a cancelled picker with data keeps the ids but publishes nothing.
        if (requestCode == REQUEST_CONTENT_CATEGORIES && data != null) {
            mPublishActivityViewModel.setContentCategoriesIds(PublishMemeCategoriesPresenter.Companion.getCategoriesIds(data));
            if (resultCode == RESULT_OK) {
                startPublish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are detached in the reverse of their attach order.
        mScheduledPostButtonPresenter.detach();
        mPublishGeoPresenter.detach();
        mPublishDescriptionPresenter.detach();
        mPublishTagsPresenter.detach();
        mPublishMenuButtonPresenter.detach();
        mPublishToolbarPresenter.detach();
        // unbinder is still null if onCreate stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void startPublish() {
        if (hasTag(TAG_PUBLISH)) {
            return;
        }
        mStudioAnalyticsManager.trackStudioDoneTapped(getContentType());
        LatLng geo = mPublishActivityViewModel.getGeo();
        // Both values are null together when no place was chosen.
        Double lat = geo == null ? null : geo.latitude;
        Double lon = geo == null ? null : geo.longitude;
        String description = mPublishActivityViewModel.getDescriptionData().getValue();
        List<String> tags = mPublishTagsPresenter.getTagsList();
        // The spinner stays and the action stays disabled until the callback: onPublishFailed
        // reverses both, and onPublished closes the screen.
        progressBar.setVisibility(View.VISIBLE);
        mPublishToolbarPresenter.enableActionView(false);
        publish(TAG_PUBLISH, tags.toArray(new String[0]), mPublishActivityViewModel.getPublishAt(), description, lat, lon,
                mPublishActivityViewModel.getContentCategoriesIds(), new PublishCallback());
    }

    /**
     * For publications handed to a background service: the service reports through
     * PublicationManager, so the screen closes once the publication is registered.
     */
    public void trackPublication(long publicationId, boolean scheduledPost) {
        Intent result = new Intent();
        result.putExtra("INTENT_PUBLICATION_ID", publicationId);
        result.putExtra("INTENT_PUBLISH_SCHEDULED", scheduledPost);
        setResult(RESULT_OK, result);
        finish();
    }

    public void onPublished() {
        setResult(RESULT_OK);
        finish();
    }

    public void onPublishFailed() {
        progressBar.setVisibility(View.GONE);
        mPublishToolbarPresenter.enableActionView(true);
    }

    /**
     * Static, so it holds no screen reference of its own; the owner is handed to each callback,
     * after the base handling runs.
     */
    public static final class PublishCallback extends GarlaVelRestCallback<TaskInfo, PublishActivity> {

        @Override
        public void onSuccessResponse(PublishActivity owner, int statusCode, RestResponse<TaskInfo> response) {
            super.onSuccessResponse(owner, statusCode, response);
            owner.onPublished();
        }

        @Override
        public void onErrorResponse(PublishActivity owner, int statusCode, @Nullable FunCorpRestError error) {
            super.onErrorResponse(owner, statusCode, error);
            owner.onPublishFailed();
        }
    }

    /**
     * Both buttons only dismiss; dismissAllowingStateLoss also works after the activity has saved
     * its state.
     */
    public static class PublishForSubsOnlyDialog extends AlertDialogFragment {

        public void setInstanceParams(Context context, int titleResId, int messageResId, int positiveResId, int negativeResId) {
            setResourceArguments(context, titleResId, messageResId, positiveResId, negativeResId);
        }

        @Override
        public void onPositiveClick() {
            dismissAllowingStateLoss();
        }

        @Override
        public void onNegativeClick() {
            dismissAllowingStateLoss();
        }
    }
}

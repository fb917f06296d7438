/*
 * Publishes a video chosen by URI. onCreate requires the URI as intent data. onPostCreate copies
 * it to a local file with CopyVideoTask unless a file is already present or a copy is running.
 * publish does not upload from the activity: it registers a new publication id with
 * PublicationManager, passes the file path and metadata to PublishVideoService, and then tracks
 * the publication.
 */
package mobi.garlavel.studio.publish;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.milavia.bricks.tasks.Task;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import mobi.garlavel.loaders.VideoLoader;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils;

public class PublishGeneralVideoActivity extends PublishAVActivity {

	public Uri sourceUri;
	@Nullable
	public Disposable publishDisposable;

	@Override
	public String getContentType() {
		return "video";
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sourceUri = getIntent().getData();
		// Without a data URI there is nothing to publish, so creation fails with an exception.
		if (sourceUri == null) {
			throw new IllegalStateException();
		}
	}

	@Override
	public void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon, ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {

		// Publishing before the copy has produced a local file only shows an error.
		if (videoFile == null) {
			showUnknownSourceError();
			return;
		}

		if (DisposeUtilKt.isRunning(publishDisposable)) {
			return;
		}

		String filePath = videoFile.getAbsolutePath();
		long publicationId = mPublicationManager.generatePublicationId();
		// A non-null publishAt marks the post as scheduled for tracking.
		boolean scheduledPost = publishAt != null;
		// The id is registered before the service starts, so the manager already knows it when the
		// service reports on it.
		mPublicationManager.addPublication(publicationId);

		Intent intent = new Intent(this, PublishVideoService.class);
		intent.putExtra("INTENT_FILENAME", filePath);
		intent.putExtra("INTENT_TAGS", tags);
		intent.putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", isForSubscribersOnly());
		intent.putExtra("INTENT_PUBLICATION_ID", publicationId);
		// The timestamp goes through the date-time helper before it is stored in the intent.
		intent.putExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.convertDateTimeForIntent(publishAt));
		intent.putExtra("INTENT_DESCRIPTION", desc);
		intent.putExtra("INTENT_LAT", lat);
		intent.putExtra("INTENT_LON", lon);
		intent.putExtra("INTENT_CONTENT_CATEGORIES_IDS", mPublishActivityViewModel.getContentCategoriesIds());

		startService(intent);
		trackPublication(publicationId, scheduledPost);
	}

	@Override
	public void onDestroy() {
		DisposeUtilKt.safeDispose(publishDisposable);
		publishDisposable = null;
		super.onDestroy();
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The tag check stops a second copy when the activity is recreated while the first task is
		// still registered.
		if (videoFile == null && !hasTag("TASK_COPY_VIDEO")) {
			new CopyVideoTask(this, sourceUri).execute();
		}
	}

	public static class CopyVideoTask extends Task<PublishGeneralVideoActivity, Void, Void, File> {
		public Context context;
		public Uri uri;

		public CopyVideoTask(PublishGeneralVideoActivity activity, Uri uri) {
			super(activity, "TASK_COPY_VIDEO");
			this.uri = uri;
			// Only the application context is kept for the background load, not the activity.
			this.context = activity.getApplicationContext();
		}

		@Override
		public File doInBackground(Void... params) {
			return VideoLoader.load(context, uri);
		}

		@Override
		public boolean onFailed(PublishGeneralVideoActivity activity, Exception e) {
			// Any exception from the load ends in the unknown-source error.
			activity.showUnknownSourceError();
			return true;
		}

		@Override
		public void onFinished(PublishGeneralVideoActivity activity) {
			super.onFinished(activity);
			// Loading is hidden on finish, after success or failure alike.
			activity.hideLoading();
		}

		@Override
		public void onStarted(PublishGeneralVideoActivity activity) {
			super.onStarted(activity);
			activity.showLoading();
		}

		@Override
		public void onSucceeded(PublishGeneralVideoActivity activity, File file) {
			super.onSucceeded(activity, file);
			// Success passes the copied file to the parent's onVideoFileLoaded, which sets up the
			// video for publishing.
			activity.onVideoFileLoaded(file);
		}
	}
}

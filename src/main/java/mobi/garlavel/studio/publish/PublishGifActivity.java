/*
 * Publishes a GIF by handing the work to PublishGifService rather than sending a request itself.
 * The GIF URI is the scheduled post's URL when one is being edited, otherwise the intent data, and
 * onPostCreate loads it for preview. publish registers a new publication id with
 * PublicationManager and starts the service with the file paths, crop, caption extras and post
 * fields. It then calls trackPublication to close the screen.
 */
package mobi.garlavel.studio.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;

import mobi.garlavel.profile.schedule.ScheduleContentInfo;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils;

public class PublishGifActivity extends PublishStaticActivity {

	public Uri gifUri;

	@Override
	public String getContentType() {
		return "gif";
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScheduleContentInfo info = scheduleContentInfo;
		// Read after super.onCreate, which is where scheduleContentInfo gets set.
		gifUri = info == null ? getIntent().getData() : Uri.parse(info.getUrl());
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate, so gifUri is already chosen.
		loadImage(gifUri);
	}

	@Override
	public void onImageAnimationEnd() {
		gifIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon, ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		File source = new File(gifUri.getPath());
		// The service writes the cropped GIF here, e.g. source a.gif becomes crop_a.gif in the
		// cache directory.
		File cropped = new File(getCacheDir(), "crop_" + source.getName());
		long publicationId = mPublicationManager.generatePublicationId();
		// Registered before the service starts, so the id is known to PublicationManager when the
		// service and trackPublication use it.
		mPublicationManager.addPublication(publicationId);

		Intent intent = new Intent(this, PublishGifService.class);
		intent.putExtra("INTENT_FILENAME", source.getAbsolutePath());
		intent.putExtra("INTENT_OUTPUT_FILENAME", cropped.getAbsolutePath());
		intent.putExtra("INTENT_CROP", cropRect);
		intent.putExtra("INTENT_CAPTION_FILENAME", getIntent().getStringExtra("INTENT_CAPTION_FILENAME"));
		// -1 is passed on when the calling intent had no caption position.
		intent.putExtra("INTENT_CAPTION_POSITION", getIntent().getIntExtra("INTENT_CAPTION_POSITION", -1));
		intent.putExtra("INTENT_CAPTION_TEXT", getIntent().getStringExtra("INTENT_CAPTION_TEXT"));
		intent.putExtra("INTENT_TAGS", tags);
		intent.putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", isForSubscribersOnly());
		intent.putExtra("INTENT_PUBLICATION_ID", publicationId);
		intent.putExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.convertDateTimeForIntent(publishAt));
		intent.putExtra("INTENT_DESCRIPTION", desc);
		// Coordinates are sent only as a pair.
		if (lat != null && lon != null) {
			intent.putExtra("INTENT_LAT", lat.doubleValue());
			intent.putExtra("INTENT_LON", lon.doubleValue());
		}
		startService(intent);
		// A non-null publishAt marks the post as scheduled.
		trackPublication(publicationId, publishAt != null);
	}
}

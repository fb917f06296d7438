/*
 * Publishes a single still image. It takes the image URI either from a schedule entry or from the
 * launching intent, shows it through the inherited loader once creation finishes, and uploads it
 * as pic with JPEG MIME type.
 */
package mobi.garlavel.studio.publish;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;

import mobi.garlavel.profile.schedule.ScheduleContentInfo;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class PublishImageActivity extends PublishStaticActivity {

	public Uri imageUri;

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScheduleContentInfo info = scheduleContentInfo;
		// scheduleContentInfo is read after super.onCreate. When it is null the intent data is
		// required, and a missing URI stops creation with IllegalStateException.
		if (info == null) {
			imageUri = getIntent().getData();
			if (imageUri == null) {
				throw new IllegalStateException();
			}
		} else {
			imageUri = Uri.parse(info.getUrl());
		}
	}

	@Override
	public void onPostCreate(@Nullable final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Loading waits for onPostCreate, so onCreate has already set imageUri.
		loadImage(imageUri);
	}
	@Override
	public void publish(@NonNull final String title, final String[] tags, @Nullable final Long scheduledTime,
								 final String fbUrl, @Nullable final Double latitude, @Nullable final Double longitude,
								 @Nullable final ArrayList <String> effectNames,
								 final GarlaVelRestCallback <TaskInfo, PublishActivity> callback) {
		// The upload reads a File built from the path part of the URI. The string pic here matches
		// what getContentType returns.
		GarlaVelRestRequest.Content.uploadImage(this, title, "pic", tags, scheduledTime, "image/jpeg", new File(imageUri.getPath()), null,
				latitude, longitude, isForSubscribersOnly(), callback);
	}

	@Override
	public String getContentType() {
		return "pic";
	}
}

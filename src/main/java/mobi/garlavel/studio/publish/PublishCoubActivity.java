/*
 * Publishes a video taken from an external source. onCreate reads that source from the intent
 * unless a scheduled post is being edited. onPostCreate starts loading the video and fills the
 * description and tags from the source. Once the file is loaded, a trackback URL is posted.
 * Because externalSource is read in several later callbacks, it must be set in onCreate before
 * onPostCreate runs whenever scheduleContentInfo is null.
 */
package mobi.garlavel.studio.publish;

import android.os.Bundle;
import android.text.TextUtils;

import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.client.HttpPostTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class PublishCoubActivity extends PublishAVActivity {

	/**
	 * Intent extra key under which the caller passes the parcelable ExternalSource.
	 */
	public static final String EXTRA_COUB_SOURCE = "EXTRA_COUB_SOURCE";

	public ExternalSource externalSource;

	@Override
	public boolean shouldShowCopyright() {
		return true;
	}

	@Override
	public String getContentType() {
		return "video";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// a scheduled post brings its own source, otherwise it comes with the intent
		if (scheduleContentInfo == null) {
			externalSource = getIntent().getParcelableExtra(EXTRA_COUB_SOURCE);
		}
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mCopyrightView.setImageResource(R.drawable.coub_shadow);
		if (scheduleContentInfo != null) {
			loadVideo(scheduleContentInfo.getUrl());
		} else {
			loadVideo(externalSource.videoUrl);
			setDescription(externalSource.title);
			// Arrays.asList wraps the tags array as a fixed-size list view rather than a growable
			// copy.
			mPublishTagsPresenter.setTags(Arrays.asList(externalSource.tags));
		}
	}

	@Override
	public void onVideoFileLoaded(File file) {
		super.onVideoFileLoaded(file);
		// A scheduled post supplies its own trackback URL; otherwise it comes from the intent's
		// source.
		String trackback = scheduleContentInfo == null ? externalSource.trackbackUrl : scheduleContentInfo.getTrackbackUrl();
		// The task tag stops a second trackback request while one with the same tag is still
		// registered, and a null or empty URL sends nothing.
		if (!hasTag("TAG_POST_TRACKBACK") && !TextUtils.isEmpty(trackback)) {
			new HttpPostTask<>(this, "TAG_POST_TRACKBACK", null, HttpCallOptions.hollowOptions)
					.execute(trackback);
		}
	}

	@Override
	public void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon, ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		// Only the source's url goes to the server here, not the downloaded video file.
		GarlaVelRestRequest.Content.addCoub(this, name, tags, publishAt, desc, externalSource.url,
				lat, lon, isForSubscribersOnly(), callback);
	}
}

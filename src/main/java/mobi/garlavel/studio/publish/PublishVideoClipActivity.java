package mobi.garlavel.studio.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.client.HttpPostTask;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class PublishVideoClipActivity extends PublishAVActivity {
    public static final String EXTRA_VIDEO_CLIP_SOURCE = "EXTRA_VIDEO_CLIP_SOURCE";

    /**
     * Read from the intent only when scheduleContentInfo is null. Otherwise it stays null, and
     * each branch below checks scheduleContentInfo before using it.
     */
    public ExternalSource externalSource;

    @Override
    public void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon, ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
        GarlaVelRestRequest.Content.addVideoClip(this, name, tags, publishAt, desc, externalSource.url, lat, lon, isForSubscribersOnly(), callback);
    }

    @Override
    public String getContentType() {
        return "video";
    }

    @Override
    public boolean shouldShowCopyright() {
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A new post fills the description and tags from the source. A scheduled post only loads
        // its stored video and logo.
        if (scheduleContentInfo == null) {
            // The logo is loaded into the overlay only when its URL is non-empty. The overlay
            // shows because shouldShowCopyright returns true.
            if (!TextUtils.isEmpty(externalSource.logoUrl)) {
                Glide.with(this).load(externalSource.logoUrl).into(mCopyrightView);
            }

            loadVideo(externalSource.videoUrl);
            setDescription(externalSource.title);
            mPublishTagsPresenter.setTags(Arrays.asList(externalSource.tags));
        } else {
            if (!TextUtils.isEmpty(scheduleContentInfo.getCopyrightLogoUrl())) {
                Glide.with(this).load(scheduleContentInfo.getCopyrightLogoUrl()).into(mCopyrightView);
            }
            loadVideo(scheduleContentInfo.getUrl());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scheduleContentInfo == null) {
            Intent intent = getIntent();
            externalSource = intent.getParcelableExtra(EXTRA_VIDEO_CLIP_SOURCE);
        }
    }

    @Override
    public void onVideoFileLoaded(File videoFile) {
        // Playback starts first, and the trackback is sent afterwards.
        super.onVideoFileLoaded(videoFile);
        String url;
        if (scheduleContentInfo == null) {
            url = externalSource.trackbackUrl;
        } else {
            url = scheduleContentInfo.getTrackbackUrl();
        }
        // notify the clip source that its video was taken
        if (!hasTag("TAG_POST_TRACKBACK") && !TextUtils.isEmpty(url)) {
            new HttpPostTask<>(this, "TAG_POST_TRACKBACK", null, HttpCallOptions.hollowOptions)
                    .execute(url);
        }
    }
}

/*
 * Publishes a video from an external video service as a post. It shows the thumbnail as a static
 * image and sends the video's id, title, thumbnail and duration in the add-video request.
 */
package mobi.garlavel.studio.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.content.alien.YoutubeVideo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.GarlaVelUtils;

public class PublishYoutubeActivity extends PublishStaticActivity {
    public static final String INTENT_VIDEO = "intent.video";

    public YoutubeVideo youtubeVideo;

    @Override
    public void onImageAnimationEnd() {
        videoIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon, ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
        // The title is cropped to 80 characters, and the duration is sent as a decimal string, for
        // example 215 becomes "215".
        GarlaVelRestRequest.Content.addVideo(this, name, "video", GarlaVelUtils.cropStringIfNecessary(youtubeVideo.getTitle(), 80), tags, publishAt, desc, "youtube", youtubeVideo.getId(), youtubeVideo.getBestThumbnail(), Integer.toString(youtubeVideo.getDuration()), lat, lon, isForSubscribersOnly(), callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new post needs the video in the intent and fails with IllegalArgumentException without
        // it. A scheduled post skips the intent.
        if (scheduleContentInfo == null) {
            Intent intent = getIntent();
            youtubeVideo = intent.getParcelableExtra(INTENT_VIDEO);
            if (youtubeVideo == null) {
                throw new IllegalArgumentException();
            }
            setDescription(youtubeVideo.getTitle());
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows the video's best thumbnail for a new post, or the stored URL for a scheduled one.
        loadImage(Uri.parse(scheduleContentInfo == null ? youtubeVideo.getBestThumbnail() : scheduleContentInfo.getUrl()));
    }

    @Override
    public String getContentType() {
        return "video";
    }

}

package mobi.garlavel.gallery.youtube;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.garlavel.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.rest.otherside.YoutubeApiConfig;

public class YoutubePlayerActivity extends GarlaVelActivity implements YouTubePlayer.OnInitializedListener {

    @BindView(R.id.youtubePlayerView)
    YouTubePlayerView mPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);
        mPlayerView.initialize(new YoutubeApiConfig().getApiKey(), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.loadVideo(getIntent().getStringExtra("ARG_VIDEO_ID"));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        finish();
    }

    @OnClick(com.mibefen.sdk.R.id.coordinator)
    void onRootClick() {
        finish();
    }
}

package mobi.garlavel.gallery.youtube;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.garlavel.R;
import com.google.android.youtube.player.YouTubePlayerView;

import mobi.garlavel.app.GarlaVelActivity;

public class YoutubePlayerActivity extends GarlaVelActivity {

    @BindView(R.id.youtubePlayerView)
    YouTubePlayerView mPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);
    }

    @OnClick(com.mibefen.sdk.R.id.coordinator)
    void onRootClick() {
        finish();
    }
}

// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.views.video.VideoViewListener;

public class VideoView extends FrameLayout {
    private final AdUnitConfiguration configuration;
    @Nullable
    private VideoViewListener listener;
    private boolean showWatchAgain;
    private boolean videoPlayerClick;
    private boolean autoPlay;

    public VideoView(Context context, AdUnitConfiguration configuration) {
        super(context);
        this.configuration = configuration;
    }

    public void setVideoViewListener(@Nullable VideoViewListener listener) {
        this.listener = listener;
    }

    public void setShowWatchAgain(boolean show) {
        showWatchAgain = show;
    }

    public void setVideoPlayerClick(boolean click) {
        videoPlayerClick = click;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Both arguments are ignored and every load fails with onLoadFailed on the main thread, unlike
     * Prebid Mobile, which parses the VAST and plays the video.
     */
    public void loadAd(AdUnitConfiguration configuration, String vastXml) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadFailed(this, new AdException(AdException.THIRD_PARTY, "No ad to show"));
            }
        });
    }

    public boolean hasEndCard() {
        return false;
    }

    /**
     * A fixed 0.0 here, since no video is ever loaded.
     */
    public double aspectRatio() {
        return 0.0;
    }

    public void handleCallToActionClick() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.rendering.views.video;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.rendering.VideoView;
import org.prebid.mobile.rendering.models.AdDetails;

public interface VideoViewListener {
    default void onLoaded(VideoView videoView, AdDetails adDetails) {
    }

    default void onLoadFailed(VideoView videoView, AdException error) {
    }

    default void onPlayBackCompleted(VideoView videoView) {
    }

    default void onClickThroughOpened(VideoView videoView) {
    }
}

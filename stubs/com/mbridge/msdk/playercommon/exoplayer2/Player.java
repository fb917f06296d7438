// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): the player interface of its bundled ExoPlayer.
package com.mbridge.msdk.playercommon.exoplayer2;

public interface Player {
    int STATE_READY = 3;

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    abstract class DefaultEventListener implements EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}

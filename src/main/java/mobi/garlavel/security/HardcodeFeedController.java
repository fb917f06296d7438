/*
 * A process-wide holder, reached through INSTANCE, that records whether hardcoded feed mode is on
 * by combining a server flag with a clear request passed to each update.
 */
package mobi.garlavel.security;

public class HardcodeFeedController {

    public static final HardcodeFeedController INSTANCE = new HardcodeFeedController();

    private volatile boolean feedEnabled;
    private volatile boolean feedHardcodeModeEnabled;

    private HardcodeFeedController() {
    }

    /**
     * The value the server sent last; it takes effect on the next updateState.
     */
    public void setFeedEnabled(boolean enabled) {
        feedEnabled = enabled;
    }

    public void updateState(boolean clearHardcodeFeatureFeed) {
        // For example, feedEnabled true with clear false gives true, while clear true gives false
        // whatever the server sent.
        feedHardcodeModeEnabled = !clearHardcodeFeatureFeed && feedEnabled;
    }

    public boolean isFeedHardcodeModeEnabled() {
        return feedHardcodeModeEnabled;
    }
}

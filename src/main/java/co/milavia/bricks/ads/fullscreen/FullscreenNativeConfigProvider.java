/*
 * Config flag telling whether aspect ratio is enabled for fullscreen native ads.
 */
package co.milavia.bricks.ads.fullscreen;

public interface FullscreenNativeConfigProvider {
    boolean isAspectRatioEnabled();
}

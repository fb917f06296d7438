/*
 * Removes system UI hiding flags from an Activity's decor view. The level chooses how many flags
 * are removed: each level adds one flag to those of the levels below it. After destroy drops the
 * activity, show does nothing.
 */
package co.milavia.bricks.extras.uihelper;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

public class SystemUiHelper {

    public static final int LEVEL_LOW_PROFILE = 0;
    public static final int LEVEL_HIDE_STATUS_BAR = 1;
    public static final int LEVEL_LEAN_BACK = 2;
    public static final int LEVEL_IMMERSIVE = 3;

    @Nullable
    private Activity activity;
    private final int level;

    public SystemUiHelper(Activity activity, int level, int flags) {
        this.activity = activity;
        this.level = level;
    }

    public void show() {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Clearing only the hide bits leaves every other visibility flag as it was.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~hideFlags());
    }

    public void destroy() {
        activity = null;
    }

    /**
     * Levels are cumulative: LEVEL_LEAN_BACK (2) gives LOW_PROFILE, FULLSCREEN and
     * HIDE_NAVIGATION, and any level below 1 gives LOW_PROFILE alone.
     */
    private int hideFlags() {
        int hide = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        if (level >= LEVEL_HIDE_STATUS_BAR) {
            hide |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (level >= LEVEL_LEAN_BACK) {
            hide |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (level >= LEVEL_IMMERSIVE) {
            hide |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return hide;
    }
}

/*
 * Reads the global animator duration scale setting, returning 1 when the setting is absent or not
 * a valid float.
 */
package animation2;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class AnimationScaleReader {
	public float getAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
		return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
	}
}

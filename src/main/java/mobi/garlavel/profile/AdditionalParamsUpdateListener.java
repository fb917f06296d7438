/*
 * Callback interface whose single method receives a FrameLayout.LayoutParams value.
 */
package mobi.garlavel.profile;

import android.widget.FrameLayout;

public interface AdditionalParamsUpdateListener {
    void onAdditionalParamsUpdated(FrameLayout.LayoutParams lp);
}

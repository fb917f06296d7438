/*
 * Attaches the report button from a layout to a BannerAdReportController and detaches it later.
 * Build it on the UI thread, then call unbind exactly once.
 */
package mobi.garlavel.ads.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BannerAdReportController_ViewBinding implements Unbinder {
    private BannerAdReportController target;

    @UiThread
    public BannerAdReportController_ViewBinding(BannerAdReportController target, View source) {
        this.target = target;

        // Fails with a message naming mReportButton if the layout has no adReportButton view.
        target.mReportButton = Utils.findRequiredView(source, R.id.adReportButton, "field 'mReportButton'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerAdReportController target = this.target;
        // Because target is nulled below, a second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReportButton = null;
    }
}

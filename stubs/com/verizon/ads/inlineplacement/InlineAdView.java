// Stand-in for the Verizon Ads SDK (com.verizon.ads, not served here): no bid comes back and it has no ad to show.
package com.verizon.ads.inlineplacement;

import android.content.Context;
import android.widget.FrameLayout;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import java.util.Map;

public class InlineAdView extends FrameLayout {
    public InlineAdView(Context context) {
        super(context);
    }

    /**
     * Always null here, while Verizon Ads can return the loaded ad's creative details.
     */
    public CreativeInfo getCreativeInfo() {
        return null;
    }

    public void setRefreshInterval(int interval) {
    }

    public void destroy() {
    }

    public interface InlineAdListener {
        default void onError(InlineAdView inlineAdView, ErrorInfo errorInfo) {
        }

        default void onResized(InlineAdView inlineAdView) {
        }

        default void onExpanded(InlineAdView inlineAdView) {
        }

        default void onCollapsed(InlineAdView inlineAdView) {
        }

        default void onClicked(InlineAdView inlineAdView) {
        }

        default void onAdLeftApplication(InlineAdView inlineAdView) {
        }

        default void onAdRefreshed(InlineAdView inlineAdView) {
        }

        default void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments) {
        }
    }
}

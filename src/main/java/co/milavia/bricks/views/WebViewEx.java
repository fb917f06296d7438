/*
 * A WebView built on the application context that detaches from its parent and clears its children
 * when destroyed, and whose stopLoading does nothing once destroyed.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import co.milavia.bricks.extras.utils.ViewUtils;

public class WebViewEx extends WebView {
	private boolean destroyed;

	public WebViewEx(Context context) {
		super(context.getApplicationContext());
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context.getApplicationContext(), attrs);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context.getApplicationContext(), attrs, defStyleAttr);
	}

	@Override
	public void destroy() {
		ViewUtils.removeFromParent(this);
		removeAllViews();

		// Set before super.destroy() so that any later stopLoading call returns before it touches
		// the settings.
		destroyed = true;
		super.destroy();
	}

	@Override
	public void stopLoading() {
		if (destroyed) {
			return;
		}

		WebSettings settings = getSettings();

		boolean jsEnabled = settings.getJavaScriptEnabled();
		settings.setJavaScriptEnabled(false);

		super.stopLoading();

		// The caller's JavaScript setting is put back after the stop, so it is off only while
		// super.stopLoading() runs.
		settings.setJavaScriptEnabled(jsEnabled);
	}
}

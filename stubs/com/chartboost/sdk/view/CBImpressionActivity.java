// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served here): it has no ad to show.
package com.chartboost.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}

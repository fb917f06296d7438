// Stand-in for the Vungle SDK 6 (com.vungle.warren, not served here): it initializes and has no ad to show.
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}

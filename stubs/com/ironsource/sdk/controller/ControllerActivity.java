// Stand-in for the ironSource mediation SDK (com.ironsource, not served here): it has no ad to show.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}

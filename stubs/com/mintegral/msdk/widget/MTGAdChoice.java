// Stand-in for the older Mintegral SDK (com.mintegral.msdk, not served here): it has no ad to show.
package com.mintegral.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MTGAdChoice extends ImageView {

    public MTGAdChoice(Context context) {
        super(context);
    }

    public MTGAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

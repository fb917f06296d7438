// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

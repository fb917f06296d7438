/*
 * Background color span that is also a SpoilerEditMarker.
 */
package mobi.garlavel.comments.controllers.formatting.spans

import android.text.style.BackgroundColorSpan
import spoiler.SpoilerEditMarker

class SpoilerEditTextSpan(color: Int) : BackgroundColorSpan(color), SpoilerEditMarker

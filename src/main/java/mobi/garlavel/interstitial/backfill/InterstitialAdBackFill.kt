/*
 * One backfill ad read from JSON: the id, image, url and button_text keys map to fields, and
 * button text is nullable.
 */
package mobi.garlavel.interstitial.backfill

import androidx.annotation.Keep
import serialization.StringId

@Keep
public class InterstitialAdBackFill(
    @field:StringId("id") public val id: String,
    @field:StringId("image") public val imageUrl: String,
    @field:StringId("url") public val clickUrl: String,
    @field:StringId("button_text") public val buttonText: String?
)

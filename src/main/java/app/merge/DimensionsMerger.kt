/*
 * Updates an incoming SocialLink in place from an older one, where name and link each pass the old
 * value ahead of the new.
 */
package app.merge

import ads.util.NonEmptyStrings
import app.entity.SocialLink

internal class DimensionsMerger {

    fun merge(oldData: SocialLink?, newData: SocialLink?): SocialLink? {
        if (newData == null) return newData

        newData.apply {
            name = NonEmptyStrings.firstNonEmpty(oldData?.name, name)
            link = NonEmptyStrings.firstNonEmpty(oldData?.link, link)
        }

        return newData
    }
}

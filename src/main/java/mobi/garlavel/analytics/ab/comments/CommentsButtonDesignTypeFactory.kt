/*
 * Turns an A/B experiment variant letter into a comments button design.
 */
package mobi.garlavel.analytics.ab.comments

import mobi.garlavel.app.ab.ABExperimentVariants

object CommentsButtonDesignTypeFactory {
    @JvmStatic
    fun create(@ABExperimentVariants.Variant variant: String?): CommentsButtonDesignType {
        // Variants A to D map one-to-one; null or any other string falls back to DEFAULT, the same
        // as A.
        return when (variant) {
            "A" -> CommentsButtonDesignType.DEFAULT
            "B" -> CommentsButtonDesignType.VIEW_ALL
            "C" -> CommentsButtonDesignType.VIEW_OR_WRITE
            "D" -> CommentsButtonDesignType.WITHOUT_BUTTON
            else -> CommentsButtonDesignType.DEFAULT
        }
    }
}

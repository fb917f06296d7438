/*
 * Holds state flags and a view time for one content id, with no Room annotation. Every property is
 * a defaulted var, so an instance can be built empty and filled in step by step.
 */
package mobi.garlavel.data.entity_new

data class FeedTelvoLorContentEntity(
	var contentId: String = "",
	var isViewed: Boolean = false,
	var isVideoContent: Boolean = false,
	var viewTime: Long = 0,
	var isSmiled: Boolean = false,
	var isShared: Boolean = false,
	var isRepublished: Boolean = false,
	var isSaved: Boolean = false,
	var isUnSmiled: Boolean = false
) {
	/**
	 * All nine properties must match. Changing any single flag on a copy makes it unequal to the
	 * original.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FeedTelvoLorContentEntity) return false

		if (contentId != other.contentId) return false
		if (isViewed != other.isViewed) return false
		if (isVideoContent != other.isVideoContent) return false
		if (viewTime != other.viewTime) return false
		if (isSmiled != other.isSmiled) return false
		if (isShared != other.isShared) return false
		if (isRepublished != other.isRepublished) return false
		if (isSaved != other.isSaved) return false
		if (isUnSmiled != other.isUnSmiled) return false

		return true
	}

	/**
	 * Every property is a var, so changing one after the object is stored in a HashSet or used as
	 * a HashMap key changes this hash, and the entry can no longer be found. Boolean.hashCode
	 * gives 1231 for true and 1237 for false. Starting from the contentId hash h, a false isViewed
	 * makes the next value 31 * h + 1237.
	 */
	override fun hashCode(): Int {
		var result = contentId.hashCode()
		result = 31 * result + isViewed.hashCode()
		result = 31 * result + isVideoContent.hashCode()
		result = 31 * result + viewTime.hashCode()
		result = 31 * result + isSmiled.hashCode()
		result = 31 * result + isShared.hashCode()
		result = 31 * result + isRepublished.hashCode()
		result = 31 * result + isSaved.hashCode()
		result = 31 * result + isUnSmiled.hashCode()
		return result
	}

	override fun toString(): String {
		return "FeedTelvoLorContentEntity(contentId=$contentId, isViewed=$isViewed, " +
				"isVideoContent=$isVideoContent, viewTime=$viewTime, isSmiled=$isSmiled, isShared=$isShared, " +
				"isRepublished=$isRepublished, isSaved=$isSaved, isUnSmiled=$isUnSmiled)"
	}
}

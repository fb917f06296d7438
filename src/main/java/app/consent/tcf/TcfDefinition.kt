package app.consent.tcf

/**
 * A GVL definition entry, e.g. a Purpose, Special Purpose, Feature, Special Feature or data category.
 *
 * @param name Human-readable name.
 * @param description Full description.
 * @param illustrations Illustration examples where applicable.
 * @param isAccepted Whether the entry has been accepted.
 */
data class TcfDefinition(
    val name: String,
    val description: String,
    val illustrations: List<String>?,
    val isAccepted: Boolean,
) {
    /**
     * Replaces the generated toString under the label "Data". A property added to the class shows
     * up only if it is also added here.
     */
    override fun toString(): String =
        "Data(name=$name, description=$description, illustrations=$illustrations, isAccepted=$isAccepted)"
}

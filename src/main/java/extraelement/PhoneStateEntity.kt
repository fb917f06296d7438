/*
 * Pairs a numeric phone state id with its name.
 */
package extraelement

data class PhoneStateEntity(
    val id: Int,
    val phoneStateName: String
)

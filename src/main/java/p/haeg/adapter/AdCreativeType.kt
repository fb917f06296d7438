/*
 * Maps each ad creative kind to an integer type id, with -1 for UNKNOWN.
 */
package p.haeg.adapter

enum class AdCreativeType(val typeId: Int) {
    UNKNOWN(-1),
    NORMAL(1),
    VIDEO(2),
    MRAID(3)
}

/*
 * Level record embedded, under column prefixes, into user rating rows.
 */
package mobi.garlavel.data.entity_new

class LevelEntity(
    var id: String,
    var value: Int,
    var points: Int
) {
    /**
     * Defaults to an empty id with zero value and points.
     */
    constructor() : this("", 0, 0)
}

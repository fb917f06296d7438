/*
 * Mutable integer counters that each start at zero until callers set them.
 */
package mobi.garlavel.data.entity_new

class NumEntity {
    var smiles = 0
    var unsmiles = 0
    var comments = 0
    var replies = 0
    var republished = 0
    var views = 0
    var guestSmiles = 0
}

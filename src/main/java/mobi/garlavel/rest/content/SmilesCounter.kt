package mobi.garlavel.rest.content

import qt.c_2

/**
 * The counts stay 0 unless they are set.
 */
class SmilesCounter {
    @c_2("num_smiles")
    var numSmiles = 0

    @c_2("num_unsmiles")
    var numUnsmiles = 0

    @c_2("num_guest_smiles")
    var numGuestSmiles = 0
}

package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName


/**
 * The counts stay 0 unless they are set.
 */
class SmilesCounter {
    @SerializedName("num_smiles")
    var numSmiles = 0

    @SerializedName("num_unsmiles")
    var numUnsmiles = 0

    @SerializedName("num_guest_smiles")
    var numGuestSmiles = 0
}

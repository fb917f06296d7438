package string.sources

import h00.n_2

interface StringListSource {

    /**
     * Each emission carries a whole list, not single strings.
     */
    fun observeStrings(): n_2<List<String>>
}

/*
 * Shows a ReusableRxLoader built from an anonymous DataSource whose getter creates a new
 * Observable of one fixed three-string list on each read.
 */
package co.`milavia`.bricks.utils.test

import io.reactivex.Observable

class RxResultShowcase1 {
    init {
        val loader = ReusableRxLoader(object : ReusableRxLoader.DataSource<List<String>> {
            override val data: Observable<List<String>>
                get() = Observable.just(listOf("first", "second", "third"))
        })
    }

    private fun setProgressVisibility() {}
    private fun showList() {}
    private fun showError() {}
}

/*
 * Typed view over IndexedItem's payload; the viewType-only constructor leaves the payload null,
 * which hasData reports.
 */
package app.ui.list

open class DataItem<DATA_TYPE> : IndexedItem {
    constructor(data: DATA_TYPE) : super(data)
    constructor(data: DATA_TYPE, viewType: Int) : super(data, viewType)
    constructor(viewType: Int) : super(null, viewType)

    val data get() = payload as DATA_TYPE
    val hasData get() = payload != null
}

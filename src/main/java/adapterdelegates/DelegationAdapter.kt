/*
 * Adapter whose list is held directly and swapped without any diffing.
 */
package adapterdelegates

/**
 * Delegation adapter over a plain list: a new list replaces the old one as a whole.
 */
open class DelegationAdapter(
    delegates: Set<AdapterDelegate<*>> = emptySet()
) : AbsDelegationAdapter<ListItem>(delegates) {

    var items: List<ListItem> = emptyList()
        /**
         * JvmName avoids a clash between the property setter and setItems(List), which would share
         * one JVM signature.
         */
        @JvmName("replaceItems") set(value) {
            field = value
            // No diff is run, so every visible row is rebound after each assignment.
            notifyDataSetChanged()
        }

    fun addDelegate(delegate: AdapterDelegate<out ListItem>, viewType: Int): DelegationAdapter {
        delegatesManager.addDelegate(delegate, viewType)
        return this
    }

    fun addDelegate(delegate: AdapterDelegate<out ListItem>): DelegationAdapter {
        delegatesManager.addDelegate(delegate)
        return this
    }

    fun setItems(items: List<ListItem>) {
        this.items = items
    }

    /**
     * setItems and submitItems both go through the items setter.
     */
    fun submitItems(items: List<ListItem>) {
        this.items = items
    }

    override fun getItem(position: Int): ListItem = items[position]

    override fun getItemCount(): Int = items.size
}

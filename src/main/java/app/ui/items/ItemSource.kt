package app.ui.items

import app.api.di.FragmentBuilder

interface ItemSource {

    /**
     * Star projection: any FragmentBuilder type argument is accepted.
     */
    val itemModel: FragmentBuilder<*>
}

/*
 * A SimpleAdapter that also keeps the model type as a Class object.
 */
package app.recycler2

abstract class ClassBoundAdapter<M, VH : ItemViewHolder<in M>>(val modelClass: Class<M>, producer: ViewHolderCreator<VH>) :
        SimpleAdapter<M, VH>(producer) {

}

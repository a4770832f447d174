package multitype

/**
 * Picks the row layout of a multi-type list: the view type of an item, and the layout of a view type.
 */
interface ViewTypeSupport<T> {
    fun getLayoutId(viewType: Int): Int

    fun getItemViewType(position: Int, t: T): Int
}

package toolbar2

/**
 * Store of the toolbar state.
 */
class ToolbarHeightStore : ToolbarHeightHolder {
    /**
     * Null until a height has been set, so readers must handle that case.
     */
    override var toolbarHeight: Int? = null
}

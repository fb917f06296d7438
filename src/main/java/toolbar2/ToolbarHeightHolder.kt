package toolbar2

/**
 * Holder of the toolbar height.
 */
interface ToolbarHeightHolder {
    /**
     * Sets or gets the height of the toolbar.
     */
    var toolbarHeight: Int?
}

package app.actionsheet

/**
 * Ordinals follow declaration order, so reordering entries changes any value stored or compared by
 * ordinal.
 */
enum class ActionType {
    /**
     * Copy
     */
    COPY,

    /**
     * Save
     */
    SAVE,

    /**
     * Save as premium content
     */
    PREMIUM_SAVE,

    /**
     * Publish again
     */
    REPUBLISH,

    /**
     * Published again
     */
    REPUBLISHED,

    /**
     * Unlike its neighbours, this entry has no description.
     */
    SUMMARY,

    /**
     * Delete
     */
    DELETE,

    /**
     * Report
     */
    REPORT,

    /**
     * Block user
     */
    BLOCK_USER,

    /**
     * Pin
     */
    PIN,

    /**
     * Unpin
     */
    UNPIN,

    /**
     * Ban
     */
    BAN,

    /**
     * Boost
     */
    BOOST,

    /**
     * Make a meme
     */
    MAKE_A_MEME,

    /**
     * Chat
     */
    CHAT
}

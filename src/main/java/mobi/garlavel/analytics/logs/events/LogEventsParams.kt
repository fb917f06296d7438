/*
 * Fixed log message texts, kept in the LogMessages enum inside an otherwise empty class.
 */
package mobi.garlavel.analytics.logs.events

class LogEventsParams {
    /**
     * The text to log comes from message, not from the constant name, and the texts mix styles.
     * For example, TRIM_THREADS.message is "trim_threads", while WRONG_AMAZON_SLOTS.message is
     * "Wrong_Amznslot".
     */
    enum class LogMessages(val message: String) {
        SAVE_INSTANCE_STATE("Save instance state"),
        OUT_OF_MEMORY("Out of memory"),
        CRASH("Crash"),
        THREADS("Threads"),
        TRIM_THREADS("trim_threads"),
        UNSUPPORTED_PRECISION("Unsupported precision"),
        WRONG_AMAZON_SLOTS("Wrong_Amznslot"),
        INTERSTITIAL_LOAD_TIME("interstitial_load_time"),
        INCORRECT_VAST_VIDEO_XML("Incorrect vast video xml"),
        INCORRECT_BIDDING_TOKEN("Incorrect bidding token"),
        UNSENT_IDS_START("unsent_unreads_start"),
        RENDER_PROCESS_GONE("RenderProcessGone"),
        APPSFLYER_GENERATE_SHORT_LINK_TIMEOUT("appsflyer_shortlink_timeout"),
        APPSFLYER_GENERATE_SHORT_LINK_ERROR("appsflyer_shortlink_error"),
        APPSFLYER_GET_INVITE_TIMEOUT("appsflyer_get_invite_timeout"),
        APPSFLYER_GET_INVITE_ERROR("appsflyer_get_invite_error"),
        FEATURED_PATH_MESSAGE("featured_push_path"),
        FEATURED_SEGMENT_MESSAGE("featured_push_segment")
    }
}

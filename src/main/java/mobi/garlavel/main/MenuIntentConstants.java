package mobi.garlavel.main;

/**
 * Extra keys for menu intents. MenuIntentHandler spells the just-start key as a literal, so keep
 * the two values equal.
 */
public class MenuIntentConstants {
    public static final String INTENT_START_DATA = "intent.start_data";
    /**
     * Just start fragment with corresponding tag <br/>
     * Type: {@link java.lang.String}
     */
    public static final String INTENT_JUST_START_FRAGMENT = "intent.just.start_fragment";
    public static final String INTENT_PUT_COLLECTIVE_ANNOUNCE = "intent.put_collective_announce";
    public static final String INTENT_RESTART_FRAGMENT = "intent.restart_fragment";


}

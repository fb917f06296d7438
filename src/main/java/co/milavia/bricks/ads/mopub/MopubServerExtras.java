/*
 * String keys for server extras, the configuration values that MoPub passes to mediation adapters,
 * such as floors, placement and app IDs. Some networks use camelCase names and others use
 * snake_case, so each value must match exactly what the server sends.
 */
package co.milavia.bricks.ads.mopub;

public class MopubServerExtras {
    public static final String FLOOR_RUSD = "floor_rusd";
    public static final String FLOOR_MICROD = "floor_microd";
    public static final String PID = "pid";
    public static final String PUB_ID = "pub_id";
    public static final String PLACEMENT_ID = "placement_id";
    public static final String BLOCK_ID = "blockId";
    public static final String APP_ID = "app_id";
    public static final String AD_UNIT_ID = "adUnitId";
    public static final String SPOT_ID = "spot_id";
    public static final String SLOT_ID = "slotId";
    public static final String ACCOUNT_ID = "account_id";

    /**
     * The game and placement keys used by the Unity adapter.
     */
    public static final String UNITY_GAME_ID = "gameId";
    public static final String UNITY_PLACEMENT_ID = "placementId";
}

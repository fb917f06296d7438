// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

public final class Signals {
    private Signals() {
    }

    /**
     * This stub has no value getter and no value-based equals, so two new Api(3) objects are
     * unequal, unlike Prebid Mobile, whose signal containers compare by their int value.
     */
    public static class SingleContainerInt {
        private final int value;

        SingleContainerInt(int value) {
            this.value = value;
        }
    }

    public static final class Api extends SingleContainerInt {
        public static final Api VPAID_1 = new Api(1);
        public static final Api VPAID_2 = new Api(2);
        public static final Api MRAID_1 = new Api(3);
        public static final Api ORMMA = new Api(4);
        public static final Api MRAID_2 = new Api(5);
        public static final Api MRAID_3 = new Api(6);
        public static final Api OMID_1 = new Api(7);

        public Api(int value) {
            super(value);
        }
    }

    public static final class Protocols extends SingleContainerInt {
        public static final Protocols VAST_1_0 = new Protocols(1);
        public static final Protocols VAST_2_0 = new Protocols(2);
        public static final Protocols VAST_3_0 = new Protocols(3);
        public static final Protocols VAST_1_0_Wrapper = new Protocols(4);
        public static final Protocols VAST_2_0_Wrapper = new Protocols(5);
        public static final Protocols VAST_3_0_Wrapper = new Protocols(6);
        public static final Protocols VAST_4_0 = new Protocols(7);
        public static final Protocols VAST_4_0_Wrapper = new Protocols(8);

        public Protocols(int value) {
            super(value);
        }
    }

    public static final class PlaybackMethod extends SingleContainerInt {
        public static final PlaybackMethod AutoPlaySoundOn = new PlaybackMethod(1);
        public static final PlaybackMethod AutoPlaySoundOff = new PlaybackMethod(2);
        public static final PlaybackMethod ClickToPlay = new PlaybackMethod(3);
        public static final PlaybackMethod MouseOver = new PlaybackMethod(4);
        public static final PlaybackMethod EnterSoundOn = new PlaybackMethod(5);
        public static final PlaybackMethod EnterSoundOff = new PlaybackMethod(6);

        public PlaybackMethod(int value) {
            super(value);
        }
    }
}

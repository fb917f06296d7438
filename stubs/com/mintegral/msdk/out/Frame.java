// Stand-in for the older Mintegral SDK (com.mintegral.msdk, not served here): it has no ad to show.
package com.mintegral.msdk.out;

import java.util.List;

public class Frame {
    private final List<Campaign> campaigns;

    public Frame(List<Campaign> campaigns) {
        this.campaigns = campaigns;
    }
}

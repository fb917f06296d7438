// Stand-in for the older Mintegral SDK (com.mintegral.msdk, not served here): it has no ad to show.
package com.mintegral.msdk.out;

public class Campaign {
    private String id;

    public String getId() {
        return id;
    }
}

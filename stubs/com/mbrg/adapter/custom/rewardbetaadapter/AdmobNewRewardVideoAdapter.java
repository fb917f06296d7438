// Stand-in for Mintegral's AdMob mediation adapter (com.mbrg.adapter.custom, not served here): the class only; it holds no ad.
package com.mbrg.adapter.custom.rewardbetaadapter;

public class AdmobNewRewardVideoAdapter {
}

/*
 * Declares a class with no fields or methods.
 */
package com.rentatia.sdk.engine.mediators.adcolony.interstitial;

public class AdColonyInterstitialWrapper {
}

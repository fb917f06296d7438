// Stand-in for the AdColony SDK (com.adcolony:sdk, not served here): an internal class, searched for by type only.
package com.adcolony.sdk;

public class k_2 {
}

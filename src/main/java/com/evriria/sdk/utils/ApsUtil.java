/*
 * Reads bids out of DTBAdResponse custom parameters, turns them into a string, and finds a
 * provider's highest configured price for them. parseAPS zips three parallel lists from each
 * response into ApsBid objects. extract collects these bids across responses, and getAPSparams
 * joins their string forms. getPrice finds the ak entry whose id matches providerId. It then looks
 * up each bid's price point in that entry's APS list and keeps the maximum.
 */
package com.evriria.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.device.ads.DTBAdResponse;
import com.inmobi.media.go;
import com.inmobi.mediation.ac;
import com.inmobi.mediation.ak;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class ApsUtil {
    /**
     * Keys into the map from getDefaultDisplayAdsRequestCustomParams; each maps to a list, and
     * entries at the same index form one bid.
     */
    private static final String KEY_BIDID = "amzn_b";
    private static final String KEY_HOST = "amzn_h";
    private static final String KEY_PRICEPOINT = "amznslots";

    /**@param responses - list of APS responses
     * @return list of ApsBids extracted from the passed APS responses
     * */
    public static List<ApsBid> extract(List<DTBAdResponse> responses) {
        // A null or empty list gives null, not an empty list. A non-empty list whose responses
        // yield no bids gives an empty list.
        if (responses == null) {
            return null;
        }
        if (responses.size() <= 0) {
            return null;
        }

        List <ApsBid> bids = new ArrayList<>();
        for (DTBAdResponse dtbAdResponse : responses) {
            bids.addAll(parseAPS(dtbAdResponse));
        }
        return bids;
    }

    /**Returns aps bids in string format*/
    public static String getAPSparams(List<ApsBid> bids){
        // Each bid is followed by a comma, including the last: two bids give "p1|b1|h1,p2|b2|h2,",
        // and no bids give "".
        StringBuilder sb = new StringBuilder();

        for (ApsBid bid : bids) {
            sb.append(bid.toString())
                    .append(",");
        }
        return  sb.toString();
    }

    /**Returns the price for that aps bid if there was any or null otherwise*/
    @Nullable
    public static Double getPrice(@NonNull String providerId, @NonNull final DTBAdResponse response){
        Context context = go.c();
        if (context == null) {
            return null;
        }
        ac.a();
        List<ak> asProviders = ac.c(context);
        for (ak asProvider : asProviders) {
            // Ids are compared in string form, so providerId must match String.valueOf(id)
            // exactly.
            if (!providerId.equals(String.valueOf(asProvider.id))) {
                continue;
            }

            Double maxPrice = null;
            List<ApsBid> bids = parseAPS(response);
            for (ApsBid bid : bids) {
                Double price = null;
                if (asProvider.APS != null) {
                    for (ak.a aps : asProvider.APS) {
                        // The first APS entry with an equal price point gives the price. Bids with
                        // no match get null.
                        if (bid.pricePoint.equals(ak.a.a(aps))) {
                            price = ak.a.b(aps);
                            break;
                        }
                    }
                }
                // A null maximum is replaced by the next price, even a null one. A non-null
                // maximum is replaced only by a larger price. Prices null, 2.0, 1.5 end at 2.0.
                if (maxPrice == null || (price != null && price > maxPrice)) {
                    maxPrice = price;
                }
            }
            // Only the first provider with the matching id is used; the result is null when it has
            // no bids.
            return maxPrice;
        }
        return null;
    }

    @NonNull
    private static List<ApsBid> parseAPS(final DTBAdResponse response) {
        List<ApsBid> bids = new ArrayList<>();

        Map<String, List<String>> customTargeting = response.getDefaultDisplayAdsRequestCustomParams();
        if (customTargeting == null) {
            return bids;
        }
        List<String> bidIds = customTargeting.get(KEY_BIDID);
        List<String> hosts = customTargeting.get(KEY_HOST);
        List<String> pricePoints = customTargeting.get(KEY_PRICEPOINT);
        if (bidIds == null || bidIds.isEmpty()
                || hosts == null || hosts.isEmpty()
                || pricePoints == null || pricePoints.isEmpty()) {
            return bids;
        }

        // Lists are zipped up to the shortest, so sizes 3, 2 and 3 give at most 2 bids.
        int bidCount = Math.min(Math.min(bidIds.size(), hosts.size()), pricePoints.size());
        for (int i = 0; bidCount > i; i++) {
            // An index where any of the three values is empty is skipped entirely.
            if (TextUtils.isEmpty(bidIds.get(i))
                    || TextUtils.isEmpty(pricePoints.get(i))
                    || TextUtils.isEmpty(hosts.get(i))) {
                continue;
            }
            String bidid = bidIds.get(i);
            String pricepoint = pricePoints.get(i);
            String host = hosts.get(i);

            bids.add(new ApsBid(bidid, pricepoint, host));
        }
        return bids;
    }

    public static final class ApsBid {
        @NonNull
        public final String pricePoint;
        @NonNull
        private final String bidId;
        @NonNull
        private final String host;

        public ApsBid(@NonNull String bidid, @NonNull String pricepoint, @NonNull String host) {
            bidId = bidid;
            pricePoint = pricepoint;
            this.host = host;
        }

        @Override
        @NonNull
        public final String toString() {
            // The output order is price point, bid id, host, which differs from the constructor's
            // parameter order.
            return String.format("%s|%s|%s", pricePoint, bidId, host);
        }
    }
}

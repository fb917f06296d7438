package com.smaato.sdk.ub.prebid;

import androidx.annotation.FloatRange;

import com.smaato.sdk.core.util.Precision;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

class BidPriceConverter {

    /**
     * Counts the digits after the dot in the String.valueOf form, e.g. 0.01 gives "0.01" and so 2,
     * and 5.0 gives "5.0" and so 1. Returns 0 when there is no dot.
     */
    private int getNumberOfPrecisionDecimals(double value) {
        final String s = String.valueOf(value);
        final int indexOfDot = s.indexOf('.');
        if (indexOfDot < 0) {
            return 0;
        }
        return s.length() - 1 - indexOfDot;
    }

    /**
     * Takes the given percentage of the CPM and rounds it to the nearest multiple of {@code precision}.
     * Negative or zero results are bumped to {@code precision}.
     *
     * @param percent   The percentage of the CPM to use
     * @param cpm       The CPM
     * @param precision The step the price is rounded to
     * @return The converted price
     */
    double convertPrice(@FloatRange double percent, @FloatRange double cpm, @FloatRange double precision) {
        // Example: cpm 2.5 and percent 80 give 2.0.
        double bidValue = cpm * percent / 100;

        // round the value to a multiple of precision (e.g. round 0.456 to 0.46 if precision is 0.01)
        int roundedPrice = (int) Math.round(bidValue / precision);
        // Example: bidValue 0.456 and precision 0.01 give 45.6, which rounds to 46, so bottomPrice
        // is 0.46 and topPrice is 0.47.
        double bottomPrice = roundedPrice * precision;

        // A price that rounds to zero returns one step of precision, so the bid is never zero.
        if (Precision.equals(bottomPrice, 0, precision)) {
            return precision;
        } else {
            double topPrice = (roundedPrice + 1) * precision;

            int numberOfPrecisionDecimals = getNumberOfPrecisionDecimals(precision);
            if (numberOfPrecisionDecimals > 10) {
                // cap the number of decimals used for the MathContext
                numberOfPrecisionDecimals = 10;
            }

            double bidPrice;
            double distanceToBottom = Math.abs(bottomPrice - bidValue);
            double distanceToTop = Math.abs(topPrice - bidValue);
            // A tie goes to topPrice.
            if (distanceToBottom < distanceToTop) {
                bidPrice = bottomPrice;
            } else {
                bidPrice = topPrice;
            }

            // Multiplying by a double step can leave float noise, e.g. 3 * 0.1 is
            // 0.30000000000000004. This trims the result back to the decimals of precision.
            if (getNumberOfPrecisionDecimals(bidPrice) > numberOfPrecisionDecimals) {
                // format the result to take on only as many decimal places as value
                // of the 'precision' variable
                int numberOfDigitsBeforePeriod = String.valueOf(Math.round(bidPrice)).length();
                // MathContext counts significant digits, so the digits before the point are added
                // to the decimal count. Example: 12.34000001 with 2 decimals gives 2 + 2 = 4
                // digits, so 12.34.
                MathContext mathContext = new MathContext(numberOfDigitsBeforePeriod + numberOfPrecisionDecimals, RoundingMode.HALF_EVEN);
                BigDecimal decimal = new BigDecimal(bidPrice);
                bidPrice = decimal.round(mathContext).doubleValue();
            }

            // A negative cpm or percent can produce a negative price, and it is raised to
            // precision here.
            if (bidPrice < 0 || Precision.equals(bidPrice, 0, precision)) {
                bidPrice = precision;
            }
            return bidPrice;
        }
    }

}

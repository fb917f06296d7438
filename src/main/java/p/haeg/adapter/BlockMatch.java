/*
 * Holds the result of matching one ad against a block rule and turns it into a BlockAction and an
 * AdStateResult. The constructor stores its inputs and calls setVersion, which parses a reason
 * code out of the version string. It then calls resolveState, so stateResult reflects the fields
 * as they stood at construction. Later changes to the public fields, or another setVersion call,
 * leave stateResult unchanged until resolveState runs again. The first character of version picks
 * the action: '0' reports and '1' blocks.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdStateResult;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlockMatch {
    public final Boolean match;
    public String version;
    public Integer rdType;
    public final String originalCheckedUrl;
    public String bcid;

    public final String bidderName;
    public final Boolean needToSend;

    public AdBlockReason blockReason;

    public AdStateResult stateResult;

    @Nullable
    public AdBlockReason getBlockReason() {
        return blockReason;
    }

    /**
     * A null or empty version is ignored, so the earlier version and blockReason stay. A non-empty
     * one re-parses blockReason, which keeps the previous reason when the new string has no '#'
     * code.
     */
    public final void setVersion(@Nullable String version) {
        if (TextUtils.isEmpty(version)) return;
        this.version = version;
        parseBlockReason();
    }

    /**
     * With version left null, getAdAction returns VERIFIED whatever match is, so stateResult
     * starts as VERIFIED.
     */
    public BlockMatch(Boolean match) {
        this(match, null, null, null, null, null, null);
    }

    public BlockMatch(Boolean match, String originalCheckedUrl, String bidderName, String version, boolean needToSend) {
        this(match, originalCheckedUrl, bidderName, version, null, null, needToSend);

    }

    public BlockMatch(Boolean match, String originalCheckedUrl, String bidderName, String version, String bcid, boolean needToSend) {
        this(match, originalCheckedUrl, bidderName, version, bcid, null, needToSend);
    }

    public BlockMatch(Boolean match, String originalCheckedUrl, String bidderName, String version, String bcid, Integer rdType, Boolean needToSend) {
        this.match = match;
        this.originalCheckedUrl = originalCheckedUrl;
        this.bidderName = bidderName;
        // setVersion must run before resolveState below, because the action is computed from the
        // stored version. bcid and rdType play no part in either step.
        this.setVersion(version);
        this.bcid = bcid;
        this.rdType = rdType;
        this.needToSend = needToSend;
        resolveState();
    }

    public BlockAction resolveAction() {
        return getAdAction(false);
    }

    /**
     * checkLabeled turns a block into a report. For version "1.2#5" with needToSend true the
     * result is BLOCK_AND_SEND, or REPORT_AND_SEND when checkLabeled is true. Only match true with
     * a version starting with '0' or '1' gives anything other than VERIFIED; any other leading
     * character falls through.
     */
    public BlockAction getAdAction(boolean checkLabeled) {
        if (match != null && match) {
            if (version != null && !version.isEmpty()) {
                char v0 = version.charAt(0);
                switch (v0) {
                    case '0': {
                        return needToSend ? BlockAction.REPORT_AND_SEND : BlockAction.REPORT_ONLY;
                    }
                    case '1': {
                        if (needToSend) {
                            return checkLabeled ? BlockAction.REPORT_AND_SEND : BlockAction.BLOCK_AND_SEND;
                        } else {
                            return checkLabeled ? BlockAction.REPORT_ONLY : BlockAction.BLOCK_ONLY;
                        }
                    }
                }
            }
        }
        return BlockAction.VERIFIED;
    }

    public AdStateResult getStateResult() {
        return stateResult;
    }

    /**
     * Reverses the bidder name character by character, so "abc" becomes "cba". A null bidderName
     * makes the StringBuilder constructor throw.
     */
    public String getReversedBidder() {
        return new StringBuilder(bidderName).reverse().toString();
    }

    /**
     * A null match counts as not matched.
     */
    public boolean isMatched() {
        return match != null? match : false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockMatch blockMatch = (BlockMatch) o;
        // needToSend and stateResult are left out of equals and hashCode, so two matches that
        // differ only in those fields compare equal.
        return Objects.equals(match, blockMatch.match) && Objects.equals(bidderName, blockMatch.bidderName) && Objects.equals(version, blockMatch.version) && Objects.equals(bcid, blockMatch.bcid) && Objects.equals(rdType, blockMatch.rdType) && Objects.equals(originalCheckedUrl, blockMatch.originalCheckedUrl) && Objects.equals(blockReason, blockMatch.blockReason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(match, bidderName, version, bcid, rdType, originalCheckedUrl, blockReason);
    }

    @Override
    public String toString() {
        return "BLMatch{" +
                "match=" + match +
                ", bdmn='" + bidderName + '\'' +
                ", ver='" + version + '\'' +
                ", bcid='" + bcid + '\'' +
                ", rdType=" + rdType +
                ", needToSend=" + needToSend +
                ", originalCheckedUrl='" + originalCheckedUrl + '\'' +
                ", reason=" + blockReason +
                '}';
    }

    /**
     * Only BLOCK_ONLY and BLOCK_AND_SEND map to BLOCKED; report-only actions still yield VERIFIED.
     */
    public final void resolveState() {
        if (!isMatched()) {
            stateResult = AdStateResult.VERIFIED;
        } else {
            switch (getAdAction(false)) {
                case BLOCK_ONLY:
                case BLOCK_AND_SEND: {
                    stateResult = AdStateResult.BLOCKED;
                    break;
                }
                default: {
                    stateResult = AdStateResult.VERIFIED;
                    break;
                }
            }
        }
    }

    // the version carries the block reason code after '#'
    public final void parseBlockReason() {
        // Finds the first run of digits and dots followed by '#' and digits. For "1.4#12" the part
        // after '#', 12, goes to AdBlockReason.valueOf. A code too large for an int makes parseInt
        // throw NumberFormatException.
        Pattern pattern = Pattern.compile("([0-9]|\\.)+#\\d+");
        Matcher matcher = pattern.matcher(version);
        if (matcher.find()) {
            String group = matcher.group(0);
            if (group != null) {
                String[] data = group.split("#");
                blockReason = AdBlockReason.valueOf(Integer.parseInt(data[1]));
            }
        }
    }

}

package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.rest.RestHeader;

import java.text.SimpleDateFormat;

public class DateHeaderProvider extends RestHeader {

    private final SimpleDateFormat mFormat;

    public DateHeaderProvider(SimpleDateFormat format) {
        mFormat = format;
    }

    @Override
    public String getName() {
        return "Date";
    }

    /**
     * Formatted again on each call, so every request carries its own send time. Pattern and zone
     * come from the injected format.
     */
    @Override
    public String getValue() {
        long currentTime = System.currentTimeMillis();
        return mFormat.format(currentTime);
    }
}

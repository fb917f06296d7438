/*
 * Extends Route for views in a recycling adapter by also mapping each item's root view to its
 * image request, so the request can be found when that view goes to the scrap heap. The
 * two-argument start records the mapping only when the base start accepted the request; the
 * one-argument start only logs and delegates, so it records nothing. removeRequest, cancelAll and
 * dispose keep the map in step with the base map, and onMovedToScrapHeap cancels the mapped
 * request and then informs the optional listener.
 */
package mobi.garlavel.studio.route;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class AdapterRoute extends Route {

    public static final String TAG = "AdapterRoute";
    /**
     * Keyed by the item view passed to start; the values are the same request objects held in the
     * base map.
     */
    public final Map<View, RouteRequest> requests2 = new HashMap<>();
    public RequestMovedListener requestMovedListener;

    public AdapterRoute(Context context, RouteLayouter layouter, RouteManager.RouteLoaderFactory loaderFactory, int threadCount, int connectionTimeout) {
        super(context, layouter, loaderFactory, threadCount, connectionTimeout);
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
        requests2.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        requests2.clear();
    }

    @Override
    public void removeRequest(ImageView key, RouteRequest request) {
        super.removeRequest(key, request);

        if (request == null) {
            return;
        }

        View target2 = null;

        // Linear search by value, because this map is keyed by item view while removal arrives
        // with the image view and the request.
        for (Map.Entry<View, RouteRequest> entry : requests2.entrySet()) {
            if (request.equals(entry.getValue())) {
                target2 = entry.getKey();
                break;
            }
        }

        if (target2 != null) {
            requests2.remove(target2);
        }
    }

    public void onMovedToScrapHeap(View target2) {
        final RouteRequest request = requests2.get(target2);

        if (request != null) {
            // cancel acts on the request's image view and, through the overridden removeRequest,
            // also drops this map entry when the base map holds that request.
            cancel(request.getTarget());

            if (requestMovedListener != null) {
                requestMovedListener.onTargetMovedToScrapHeap(request, target2);
            }
        }
    }

    public void setRequestMovedListener(RequestMovedListener listener) {
        requestMovedListener = listener;
    }

    public boolean start(RouteRequest request, View target2) {
        boolean start = super.start(request);

        if (start) {
            requests2.put(target2, request);
        }

        return start;
    }

    /**
     * don't use this method in mAdapter because of non-working scrap heap
     */
    @Override
    public boolean start(RouteRequest request) {
        Log.e(TAG, "In mAdapter route you need to use full(RouteRequest request, View rootView) instead of this variant, because of non-working scrap heap requests cancel");
        return super.start(request);
    }

    public interface RequestMovedListener<Req extends RouteRequest> {
        void onTargetMovedToScrapHeap(Req request, View target2);
    }
}

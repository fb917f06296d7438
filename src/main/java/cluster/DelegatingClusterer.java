/*
 * Passes every Clusterer operation through to the wrapped clusterer except lock and unlock. Those
 * two act on this object's own LockedClusterer lock, not on the delegate's lock. It reports itself
 * as not camera aware and ignores camera changes.
 */
package cluster;

import com.google.android.gms.maps.model.CameraPosition;

import maps.cluster.Cluster;
import maps.cluster.ClusterItem;

import java.util.Set;

public class DelegatingClusterer<T extends ClusterItem> extends LockedClusterer<T> implements CameraAwareClusterer<T> {
    private Clusterer<T> delegate;

    @Override
    public boolean isCameraAware() {
        // This matches the empty onCameraChange below.
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    public DelegatingClusterer(Clusterer<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void removeItem(T clusterItem) {
        this.delegate.removeItem(clusterItem);
    }

    @Override
    public int getPixelSize() {
        return this.delegate.getPixelSize();
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public void addItem(T clusterItem) {
        this.delegate.addItem(clusterItem);
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float i) {
        return this.delegate.getClusters(i);
    }
}

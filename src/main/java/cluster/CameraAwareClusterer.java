/*
 * A clusterer that can report whether it is camera aware and that receives camera position
 * changes.
 */
package cluster;

import com.google.android.gms.maps.model.CameraPosition;

import maps.cluster.ClusterItem;

public interface CameraAwareClusterer<T extends ClusterItem> extends Clusterer<T> {
    boolean isCameraAware();

    void onCameraChange(CameraPosition cameraPosition);
}

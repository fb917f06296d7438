/*
 * Groups map items by on-screen distance at a given zoom. Each item is wrapped with its projected
 * point and kept in two places: a hash set, which drives iteration, and a unit-square quadtree,
 * which answers box searches. Both are updated together under the quadtree's monitor. Each
 * unvisited visible item becomes a cluster of everything within a pixel-sized box around it, and
 * neighbours go to the nearest such centre. Items that are invisible or have no neighbours are
 * emitted as single-item clusters. When a pass yields more than 20 clusters, the pass repeats with
 * a larger box.
 */
package cluster;

import app.geometry.Point2;
import app.geometry.Rect2;
import quadtree.QuadTree;
import com.google.android.gms.maps.model.LatLng;
import maps.cluster.Cluster;
import maps.cluster.ClusterItem;
import projection.Projection2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DistanceClusterer<T extends ClusterItem> extends LockedClusterer<T> {

    private static final Projection2 PROJECTION = new Projection2(1.0);

    private int pixelSize = 120;
    /**
     * The tree spans 0 to 1 on both axes, and computeClusters searches it with boxes in these same
     * unit coordinates.
     */
    private final QuadTree<ClusterItemWrapper<T>> quadTree = new QuadTree<>(0.0, 1.0, 0.0, 1.0);
    private final Collection<ClusterItemWrapper<T>> items = new HashSet<>();

    static Projection2 getProjection() {
        return PROJECTION;
    }

    /**
     * Ignores both arguments and returns the live item set, which computeClusters iterates while
     * holding the quadtree monitor.
     */
    protected Collection<ClusterItemWrapper<T>> getWrappers(final QuadTree<ClusterItemWrapper<T>> quadTree, final float i) {
        return this.items;
    }

    /**
     * Builds a square of side d centred on the point. For centre (0.5, 0.5) and d of 0.1, x and y
     * both run from 0.45 to 0.55.
     */
    private Rect2 getBounds(Point2 point2, double d) {
        double d2 = d / 2.0;
        return new Rect2(point2.x - d2, point2.x + d2, point2.y - d2, point2.y + d2);
    }

    private double distanceSquared(Point2 point2, Point2 point22) {
        return ((point2.x - point22.x) * (point2.x - point22.x)) + ((point2.y - point22.y) * (point2.y - point22.y));
    }

    @Override
    public void removeItem(T clusterItem) {
        // A freshly built wrapper matches the stored one, because wrapper equality and hashing use
        // only the item.
        ClusterItemWrapper<T> clusterItemWrapper = new ClusterItemWrapper<>(clusterItem);
        synchronized (this.quadTree) {
            this.items.remove(clusterItemWrapper);
            this.quadTree.remove(clusterItemWrapper);
        }
    }

    @Override
    public int getPixelSize() {
        return this.pixelSize;
    }

    @Override
    public void clear() {
        synchronized (this.quadTree) {
            this.items.clear();
            this.quadTree.clear();
        }
    }

    @Override
    public void addItem(T clusterItem) {
        ClusterItemWrapper<T> clusterItemWrapper = new ClusterItemWrapper<>(clusterItem);
        synchronized (this.quadTree) {
            this.items.add(clusterItemWrapper);
            this.quadTree.add(clusterItemWrapper);
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float f) {
        return computeClusters(f, this.pixelSize);
    }

    /**
     * The value d converts size pixels into unit coordinates for a world 256·2^zoom pixels wide,
     * with zoom truncated. For example, size 120 at zoom 10 gives 120 / 262144, about 0.00046.
     * Each retry adds 15 pixels, so starting from 120 the passes run 120, 135, and so on up to
     * 510. That makes at most 27 passes, and the 510 result is returned whatever its count.
     */
    private Set<? extends Cluster<T>> computeClusters(float f, int size) {
        double d = size / (256.0d * Math.pow(2.0d, (int) f));
        // The result clusters collect in hashSet2. The set hashSet marks items already placed. The
        // map hashMap holds each placed item's squared distance to its centre, and hashMap2 holds
        // the cluster that owns each item.
        Set hashSet2 = new HashSet();
        Set hashSet = new HashSet();
        Map hashMap = new HashMap();
        Map hashMap2 = new HashMap();
        synchronized (this.quadTree) {
            for (ClusterItemWrapper t : getWrappers(this.quadTree, f)) {
                if (!hashSet.contains(t)) {
                    // Invisible items are marked selected and emitted alone with distance 0, so no
                    // later cluster can claim them.
                    if (!ClusterItemWrapper.getItem(t).isVisible()) {
                        ClusterItemWrapper.getItem(t).setSelected(true);
                        hashSet2.add(t);
                        hashSet.add(t);
                        hashMap.put(t, 0.0);
                    } else {
                        Rect2 r2 = getBounds(t.getPoint(), d);
                        Collection<ClusterItemWrapper<T>> f2 = this.quadTree.search(r2);

                        // A single hit leaves t as a single-item cluster at distance 0.
                        if (f2.size() == 1) {
                            hashSet2.add(t);
                            hashSet.add(t);
                            hashMap.put(t, 0.0d);
                        } else {
                            StaticCluster staticCluster = new StaticCluster<>(ClusterItemWrapper.getItem(t).getPosition());
                            hashSet2.add(staticCluster);
                            for (ClusterItemWrapper t2 : f2) {
                                if (!ClusterItemWrapper.getItem(t2).isVisible()) {
                                    ClusterItemWrapper.getItem(t2).setSelected(true);
                                    hashSet2.add(t2);
                                    hashMap.put(t2, 0.0);
                                    continue;
                                }
                                // An item emitted alone earlier has a distance but no owning
                                // cluster, so it is never moved. Any item that is moved is removed
                                // from its old cluster, and that old cluster stays in the result.
                                Double valueOf = (Double) hashMap.get(t2);
                                double distanceSquared = distanceSquared(t2.getPoint(), t.getPoint());
                                if (valueOf != null) {
                                    // Keep the item in its current cluster unless this one is at least as close
                                    if (valueOf < distanceSquared || hashMap2.get(t2) == null) {
                                        continue;
                                    }
                                    ((StaticCluster) hashMap2.get(t2)).removeItem(ClusterItemWrapper.getItem(t2));
                                }
                                hashMap.put(t2, Double.valueOf(distanceSquared));
                                staticCluster.addItem(ClusterItemWrapper.getItem(t2));
                                hashMap2.put(t2, staticCluster);
                            }
                            // Every hit counts as visited, including hits that stayed in another
                            // cluster, so none of them starts its own cluster later.
                            hashSet.addAll(f2);
                        }
                    }
                }
            }
        }
        // Too many clusters: retry with a larger radius
        return (hashSet2.size() <= 20 || size >= 500) ? hashSet2 : computeClusters(f, size + 15);
    }

    /**
     * A single-item cluster view of one item. Its position and projected point are captured at
     * construction and are not refreshed if the item later moves.
     */
    static class ClusterItemWrapper<T extends ClusterItem> implements QuadTree.Item, Cluster<T> {
        private final T item;
        private final Point2 projected;
        private final LatLng position;
        private Set<T> items;

        static ClusterItem getItem(ClusterItemWrapper clusterItemWrapper) {
            return clusterItemWrapper.item;
        }

        private ClusterItemWrapper(T t) {
            this.item = t;
            this.position = t.getPosition();
            this.projected = DistanceClusterer.getProjection().toPoint(this.position);
            this.items = Collections.singleton(t);
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public LatLng getPosition() {
            return this.position;
        }

        @Override
        public Point2 getPoint() {
            return this.projected;
        }

        @Override
        public Set<T> getItems() {
            return this.items;
        }

        /**
         * Hashing and equality use only the wrapped item, so the item set keeps one wrapper per
         * item.
         */
        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof ClusterItemWrapper)) {
                return false;
            }
            return ((ClusterItemWrapper) object).item.equals(this.item);
        }
    }

}

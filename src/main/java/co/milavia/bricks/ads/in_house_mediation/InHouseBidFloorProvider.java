/*
 * Supplies the in-house mediation bid floor as a double.
 */
package co.milavia.bricks.ads.in_house_mediation;

public interface InHouseBidFloorProvider {
    double getBidFloor();
}

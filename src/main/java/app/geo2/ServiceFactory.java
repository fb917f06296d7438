/*
 * Supplies a PermissionFlow built by the given GeoControllerFactory from the geo criterion and a
 * permission-flow provider, and rejects a null result through Dagger's provides check.
 */
package app.geo2;

import app.geo.permission.ActivityPermissionFlow;
import app.geo.permission.PermissionFlow;

import geo.GeoCriterion;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceFactory {
  public static PermissionFlow provideService(GeoControllerFactory controllerFactory, GeoCriterion criterion, Provider<ActivityPermissionFlow> permissionFlow) {
    return Preconditions.checkNotNullFromProvides(controllerFactory.create(criterion, permissionFlow));
  }
}

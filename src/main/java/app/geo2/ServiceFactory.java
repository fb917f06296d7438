package app.geo2;

import app.geo.permission.ActivityPermissionFlow;
import app.geo.permission.PermissionFlow;

import geo.GeoCriterion;

import yy.a_2;

import zy.c_2;
import zy.e_2;

public final class ServiceFactory implements c_2<PermissionFlow> {
  /**
   * permissionFlow is handed to create unresolved, so create decides when to obtain the
   * ActivityPermissionFlow.
   */
  public static PermissionFlow provideService(GeoControllerFactory controllerFactory, GeoCriterion criterion, a_2<ActivityPermissionFlow> permissionFlow) {
    return e_2.d(controllerFactory.create(criterion, permissionFlow));
  }
}

package garnevex;

/**
 * This class holds no bindings; GarneVexComponent builds every object from its dependencies and
 * activity.
 */
public final class GarneVexModule {}

package teldedex.commons.unit;

/**
 * Compass directions; north is +y and east is +x.
 */
public enum DirectionUnit {

    NORTH,
    SOUTH,
    EAST,
    WEST,
    NORTH_EAST,
    NORTH_WEST,
    SOUTH_EAST,
    SOUTH_WEST;
}

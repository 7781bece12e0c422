/*
 * Number of spatial dimensions a shape reports: two or three.
 */
package teldedex.commons.unit;

public enum DimensionUnit {

    TWO,
    THREE;
}

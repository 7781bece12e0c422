/*
 * Declares the shared operations: translate, scale, copy, boundedness and bounds list.
 */
package teldedex.geometry;

import java.util.List;

public interface Geometry {

    Geometry translate(double... vector);

    Geometry scale(double k);

    Geometry copy();

    boolean isBounded();

    List<?> getBounds();
}

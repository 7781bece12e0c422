/*
 * Extends Geometry with a ShapeUnit kind and a DimensionUnit, and narrows scale, translate and
 * copy to return Shape so subtypes can narrow further.
 */
package teldedex.geometry;

import java.util.List;

import teldedex.commons.unit.DimensionUnit;

public interface Shape extends Geometry {
 
    ShapeUnit getShapeUnit();
    
    DimensionUnit getDimensionUnit();
    
    @Override
    Shape scale(double factor);
        
    @Override
    Shape translate(double... offset);

    @Override
    List<?> getBounds();

    @Override
    boolean isBounded();
    
    @Override
    Shape copy();
}

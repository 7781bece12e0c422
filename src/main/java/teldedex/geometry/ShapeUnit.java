package teldedex.geometry;

/**
 * The ENVELOPE constant stands for an axis-aligned bounding box.
 */
public enum ShapeUnit {

    /**
     * An envelope or axis-aligned bounding box (BBox).
     */
    ENVELOPE, 
    /**
     * The remaining constants match the shape interfaces and factory methods by name.
     */
    CIRCLE, 
    PLANE, 
    LINE, 
    SEGMENT, 
    SPHERE, 
    POLYGON;

}

/*
 * Declares one accessor that returns an array of geometry type strings.
 */
package app.geometry;

public interface GeometryTypeSource {
    String[] getGeometryType();
}

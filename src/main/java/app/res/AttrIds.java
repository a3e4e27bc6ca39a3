/*
 * Holds two fixed arrays of integer attribute IDs, and nothing in this class reads or changes
 * them.
 */
package app.res;

public abstract class AttrIds {

    public static final int[] attrIdsA = new int[]{
            2130903618,
            2130904009
    };

    public static final int[] attrIdsB = new int[]{
            16842931,
            2130903630,
            2130903631,
            2130903632,
            2130903677,
            2130903686,
            2130903687
    };
}

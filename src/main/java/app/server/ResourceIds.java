/*
 * Holds two constant arrays of fixed integer resource identifiers.
 */
package app.server;

public final class ResourceIds {
    public static final int[] attrIds = {2130969028, 2130969029, 2130969030};

    public static final int[] extraAttrIds = {2130969002};
}

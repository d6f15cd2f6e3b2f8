// Stand-in for AndroidAutoSize (me.jessyan.autosize.unit.Subunits): only the members this app calls.
package me.jessyan.autosize.unit;

public enum Subunits {
    /** No subunit: xdpi is left alone. */
    NONE,
    /** Millimetres (TypedValue.COMPLEX_UNIT_MM) count as design-size units. */
    MM
}

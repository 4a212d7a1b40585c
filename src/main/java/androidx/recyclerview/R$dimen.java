/*
 * Resource ids for fast-scroll dimensions: default thickness, margin and minimum range.
 */
package androidx.recyclerview;

public final class R$dimen {
    public static final int fastscroll_default_thickness = 2131166123;
    public static final int fastscroll_margin = 2131166124;
    public static final int fastscroll_minimum_range = 2131166125;
}

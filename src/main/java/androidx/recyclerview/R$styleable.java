/*
 * Attribute id arrays for styleable groups, plus index constants into the RecyclerView array. A
 * TypedArray obtained with that array is read at these positions. For example,
 * RecyclerView_spanCount is 10, so the span count is the eleventh entry. The index constants must
 * stay in step with the array order, or each read picks up a different attribute. Only the
 * RecyclerView group has index constants here.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 2130968616};
    public static final int[] FontFamily = {2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968958, 2130968966, 2130968967, 2130968968, 2130969464};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
    /**
     * Twelve entries, matching the indices 0 through 11 declared below.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969057, 2130969272, 2130969312, 2130969319};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}

/*
 * Integer ids, one per data-binding variable name, that binding code and the mapper match against
 * in place of strings. Each value must stay unique: a lookup by id cannot tell apart two names
 * sharing a number.
 */
package res;

/**
 * Data-binding variable ids. 0 to 19 are the names the DataBinderMapperImpl classes look up by id; the
 * variables of the present binding Impls follow.
 */
public class BR {
    /**
     * Id 0 is the one androidx data binding uses for "every property changed", so no named
     * variable may take it.
     */
    public static final int _all = 0;
    public static final int category = 1;
    public static final int commentVo = 2;
    public static final int course = 3;
    public static final int currTab = 4;
    public static final int downLoadType = 5;
    public static final int note = 6;
    public static final int painting = 7;
    public static final int paintingViewModel = 8;
    public static final int post = 9;
    public static final int praise = 10;
    public static final int sign = 11;
    public static final int sort = 12;
    public static final int subComment = 13;
    public static final int tab = 14;
    public static final int topic = 15;
    public static final int user = 16;
    public static final int viewModel = 17;
    public static final int vip = 18;
    public static final int work = 19;
    /**
     * The second block carries on straight after 19, with ids 20 to 34 and no gaps.
     */
    public static final int dataObject = 20;
    public static final int detailData = 21;
    public static final int fragmentViewModel = 22;
    public static final int paintingDetail = 23;
    public static final int presenter = 24;
    public static final int subscribed = 25;
    public static final int categoryName = 26;
    public static final int detail = 27;
    public static final int item = 28;
    public static final int model = 29;
    public static final int selectedTab = 30;
    public static final int sortTab = 31;
    public static final int viewObject = 32;
    public static final int vm = 33;
    /**
     * This is the highest id in use, so a new variable would take 35.
     */
    public static final int qrUrl = 34;
}

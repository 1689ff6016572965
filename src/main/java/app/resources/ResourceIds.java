/*
 * Holds attribute-id arrays and the positions of their entries, laid out the way Android styleable
 * data is: an array lists attribute ids, and an index constant gives a position both in that array
 * and in the TypedArray obtained with it. The first block writes the arrays as literals next to
 * index constants named after them. The second block re-exports values from the app's generated R
 * class under the names callers use: styleable arrays, styleable indexes, view ids and two color
 * ids. Nothing here changes after class initialization. An index only means something with its own
 * array, since several arrays share ids at different positions.
 */
package app.resources;

/**
 * Attribute id arrays and the indexes of their entries. Each array is named after its first attribute id
 * (plus a distinguishing attribute id where two arrays start alike); each index is named after its array.
 */
public final class ResourceIds {
    /**
     * Twelve consecutive ids, so each position is the offset from the first id:
     * attrs7f04004eIndex5 is 5 and reads 2130968659. Index constants 0 through 11 are declared
     * further down, one for each entry.
     */
    public static final int[] attrs7f04004e = {2130968654, 2130968655, 2130968656, 2130968657, 2130968658,
            2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665};
    /**
     * Index constants are declared interleaved with the arrays and in no array order. Order has no
     * effect because each is a static final int with a literal value. Such a constant is copied
     * into every class that reads it, so a changed value only reaches callers that are recompiled.
     */
    public static final int attrs7f04041cIndex3 = 3;
    /**
     * Eight ascending ids with gaps between them, so a position is not an offset here: index 4
     * reads 2130969084. Indexes 0 through 7 are all declared.
     */
    public static final int[] attrs7f04005a = {2130968666, 2130968740, 2130968741, 2130968860, 2130969084,
            2130969085, 2130969243, 2130969575};
    /**
     * Position 2 of the seven-entry attrs7f040005, which is 2130968583. That array has index
     * constants for 0, 2, 3, 4 and 5, and none for 1 or 6.
     */
    public static final int attrs7f040005Index2 = 2;
    /**
     * Six ids. Its indexes 0 through 5 are all declared, for example attrs7f04041cIndex3 reads
     * 2130969667. Every array here is in ascending order. Inserting an id anywhere but the end
     * moves every later entry one place and leaves the index constants pointing at the wrong
     * attributes.
     */
    public static final int[] attrs7f04041c = {2130969628, 2130969629, 2130969666, 2130969667, 2130969800,
            2130969818};
    /**
     * The last position of the fifteen-entry attrs01010121, which is 2130969288. Valid positions
     * for that array run 0 to 14.
     */
    public static final int attrs01010121Index14 = 14;
    /**
     * Sixteen consecutive ids with indexes 0 through 15 all declared. Index 15 reads 2130970031,
     * the last entry.
     */
    public static final int[] attrs7f0405a0 = {2130970016, 2130970017, 2130970018, 2130970019, 2130970020,
            2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029,
            2130970030, 2130970031};
    /**
     * Position 5 of attrs7f0402ca, which is 2130969295. Only indexes 1, 4 and 5 exist for that
     * array.
     */
    public static final int attrs7f0402caIndex5 = 5;
    /**
     * One id, so a TypedArray obtained with it has length 1 and only attrs7f0404e2Index0 is a
     * valid position.
     */
    public static final int[] attrs7f0404e2 = {2130969826};
    /**
     * Position 3 of the five-entry attrs7f04013eWith7f0402f1, which is 2130969430. The same id is
     * at position 2 in attrs7f04013e, so using this constant with that array would read 2130969776
     * instead.
     */
    public static final int attrs7f04013eWith7f0402f1Index3 = 3;
    /**
     * Six ascending ids with indexes 0 through 5 declared. Its entry 2130969343 is the id that
     * attrs7f0402fa skips.
     */
    public static final int[] attrs7f0401bf = {2130969023, 2130969196, 2130969238, 2130969287, 2130969343,
            2130969514};
    public static final int attrs7f04041cIndex4 = 4;
    /**
     * Four consecutive ids. attrs7f0401baIndex0 to Index3 cover every entry.
     */
    public static final int[] attrs7f0401ba = {2130969018, 2130969019, 2130969020, 2130969021};
    public static final int attrs7f040005Index3 = 3;
    /**
     * Fifteen consecutive ids, 2130969202 to 2130969216, with indexes 0 through 14 all declared.
     */
    public static final int[] attrs7f040272 = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215
            , 2130969216};
    public static final int attrs7f04013eWith7f0402f1Index4 = 4;
    /**
     * Seven consecutive ids. Index constants exist only for positions 0 and 2 to 5.
     */
    public static final int[] attrs7f040005 = {2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
            2130968586, 2130968587};
    /**
     * The only position of the one-entry attrs7f040441.
     */
    public static final int attrs7f040441Index0 = 0;
    /**
     * Three consecutive ids with indexes 0 to 2.
     */
    public static final int[] attrs7f0401f3 = {2130969075, 2130969076, 2130969077};
    public static final int attrs7f04041cIndex5 = 5;
    /**
     * Four ids in two consecutive pairs: index 2 reads 2130969907. All four indexes are declared.
     */
    public static final int[] attrs7f040467 = {2130969703, 2130969705, 2130969907, 2130969909};
    public static final int attrs7f040005Index4 = 4;
    /**
     * Four ascending ids with indexes 0 to 3 declared.
     */
    public static final int[] attrs7f0402a2 = {2130969250, 2130969278, 2130969870, 2130969927};
    /**
     * Position 0 of attrs7f04029c. Its declared indexes run 0 to 4, with none for the sixth entry.
     */
    public static final int attrs7f04029cIndex0 = 0;
    /**
     * Three consecutive ids, indexes 0 to 2.
     */
    public static final int[] attrs7f040234 = {2130969140, 2130969141, 2130969142};
    public static final int attrs7f04001cIndex0 = 0;
    /**
     * Four consecutive ids, indexes 0 to 3.
     */
    public static final int[] attrs7f040010 = {2130968592, 2130968593, 2130968594, 2130968595};
    public static final int attrs7f040005Index5 = 5;
    /**
     * Three consecutive ids, indexes 0 to 2.
     */
    public static final int[] attrs7f040014 = {2130968596, 2130968597, 2130968598};
    public static final int attrs7f04029cIndex1 = 1;
    /**
     * Five consecutive ids, indexes 0 to 4.
     */
    public static final int[] attrs7f040017 = {2130968599, 2130968600, 2130968601, 2130968602, 2130968603};
    public static final int attrs7f04001cIndex1 = 1;
    /**
     * The first nine entries are ids far below the rest and the last six are in the app's range.
     * Ascending order puts all the small ones first, so positions 0 to 8 hold them and 9 to 14
     * hold 2130969112 and after.
     */
    public static final int[] attrs01010121 = {16843041, 16843087, 16843088, 16843091, 16843092, 16843094,
            16843104, 16843296, 16843364, 2130969112, 2130969282, 2130969283, 2130969284, 2130969286, 2130969288};
    public static final int attrs7f040092Index0 = 0;
    /**
     * Six consecutive ids, 2130969244 to 2130969249.
     */
    public static final int[] attrs7f04029c = {2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249};
    public static final int attrs7f0405a0Index0 = 0;
    /**
     * Thirty-five entries with indexes 0 through 34 all declared. After the single small id at
     * position 0, the run climbs by one until 2130968785 at index 11 and then jumps, so index 12
     * reads 2130968821, not 2130968786.
     */
    public static final int[] attrs01010098 = {16842904, 2130968775, 2130968776, 2130968777, 2130968778,
            2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968821, 2130968822,
            2130968823, 2130968824, 2130968825, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914,
            2130968915, 2130968916, 2130968917, 2130969223, 2130969232, 2130969233, 2130969281, 2130969427, 2130969597,
            2130969902, 2130969903, 2130970033};
    public static final int attrs7f04029cIndex2 = 2;
    /**
     * Three consecutive ids. Only indexes 1 and 2 are declared.
     */
    public static final int[] attrs7f0402b3 = {2130969267, 2130969268, 2130969269};
    public static final int attrs7f040092Index1 = 1;
    /**
     * Three widely spaced ids. Only indexes 1 and 2 are declared, reading 2130969827 and
     * 2130970004.
     */
    public static final int[] attrs7f0402c5 = {2130969285, 2130969827, 2130970004};
    public static final int attrs7f0405a0Index1 = 1;
    /**
     * Six consecutive ids whose declared indexes are 1, 4 and 5.
     */
    public static final int[] attrs7f0402ca = {2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295};
    public static final int attrs7f0401f3Index0 = 0;
    /**
     * Two ids with indexes 0 and 1.
     */
    public static final int[] attrs7f04001c = {2130968604, 2130968605};
    public static final int attrs7f04029cIndex3 = 3;
    /**
     * Seven ids that skip 2130969343 between positions 4 and 5, so index 5 reads 2130969344 and
     * index 6 reads 2130969345. Indexes 0 through 6 are declared.
     */
    public static final int[] attrs7f0402fa = {2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
            2130969344, 2130969345};
    public static final int attrs7f0402faIndex0 = 0;
    /**
     * Seven ascending ids with indexes 0 to 6 declared. Positions 1 and 2, and 4 and 5, are
     * consecutive pairs.
     */
    public static final int[] attrs7f040107 = {2130968839, 2130969471, 2130969472, 2130969801, 2130969953,
            2130969954, 2130969976};
    public static final int attrs7f040092Index2 = 2;
    /**
     * Four ids with indexes 0 to 3.
     */
    public static final int[] attrs7f0401d2 = {2130969042, 2130969256, 2130969668, 2130969938};
    public static final int attrs7f0405a0Index2 = 2;
    /**
     * Four consecutive ids with indexes 0 to 3.
     */
    public static final int[] attrs7f0403fe = {2130969598, 2130969599, 2130969600, 2130969601};
    public static final int attrs7f0401f3Index1 = 1;
    /**
     * Three consecutive ids with indexes 0 to 2.
     */
    public static final int[] attrs7f040025 = {2130968613, 2130968614, 2130968615};
    public static final int attrs7f04029cIndex4 = 4;
    /**
     * Four ids. Indexes 0, 2 and 3 are declared for it. attrs7f04013eLeadIndex0, 2 and 3 hold the
     * same three numbers.
     */
    public static final int[] attrs7f04013e = {2130968894, 2130968980, 2130969430, 2130969776};
    public static final int attrs7f0402faIndex1 = 1;
    /**
     * attrs7f04013e with 2130969277 inserted at position 2, pushing 2130969430 and 2130969776 one
     * place later, to 3 and 4. Indexes 0 through 4 are declared.
     */
    public static final int[] attrs7f04013eWith7f0402bd = {2130968894, 2130968980, 2130969277, 2130969430, 2130969776};
    public static final int attrs7f040092Index3 = 3;
    /**
     * Shares 2130968980, 2130969430 and 2130969776 with attrs7f04013e, but at positions 0, 2 and
     * 3. Only index 1 is declared, reading 2130969327.
     */
    public static final int[] attrs7f040194 = {2130968980, 2130969327, 2130969430, 2130969776};
    public static final int attrs7f0405a0Index3 = 3;
    /**
     * attrs7f04013e with 2130969329 inserted at position 2. Its declared indexes are 1 through 4,
     * with none for position 0.
     */
    public static final int[] attrs7f04013eWith7f0402f1 = {2130968894, 2130968980, 2130969329, 2130969430, 2130969776};
    public static final int attrs7f0401f3Index2 = 2;
    /**
     * Five ascending ids with indexes 0 to 4.
     */
    public static final int[] attrs7f040092 = {2130968722, 2130969814, 2130969863, 2130969937, 2130969999};
    public static final int attrs7f0402faIndex2 = 2;
    /**
     * Five consecutive ids with indexes 0 to 4.
     */
    public static final int[] attrs7f040028 = {2130968616, 2130968617, 2130968618, 2130968619, 2130968620};
    public static final int attrs7f040092Index4 = 4;
    /**
     * One id. Only position 0 exists.
     */
    public static final int[] attrs7f04046d = {2130969709};
    public static final int attrs7f0405a0Index4 = 4;
    /**
     * One id. Only position 0 exists.
     */
    public static final int[] attrs7f040463 = {2130969699};
    public static final int attrs01010098Index0 = 0;
    /**
     * Two consecutive ids with indexes 0 and 1.
     */
    public static final int[] attrs7f0404a6 = {2130969766, 2130969767};
    public static final int attrs7f0402faIndex3 = 3;
    /**
     * Seven ascending ids with indexes 0 to 6 declared. Positions 1 and 2 are a consecutive pair.
     */
    public static final int[] attrs7f040247 = {2130969159, 2130969251, 2130969252, 2130969296, 2130969704, 2130969771,
            2130969908};
    public static final int attrs7f0405a0Index5 = 5;
    /**
     * Five ids. 2130969025, missing between positions 0 and 1, is the first entry of
     * attrs7f0401c1. Indexes 0 to 4 are declared.
     */
    public static final int[] attrs7f0401c0 = {2130969024, 2130969026, 2130969199, 2130969504, 2130969781};
    public static final int attrs7f040467Index0 = 0;
    /**
     * Eight ids with indexes 0 to 7 declared. Positions 1 to 4 are consecutive, 2130969332 to
     * 2130969335.
     */
    public static final int[] attrs7f0401c1 = {2130969025, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969509, 2130969587, 2130969662};
    public static final int attrs01010098Index1 = 1;
    /**
     * Four ascending ids with indexes 0 to 3.
     */
    public static final int[] attrs7f0401c3 = {2130969027, 2130969115, 2130969201, 2130969788};
    public static final int attrs7f0402faIndex4 = 4;
    /**
     * Two ids with indexes 0 and 1.
     */
    public static final int[] attrs7f0400e0 = {2130968800, 2130969039};
    /**
     * From here on only index constants follow. Each is the position of one entry in the array its
     * name carries.
     */
    public static final int attrs7f040028Index0 = 0;
    public static final int[] attrs7f040441 = {2130969665};
    public static final int attrs7f0405a0Index6 = 6;
    public static final int attrs7f040467Index1 = 1;
    public static final int attrs01010098Index2 = 2;
    public static final int attrs7f0402faIndex5 = 5;
    public static final int attrs7f040028Index1 = 1;
    public static final int attrs7f0405a0Index7 = 7;
    public static final int attrs7f040467Index2 = 2;
    public static final int attrs01010098Index3 = 3;
    public static final int attrs7f0402faIndex6 = 6;
    public static final int attrs7f040028Index2 = 2;
    public static final int attrs7f0405a0Index8 = 8;
    public static final int attrs7f040467Index3 = 3;
    public static final int attrs01010098Index4 = 4;
    public static final int attrs7f040028Index3 = 3;
    public static final int attrs7f0405a0Index9 = 9;
    public static final int attrs01010098Index5 = 5;
    public static final int attrs7f040107Index0 = 0;
    public static final int attrs7f040028Index4 = 4;
    public static final int attrs7f0405a0Index10 = 10;
    public static final int attrs7f0402a2Index0 = 0;
    public static final int attrs01010098Index6 = 6;
    public static final int attrs7f040107Index1 = 1;
    public static final int attrs7f0405a0Index11 = 11;
    public static final int attrs7f0402a2Index1 = 1;
    public static final int attrs01010098Index7 = 7;
    public static final int attrs7f040107Index2 = 2;
    public static final int attrs7f04046dIndex0 = 0;
    public static final int attrs7f0405a0Index12 = 12;
    public static final int attrs7f0402a2Index2 = 2;
    public static final int attrs01010098Index8 = 8;
    public static final int attrs7f040107Index3 = 3;
    public static final int attrs7f0405a0Index13 = 13;
    public static final int attrs7f0402a2Index3 = 3;
    public static final int attrs01010098Index9 = 9;
    public static final int attrs7f040107Index4 = 4;
    public static final int attrs7f040463Index0 = 0;
    public static final int attrs7f0405a0Index14 = 14;
    public static final int attrs01010098Index10 = 10;
    public static final int attrs7f040107Index5 = 5;
    public static final int attrs7f0405a0Index15 = 15;
    public static final int attrs7f040234Index0 = 0;
    public static final int attrs01010098Index11 = 11;
    public static final int attrs7f040107Index6 = 6;
    public static final int attrs7f0404a6Index0 = 0;
    public static final int attrs7f040234Index1 = 1;
    public static final int attrs01010098Index12 = 12;
    public static final int attrs7f0404a6Index1 = 1;
    public static final int attrs7f0404e2Index0 = 0;
    public static final int attrs7f040234Index2 = 2;
    public static final int attrs01010098Index13 = 13;
    public static final int attrs7f0401d2Index0 = 0;
    /**
     * The last position of attrs01010098Index lies at 34, further down, matching that array's
     * thirty-five entries.
     */
    public static final int attrs01010098Index14 = 14;
    public static final int attrs7f0401d2Index1 = 1;
    public static final int attrs7f040247Index0 = 0;
    public static final int attrs7f0401bfIndex0 = 0;
    public static final int attrs7f040010Index0 = 0;
    public static final int attrs01010098Index15 = 15;
    public static final int attrs7f0401d2Index2 = 2;
    public static final int attrs7f040247Index1 = 1;
    public static final int attrs7f0401bfIndex1 = 1;
    public static final int attrs7f040010Index1 = 1;
    public static final int attrs01010098Index16 = 16;
    public static final int attrs7f0401d2Index3 = 3;
    public static final int attrs7f040247Index2 = 2;
    public static final int attrs7f0401bfIndex2 = 2;
    public static final int attrs7f040010Index2 = 2;
    public static final int attrs01010098Index17 = 17;
    public static final int attrs7f040247Index3 = 3;
    public static final int attrs7f0401bfIndex3 = 3;
    public static final int attrs7f040010Index3 = 3;
    public static final int attrs01010098Index18 = 18;
    public static final int attrs7f0403feIndex0 = 0;
    public static final int attrs7f040247Index4 = 4;
    public static final int attrs7f04004eIndex0 = 0;
    public static final int attrs7f0401bfIndex4 = 4;
    public static final int attrs01010098Index19 = 19;
    public static final int attrs7f0403feIndex1 = 1;
    public static final int attrs7f040247Index5 = 5;
    public static final int attrs7f04004eIndex1 = 1;
    public static final int attrs7f0401bfIndex5 = 5;
    public static final int attrs7f040014Index0 = 0;
    public static final int attrs01010098Index20 = 20;
    public static final int attrs7f0403feIndex2 = 2;
    public static final int attrs7f040247Index6 = 6;
    public static final int attrs7f04004eIndex2 = 2;
    public static final int attrs7f040014Index1 = 1;
    public static final int attrs01010098Index21 = 21;
    public static final int attrs7f0403feIndex3 = 3;
    public static final int attrs7f04004eIndex3 = 3;
    public static final int attrs7f0401baIndex0 = 0;
    public static final int attrs7f040014Index2 = 2;
    public static final int attrs01010098Index22 = 22;
    public static final int attrs7f0401c0Index0 = 0;
    public static final int attrs7f04004eIndex4 = 4;
    public static final int attrs7f0401baIndex1 = 1;
    public static final int attrs01010098Index23 = 23;
    public static final int attrs7f040025Index0 = 0;
    public static final int attrs7f0401c0Index1 = 1;
    public static final int attrs7f04004eIndex5 = 5;
    public static final int attrs7f0401baIndex2 = 2;
    public static final int attrs7f040017Index0 = 0;
    public static final int attrs01010098Index24 = 24;
    public static final int attrs7f040025Index1 = 1;
    public static final int attrs7f0401c0Index2 = 2;
    public static final int attrs7f04004eIndex6 = 6;
    public static final int attrs7f0401baIndex3 = 3;
    public static final int attrs7f040017Index1 = 1;
    public static final int attrs01010098Index25 = 25;
    public static final int attrs7f040025Index2 = 2;
    public static final int attrs7f0401c0Index3 = 3;
    public static final int attrs7f04004eIndex7 = 7;
    public static final int attrs7f040017Index2 = 2;
    public static final int attrs01010098Index26 = 26;
    /**
     * No array carries this name. Its values 0, 2 and 3 equal those of attrs7f04013eIndex0, 2 and
     * 3.
     */
    public static final int attrs7f04013eLeadIndex0 = 0;
    public static final int attrs7f0401c0Index4 = 4;
    public static final int attrs7f04004eIndex8 = 8;
    public static final int attrs7f040272Index0 = 0;
    public static final int attrs7f040017Index3 = 3;
    public static final int attrs01010098Index27 = 27;
    public static final int attrs7f04013eLeadIndex2 = 2;
    public static final int attrs7f04004eIndex9 = 9;
    public static final int attrs7f040272Index1 = 1;
    public static final int attrs7f040017Index4 = 4;
    public static final int attrs01010098Index28 = 28;
    public static final int attrs7f04013eLeadIndex3 = 3;
    public static final int attrs7f0401c1Index0 = 0;
    public static final int attrs7f04004eIndex10 = 10;
    public static final int attrs7f040272Index2 = 2;
    public static final int attrs01010098Index29 = 29;
    public static final int attrs7f0401c1Index1 = 1;
    public static final int attrs7f04004eIndex11 = 11;
    public static final int attrs7f040272Index3 = 3;
    /**
     * attrs01010121 indexes run 0 through 14, one for each entry.
     */
    public static final int attrs01010121Index0 = 0;
    public static final int attrs01010098Index30 = 30;
    public static final int attrs7f04013eIndex0 = 0;
    public static final int attrs7f0401c1Index2 = 2;
    public static final int attrs7f040272Index4 = 4;
    public static final int attrs01010121Index1 = 1;
    public static final int attrs01010098Index31 = 31;
    public static final int attrs7f04013eIndex2 = 2;
    public static final int attrs7f0401c1Index3 = 3;
    public static final int attrs7f04005aIndex0 = 0;
    public static final int attrs7f040272Index5 = 5;
    public static final int attrs01010121Index2 = 2;
    public static final int attrs01010098Index32 = 32;
    public static final int attrs7f04013eIndex3 = 3;
    public static final int attrs7f0401c1Index4 = 4;
    public static final int attrs7f04005aIndex1 = 1;
    public static final int attrs7f040272Index6 = 6;
    public static final int attrs01010121Index3 = 3;
    public static final int attrs01010098Index33 = 33;
    public static final int attrs7f0401c1Index5 = 5;
    public static final int attrs7f04005aIndex2 = 2;
    public static final int attrs7f040272Index7 = 7;
    public static final int attrs01010121Index4 = 4;
    public static final int attrs01010098Index34 = 34;
    /**
     * Indexes for the five-entry attrs7f04013eWith7f0402bd run 0 to 4, covering every entry.
     */
    public static final int attrs7f04013eWith7f0402bdIndex0 = 0;
    public static final int attrs7f0401c1Index6 = 6;
    public static final int attrs7f04005aIndex3 = 3;
    public static final int attrs7f040272Index8 = 8;
    public static final int attrs01010121Index5 = 5;
    public static final int attrs7f04013eWith7f0402bdIndex1 = 1;
    public static final int attrs7f0401c1Index7 = 7;
    public static final int attrs7f04005aIndex4 = 4;
    public static final int attrs7f040272Index9 = 9;
    public static final int attrs01010121Index6 = 6;
    public static final int attrs7f0402b3Index1 = 1;
    public static final int attrs7f04013eWith7f0402bdIndex2 = 2;
    public static final int attrs7f04005aIndex5 = 5;
    public static final int attrs7f040272Index10 = 10;
    public static final int attrs01010121Index7 = 7;
    public static final int attrs7f0402b3Index2 = 2;
    public static final int attrs7f04013eWith7f0402bdIndex3 = 3;
    public static final int attrs7f0401c3Index0 = 0;
    public static final int attrs7f04005aIndex6 = 6;
    public static final int attrs7f040272Index11 = 11;
    public static final int attrs01010121Index8 = 8;
    public static final int attrs7f04013eWith7f0402bdIndex4 = 4;
    public static final int attrs7f0401c3Index1 = 1;
    public static final int attrs7f04005aIndex7 = 7;
    public static final int attrs7f040272Index12 = 12;
    public static final int attrs01010121Index9 = 9;
    public static final int attrs7f0402c5Index1 = 1;
    public static final int attrs7f0401c3Index2 = 2;
    public static final int attrs7f040272Index13 = 13;
    public static final int attrs01010121Index10 = 10;
    public static final int attrs7f0402c5Index2 = 2;
    /**
     * The only declared index for attrs7f040194.
     */
    public static final int attrs7f040194Index1 = 1;
    public static final int attrs7f0401c3Index3 = 3;
    public static final int attrs7f04041cIndex0 = 0;
    public static final int attrs7f040272Index14 = 14;
    public static final int attrs01010121Index11 = 11;
    public static final int attrs7f04041cIndex1 = 1;
    public static final int attrs01010121Index12 = 12;
    public static final int attrs7f0402caIndex1 = 1;
    public static final int attrs7f04013eWith7f0402f1Index1 = 1;
    public static final int attrs7f0400e0Index0 = 0;
    public static final int attrs7f04041cIndex2 = 2;
    public static final int attrs7f040005Index0 = 0;
    public static final int attrs01010121Index13 = 13;
    public static final int attrs7f0402caIndex4 = 4;
    public static final int attrs7f04013eWith7f0402f1Index2 = 2;
    public static final int attrs7f0400e0Index1 = 1;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int[] EmptyView = com.braroto.bancamovil.particulares.R.styleable.EmptyView;
    /**
     * EmptyView_icon and the three fields after it are styleable indexes into EmptyView, the array
     * declared just above. They are read from R, so they follow the resource build. The literal
     * arrays above do not: they stay as written whatever R holds.
     */
    public static final int EmptyView_icon = com.braroto.bancamovil.particulares.R.styleable.EmptyView_icon;
    public static final int EmptyView_info = com.braroto.bancamovil.particulares.R.styleable.EmptyView_info;
    public static final int EmptyView_text = com.braroto.bancamovil.particulares.R.styleable.EmptyView_text;
    public static final int EmptyView_title = com.braroto.bancamovil.particulares.R.styleable.EmptyView_title;
    /**
     * The array and its three indexes for limitAtm, limitInternet and limitTpv. Each index is a
     * position in that array and in a TypedArray obtained with it.
     */
    public static final int[] ExpensesLimitCardMessageView = com.braroto.bancamovil.particulares.R.styleable.ExpensesLimitCardMessageView;
    public static final int ExpensesLimitCardMessageView_limitAtm = com.braroto.bancamovil.particulares.R.styleable.ExpensesLimitCardMessageView_limitAtm;
    public static final int ExpensesLimitCardMessageView_limitInternet = com.braroto.bancamovil.particulares.R.styleable.ExpensesLimitCardMessageView_limitInternet;
    public static final int ExpensesLimitCardMessageView_limitTpv = com.braroto.bancamovil.particulares.R.styleable.ExpensesLimitCardMessageView_limitTpv;
    /**
     * Four indexes into InfoBlockBalanceView, taken as R names them.
     */
    public static final int[] InfoBlockBalanceView = com.braroto.bancamovil.particulares.R.styleable.InfoBlockBalanceView;
    public static final int InfoBlockBalanceView_expenses = com.braroto.bancamovil.particulares.R.styleable.InfoBlockBalanceView_expenses;
    public static final int InfoBlockBalanceView_incomes = com.braroto.bancamovil.particulares.R.styleable.InfoBlockBalanceView_incomes;
    public static final int InfoBlockBalanceView_month = com.braroto.bancamovil.particulares.R.styleable.InfoBlockBalanceView_month;
    public static final int InfoBlockBalanceView_year = com.braroto.bancamovil.particulares.R.styleable.InfoBlockBalanceView_year;
    /**
     * Three indexes into InfoBlockInfoView. They are distinct from Label_image, Label_subtitle and
     * Label_title below, which index a different array.
     */
    public static final int[] InfoBlockInfoView = com.braroto.bancamovil.particulares.R.styleable.InfoBlockInfoView;
    public static final int InfoBlockInfoView_image = com.braroto.bancamovil.particulares.R.styleable.InfoBlockInfoView_image;
    public static final int InfoBlockInfoView_subtitle = com.braroto.bancamovil.particulares.R.styleable.InfoBlockInfoView_subtitle;
    public static final int InfoBlockInfoView_title = com.braroto.bancamovil.particulares.R.styleable.InfoBlockInfoView_title;
    /**
     * Five indexes into InfoBlockOverviewView, covering the two chart colors, the percentage and
     * the two amounts.
     */
    public static final int[] InfoBlockOverviewView = com.braroto.bancamovil.particulares.R.styleable.InfoBlockOverviewView;
    public static final int InfoBlockOverviewView_available = com.braroto.bancamovil.particulares.R.styleable.InfoBlockOverviewView_available;
    public static final int InfoBlockOverviewView_bgChartColor = com.braroto.bancamovil.particulares.R.styleable.InfoBlockOverviewView_bgChartColor;
    public static final int InfoBlockOverviewView_fgChartColor = com.braroto.bancamovil.particulares.R.styleable.InfoBlockOverviewView_fgChartColor;
    public static final int InfoBlockOverviewView_graphPercentage = com.braroto.bancamovil.particulares.R.styleable.InfoBlockOverviewView_graphPercentage;
    public static final int InfoBlockOverviewView_spent = com.braroto.bancamovil.particulares.R.styleable.InfoBlockOverviewView_spent;
    /**
     * Six indexes into InputAmountWithLabel. They are only meaningful against that array.
     */
    public static final int[] InputAmountWithLabel = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel;
    public static final int InputAmountWithLabel_currency = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel_currency;
    public static final int InputAmountWithLabel_format = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel_format;
    public static final int InputAmountWithLabel_hint = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel_hint;
    public static final int InputAmountWithLabel_inputType = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel_inputType;
    public static final int InputAmountWithLabel_label = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel_label;
    public static final int InputAmountWithLabel_maxLength = com.braroto.bancamovil.particulares.R.styleable.InputAmountWithLabel_maxLength;
    /**
     * Two indexes into InputEmailView.
     */
    public static final int[] InputEmailView = com.braroto.bancamovil.particulares.R.styleable.InputEmailView;
    public static final int InputEmailView_mailHint = com.braroto.bancamovil.particulares.R.styleable.InputEmailView_mailHint;
    public static final int InputEmailView_mailText = com.braroto.bancamovil.particulares.R.styleable.InputEmailView_mailText;
    /**
     * Two indexes into InputNumberView.
     */
    public static final int[] InputNumberView = com.braroto.bancamovil.particulares.R.styleable.InputNumberView;
    public static final int InputNumberView_singleLine = com.braroto.bancamovil.particulares.R.styleable.InputNumberView_singleLine;
    public static final int InputNumberView_validatorType = com.braroto.bancamovil.particulares.R.styleable.InputNumberView_validatorType;
    /**
     * Seven indexes into Label, copied from R under the same names.
     */
    public static final int[] Label = com.braroto.bancamovil.particulares.R.styleable.Label;
    public static final int Label_footerMiniLabel = com.braroto.bancamovil.particulares.R.styleable.Label_footerMiniLabel;
    public static final int Label_footerMiniValue = com.braroto.bancamovil.particulares.R.styleable.Label_footerMiniValue;
    public static final int Label_image = com.braroto.bancamovil.particulares.R.styleable.Label_image;
    public static final int Label_showDivider = com.braroto.bancamovil.particulares.R.styleable.Label_showDivider;
    public static final int Label_subtitle = com.braroto.bancamovil.particulares.R.styleable.Label_subtitle;
    public static final int Label_title = com.braroto.bancamovil.particulares.R.styleable.Label_title;
    public static final int Label_withIdentation = com.braroto.bancamovil.particulares.R.styleable.Label_withIdentation;
    /**
     * From here the fields are mostly view ids from R.id, not positions. Look them up as views in
     * a layout, not as entries of a typed array.
     */
    public static final int amountInput = com.braroto.bancamovil.particulares.R.id.amountInput;
    public static final int captionText = com.braroto.bancamovil.particulares.R.id.captionText;
    public static final int container = com.braroto.bancamovil.particulares.R.id.container;
    /**
     * The field names are reshaped from R's: creditCardViewActive holds CreditCardView_active.
     * creditCardViewTextColor holds the index R generates for the platform textColor attribute
     * within CreditCardView.
     */
    public static final int[] creditCardView = com.braroto.bancamovil.particulares.R.styleable.CreditCardView;
    public static final int creditCardViewActive = com.braroto.bancamovil.particulares.R.styleable.CreditCardView_active;
    public static final int creditCardViewCardNumber = com.braroto.bancamovil.particulares.R.styleable.CreditCardView_cardNumber;
    public static final int creditCardViewDate = com.braroto.bancamovil.particulares.R.styleable.CreditCardView_date;
    public static final int creditCardViewTextColor = com.braroto.bancamovil.particulares.R.styleable.CreditCardView_android_textColor;
    /**
     * Eight view ids of the customize-account message layout, kept under their R names.
     */
    public static final int customizeAccountMessageBenefits = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageBenefits;
    public static final int customizeAccountMessageBenefitsContainer = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageBenefitsContainer;
    public static final int customizeAccountMessageConfigure = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageConfigure;
    public static final int customizeAccountMessageDescription = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageDescription;
    public static final int customizeAccountMessageIcon = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageIcon;
    public static final int customizeAccountMessageStatus = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageStatus;
    public static final int customizeAccountMessageSwitch = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageSwitch;
    public static final int customizeAccountMessageTitle = com.braroto.bancamovil.particulares.R.id.customizeAccountMessageTitle;
    /**
     * View ids copied from R.id under identical names.
     */
    public static final int frameContainer = com.braroto.bancamovil.particulares.R.id.frameContainer;
    public static final int groupPrimary = com.braroto.bancamovil.particulares.R.id.groupPrimary;
    public static final int groupSecondary = com.braroto.bancamovil.particulares.R.id.groupSecondary;
    public static final int image = com.braroto.bancamovil.particulares.R.id.image;
    public static final int itemCheckWithTextImage = com.braroto.bancamovil.particulares.R.id.itemCheckWithTextImage;
    public static final int itemCheckWithTextTitle = com.braroto.bancamovil.particulares.R.id.itemCheckWithTextTitle;
    public static final int itemTitleText = com.braroto.bancamovil.particulares.R.id.itemTitleText;
    public static final int label = com.braroto.bancamovil.particulares.R.id.label;
    public static final int nestedScrollView = com.braroto.bancamovil.particulares.R.id.nestedScrollView;
    public static final int panelIcon = com.braroto.bancamovil.particulares.R.id.panelIcon;
    public static final int panelInfo = com.braroto.bancamovil.particulares.R.id.panelInfo;
    public static final int panelSubtitle = com.braroto.bancamovil.particulares.R.id.panelSubtitle;
    public static final int panelTitle = com.braroto.bancamovil.particulares.R.id.panelTitle;
    /**
     * pinContainerAttrs is a styleable array. The pinContainer fields after it are view ids,
     * except pinContainerTint, which comes from R.color. That one is a color resource id and must
     * be resolved to a color value before use.
     */
    public static final int[] pinContainerAttrs = com.braroto.bancamovil.particulares.R.styleable.pinContainerAttrs;
    public static final int pinContainerLimit = com.braroto.bancamovil.particulares.R.id.pinContainerLimit;
    public static final int pinContainerLimitKey = com.braroto.bancamovil.particulares.R.id.pinContainerLimitKey;
    public static final int pinContainerSplit = com.braroto.bancamovil.particulares.R.id.pinContainerSplit;
    public static final int pinContainerSplitKey = com.braroto.bancamovil.particulares.R.id.pinContainerSplitKey;
    public static final int pinContainerTint = com.braroto.bancamovil.particulares.R.color.pinContainerTint;
    public static final int pinContainerTintKey = com.braroto.bancamovil.particulares.R.id.pinContainerTintKey;
    /**
     * Each index drops R's repeated pin prefix: pinInputViewActiveBackground holds
     * pinInputView_pinActiveBackground. All of them index the pinInputView array.
     */
    public static final int[] pinInputView = com.braroto.bancamovil.particulares.R.styleable.pinInputView;
    public static final int pinInputViewActiveBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinActiveBackground;
    public static final int pinInputViewActiveDividerColor = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinActiveDividerColor;
    public static final int pinInputViewBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinBackground;
    public static final int pinInputViewCompletedDividerColor = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinCompletedDividerColor;
    public static final int pinInputViewDefaultBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDefaultBackground;
    /**
     * The divider size and margin indexes sit together here, in the same order as their R names.
     */
    public static final int pinInputViewDividerHeight = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDividerHeight;
    public static final int pinInputViewDividerMargin = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDividerMargin;
    public static final int pinInputViewDividerMarginBottom = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDividerMarginBottom;
    public static final int pinInputViewDividerMarginLeft = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDividerMarginLeft;
    public static final int pinInputViewDividerMarginRight = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDividerMarginRight;
    public static final int pinInputViewDividerMarginTop = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinDividerMarginTop;
    public static final int pinInputViewErrorBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinErrorBackground;
    public static final int pinInputViewErrorDividerColor = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinErrorDividerColor;
    public static final int pinInputViewFilledBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinFilledBackground;
    public static final int pinInputViewFilledTextColor = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinFilledTextColor;
    /**
     * pinInputViewFont is a styleable index too, like its neighbours, not a font resource id.
     */
    public static final int pinInputViewFont = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinFont;
    public static final int pinInputViewIdleBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinIdleBackground;
    public static final int pinInputViewIdleDividerColor = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinIdleDividerColor;
    public static final int pinInputViewMaskBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinMaskBackground;
    public static final int pinInputViewMaskInput = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinMaskInput;
    public static final int pinInputViewProvisionBackground = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinProvisionBackground;
    public static final int pinInputViewShowDivider = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinShowDivider;
    public static final int pinInputViewTextColor = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinTextColor;
    public static final int pinInputViewTextSize = com.braroto.bancamovil.particulares.R.styleable.pinInputView_pinTextSize;
    /**
     * pinKeyboardAttrs is a styleable array. pinKeyboardTint, next, comes from R.color and so is a
     * color resource id, not an index into that array.
     */
    public static final int[] pinKeyboardAttrs = com.braroto.bancamovil.particulares.R.styleable.pinKeyboardAttrs;
    public static final int pinKeyboardTint = com.braroto.bancamovil.particulares.R.color.pinKeyboardTint;
    /**
     * View ids from R.id again.
     */
    public static final int primaryText = com.braroto.bancamovil.particulares.R.id.primaryText;
    public static final int progressView = com.braroto.bancamovil.particulares.R.id.progressView;
    public static final int recyclerView = com.braroto.bancamovil.particulares.R.id.recyclerView;
    /**
     * The resourceId fields index resourceIdInputCodeView, which is declared a few lines below.
     * Declaration order does not matter here, since none of these fields reads another field of
     * this class.
     */
    public static final int resourceIdCellHeight = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellHeight;
    public static final int resourceIdCellMargin = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellMargin;
    public static final int resourceIdCellMarginBottom = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellMarginBottom;
    public static final int resourceIdCellMarginLeft = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellMarginLeft;
    public static final int resourceIdCellMarginRight = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellMarginRight;
    public static final int resourceIdCellMarginTop = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellMarginTop;
    public static final int resourceIdCellWidth = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_cellWidth;
    public static final int resourceIdCode = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_code;
    public static final int resourceIdCodeType = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_codeType;
    /**
     * The array that resourceIdCellHeight through resourceIdNumeric index into.
     */
    public static final int[] resourceIdInputCodeView = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView;
    public static final int resourceIdLength = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_length;
    public static final int resourceIdNumeric = com.braroto.bancamovil.particulares.R.styleable.resourceIdInputCodeView_numeric;
    /**
     * View ids from R.id under their own names.
     */
    public static final int saveButton = com.braroto.bancamovil.particulares.R.id.saveButton;
    public static final int secondaryText = com.braroto.bancamovil.particulares.R.id.secondaryText;
    public static final int seekBar = com.braroto.bancamovil.particulares.R.id.seekBar;
    public static final int subtitleText = com.braroto.bancamovil.particulares.R.id.subtitleText;
    /**
     * Four switch view ids from R.id.
     */
    public static final int switchContent = com.braroto.bancamovil.particulares.R.id.switchContent;
    public static final int switchIcon = com.braroto.bancamovil.particulares.R.id.switchIcon;
    public static final int switchOptions = com.braroto.bancamovil.particulares.R.id.switchOptions;
    public static final int switchScroll = com.braroto.bancamovil.particulares.R.id.switchScroll;
    public static final int switchSubtitle = com.braroto.bancamovil.particulares.R.id.switchSubtitle;
    public static final int tertiaryText = com.braroto.bancamovil.particulares.R.id.tertiaryText;
    public static final int titleText = com.braroto.bancamovil.particulares.R.id.titleText;
    public static final int toolbar = com.braroto.bancamovil.particulares.R.id.toolbar;
    /**
     * The one name kept with underscores, exactly as R.id spells it.
     */
    public static final int transaction_list_v2 = com.braroto.bancamovil.particulares.R.id.transaction_list_v2;
}

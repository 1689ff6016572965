/*
 * Holds thirteen shared int arrays and, for each, named int constants that give positions within
 * it. All of them are blank finals, filled once by the static initializer when the class is first
 * initialized. Callers pair an array with its INDEX constants to address its slots. Every INDEX_n
 * constant equals n, and each array's name starts with the value of its first entry. Several
 * arrays overlap: some contain others, and one is an exact copy of another, so the same value can
 * sit at different positions in different arrays.
 */
package app.theme2;

// Styleable attribute sets and the indexes of their entries.
public final class ThemeAttrs {
   /**
    * Two entries, 16843534 then 2130969711, but only position 0 gets a named index.
    */
   public static final int[] ATTRS_16843534;
   /**
    * Like every INDEX field here, this is assigned in the static block rather than at its
    * declaration. It is therefore not a compile-time constant: it cannot be a switch case label,
    * and other classes read it at run time instead of inlining it.
    */
   public static final int ATTRS_16843534_INDEX_0;
   /**
    * Six entries. The same six reappear inside ATTRS_16843247_16843627 with two values inserted
    * after the third, so the last three sit at different positions there.
    */
   public static final int[] ATTRS_16843247;
   public static final int ATTRS_16843247_INDEX_0;
   public static final int ATTRS_16843247_INDEX_1;
   public static final int ATTRS_16843247_INDEX_2;
   public static final int ATTRS_16843247_INDEX_3;
   public static final int ATTRS_16843247_INDEX_4;
   public static final int ATTRS_16843247_INDEX_5;
   /**
    * Twelve entries, with positions 0 to 11 named by INDEX_0 through INDEX_11.
    */
   public static final int[] ATTRS_16843250;
   public static final int ATTRS_16843250_INDEX_0;
   public static final int ATTRS_16843250_INDEX_1;
   public static final int ATTRS_16843250_INDEX_2;
   public static final int ATTRS_16843250_INDEX_3;
   public static final int ATTRS_16843250_INDEX_4;
   public static final int ATTRS_16843250_INDEX_5;
   public static final int ATTRS_16843250_INDEX_6;
   public static final int ATTRS_16843250_INDEX_7;
   public static final int ATTRS_16843250_INDEX_8;
   public static final int ATTRS_16843250_INDEX_9;
   public static final int ATTRS_16843250_INDEX_10;
   public static final int ATTRS_16843250_INDEX_11;
   /**
    * Single-entry array; its one value is also the last entry of ATTRS_16842930_2130970002.
    */
   public static final int[] ATTRS_2130970002;
   public static final int ATTRS_2130970002_INDEX_0;
   /**
    * Five entries: the four of ATTRS_16842930 in the same order, plus 2130970002 appended. INDEX_0
    * to INDEX_3 therefore agree between the two arrays, and only INDEX_4 is extra.
    */
   public static final int[] ATTRS_16842930_2130970002;
   public static final int ATTRS_16842930_2130970002_INDEX_0;
   public static final int ATTRS_16842930_2130970002_INDEX_1;
   public static final int ATTRS_16842930_2130970002_INDEX_2;
   public static final int ATTRS_16842930_2130970002_INDEX_3;
   public static final int ATTRS_16842930_2130970002_INDEX_4;
   public static final int[] ATTRS_16842930;
   public static final int ATTRS_16842930_INDEX_0;
   public static final int ATTRS_16842930_INDEX_1;
   public static final int ATTRS_16842930_INDEX_2;
   public static final int ATTRS_16842930_INDEX_3;
   /**
    * Largest set, with thirty-six entries and INDEX_0 to INDEX_35. Its entry at position 3 is
    * 16842994, which is position 0 of both ATTRS_16842994 and ATTRS_16842994_16843062.
    */
   public static final int[] ATTRS_16842754;
   public static final int ATTRS_16842754_INDEX_0;
   public static final int ATTRS_16842754_INDEX_1;
   public static final int ATTRS_16842754_INDEX_2;
   public static final int ATTRS_16842754_INDEX_3;
   public static final int ATTRS_16842754_INDEX_4;
   public static final int ATTRS_16842754_INDEX_5;
   public static final int ATTRS_16842754_INDEX_6;
   public static final int ATTRS_16842754_INDEX_7;
   public static final int ATTRS_16842754_INDEX_8;
   public static final int ATTRS_16842754_INDEX_9;
   public static final int ATTRS_16842754_INDEX_10;
   public static final int ATTRS_16842754_INDEX_11;
   public static final int ATTRS_16842754_INDEX_12;
   public static final int ATTRS_16842754_INDEX_13;
   public static final int ATTRS_16842754_INDEX_14;
   public static final int ATTRS_16842754_INDEX_15;
   public static final int ATTRS_16842754_INDEX_16;
   public static final int ATTRS_16842754_INDEX_17;
   public static final int ATTRS_16842754_INDEX_18;
   public static final int ATTRS_16842754_INDEX_19;
   public static final int ATTRS_16842754_INDEX_20;
   public static final int ATTRS_16842754_INDEX_21;
   public static final int ATTRS_16842754_INDEX_22;
   public static final int ATTRS_16842754_INDEX_23;
   public static final int ATTRS_16842754_INDEX_24;
   public static final int ATTRS_16842754_INDEX_25;
   public static final int ATTRS_16842754_INDEX_26;
   public static final int ATTRS_16842754_INDEX_27;
   public static final int ATTRS_16842754_INDEX_28;
   public static final int ATTRS_16842754_INDEX_29;
   public static final int ATTRS_16842754_INDEX_30;
   public static final int ATTRS_16842754_INDEX_31;
   public static final int ATTRS_16842754_INDEX_32;
   public static final int ATTRS_16842754_INDEX_33;
   public static final int ATTRS_16842754_INDEX_34;
   public static final int ATTRS_16842754_INDEX_35;
   public static final int[] ATTRS_16842994;
   public static final int ATTRS_16842994_INDEX_0;
   public static final int ATTRS_16842994_INDEX_1;
   public static final int ATTRS_16842994_INDEX_2;
   public static final int ATTRS_16842994_INDEX_3;
   /**
    * Three entries, but only positions 1 and 2 are named; the entry at position 0 has no INDEX
    * constant.
    */
   public static final int[] ATTRS_16843239;
   public static final int ATTRS_16843239_INDEX_1;
   public static final int ATTRS_16843239_INDEX_2;
   /**
    * Four entries with only positions 2 and 3 named; positions 0 and 1 have no constant.
    */
   public static final int[] ATTRS_16843039;
   public static final int ATTRS_16843039_INDEX_2;
   public static final int ATTRS_16843039_INDEX_3;
   /**
    * Seven entries; positions 1 to 6 are named and position 0 is not.
    */
   public static final int[] ATTRS_16842994_16843062;
   public static final int ATTRS_16842994_16843062_INDEX_1;
   public static final int ATTRS_16842994_16843062_INDEX_2;
   public static final int ATTRS_16842994_16843062_INDEX_3;
   public static final int ATTRS_16842994_16843062_INDEX_4;
   public static final int ATTRS_16842994_16843062_INDEX_5;
   public static final int ATTRS_16842994_16843062_INDEX_6;
   /**
    * Ten entries that extend ATTRS_16843247. 16843627 and 16843628 sit at positions 3 and 4, which
    * pushes 2130969065 from position 3 there to position 5 here. 2130969834 and 2130969835 close
    * the array at 8 and 9.
    */
   public static final int[] ATTRS_16843247_16843627;
   public static final int ATTRS_16843247_16843627_INDEX_0;
   public static final int ATTRS_16843247_16843627_INDEX_1;
   public static final int ATTRS_16843247_16843627_INDEX_2;
   public static final int ATTRS_16843247_16843627_INDEX_3;
   public static final int ATTRS_16843247_16843627_INDEX_4;
   public static final int ATTRS_16843247_16843627_INDEX_5;
   public static final int ATTRS_16843247_16843627_INDEX_6;
   public static final int ATTRS_16843247_16843627_INDEX_7;
   public static final int ATTRS_16843247_16843627_INDEX_8;
   public static final int ATTRS_16843247_16843627_INDEX_9;
   /**
    * Same ten values in the same order as ATTRS_16843247_16843627, but built as its own array
    * object. The two are equal by content, yet == between them is false.
    */
   public static final int[] ATTRS_16843247_16843627_DUPLICATE;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_0;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_1;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_2;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_3;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_4;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_5;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_6;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_7;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_8;
   public static final int ATTRS_16843247_16843627_DUPLICATE_INDEX_9;

   static {
      // Each array is built before its INDEX fields are set. No statement here reads another
      // field, so their relative order does not affect the values. Every blank final above must
      // still be assigned exactly once in this block, or the class will not compile.
      ATTRS_16843534 = new int[]{16843534, 2130969711};
      ATTRS_16843534_INDEX_0 = 0;
      // Values in this and every array below run in ascending order. INDEX constants are plain
      // positions, so inserting or removing a value means renumbering every later INDEX of that
      // array.
      ATTRS_16843247 = new int[]{16843247, 16843248, 16843249, 2130969065, 2130969824, 2130969825};
      ATTRS_16843247_INDEX_0 = 0;
      ATTRS_16843247_INDEX_1 = 1;
      ATTRS_16843247_INDEX_2 = 2;
      ATTRS_16843247_INDEX_3 = 3;
      ATTRS_16843247_INDEX_4 = 4;
      ATTRS_16843247_INDEX_5 = 5;
      ATTRS_16843250 = new int[]{
         16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969058, 2130969059, 2130969060, 2130969064, 2130969583, 2130969646
      };
      ATTRS_16843250_INDEX_0 = 0;
      ATTRS_16843250_INDEX_1 = 1;
      ATTRS_16843250_INDEX_2 = 2;
      ATTRS_16843250_INDEX_3 = 3;
      ATTRS_16843250_INDEX_4 = 4;
      ATTRS_16843250_INDEX_5 = 5;
      ATTRS_16843250_INDEX_6 = 6;
      ATTRS_16843250_INDEX_7 = 7;
      ATTRS_16843250_INDEX_8 = 8;
      ATTRS_16843250_INDEX_9 = 9;
      ATTRS_16843250_INDEX_10 = 10;
      ATTRS_16843250_INDEX_11 = 11;
      ATTRS_2130970002 = new int[]{2130970002};
      ATTRS_2130970002_INDEX_0 = 0;
      // Appending at the end, as here, leaves the shared leading positions unchanged. Inserting in
      // the middle, as in ATTRS_16843247_16843627, shifts them.
      ATTRS_16842930_2130970002 = new int[]{16842930, 16843256, 2130969120, 2130969121, 2130970002};
      ATTRS_16842930_2130970002_INDEX_0 = 0;
      ATTRS_16842930_2130970002_INDEX_1 = 1;
      ATTRS_16842930_2130970002_INDEX_2 = 2;
      ATTRS_16842930_2130970002_INDEX_3 = 3;
      ATTRS_16842930_2130970002_INDEX_4 = 4;
      ATTRS_16842930 = new int[]{16842930, 16843256, 2130969120, 2130969121};
      ATTRS_16842930_INDEX_0 = 0;
      ATTRS_16842930_INDEX_1 = 1;
      ATTRS_16842930_INDEX_2 = 2;
      ATTRS_16842930_INDEX_3 = 3;
      // Thirty-six values: sixteen below 2130968731, followed by twenty from 2130968731 upward,
      // still ascending across that boundary.
      ATTRS_16842754 = new int[]{
         16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968731, 2130968733, 2130969051, 2130969054, 2130969106, 2130969108, 2130969197, 2130969250, 2130969258, 2130969299, 2130969325, 2130969352, 2130969602, 2130969631, 2130969710, 2130969742, 2130969758, 2130969823, 2130969927, 2130970032
      };
      ATTRS_16842754_INDEX_0 = 0;
      ATTRS_16842754_INDEX_1 = 1;
      ATTRS_16842754_INDEX_2 = 2;
      ATTRS_16842754_INDEX_3 = 3;
      ATTRS_16842754_INDEX_4 = 4;
      ATTRS_16842754_INDEX_5 = 5;
      ATTRS_16842754_INDEX_6 = 6;
      ATTRS_16842754_INDEX_7 = 7;
      ATTRS_16842754_INDEX_8 = 8;
      ATTRS_16842754_INDEX_9 = 9;
      ATTRS_16842754_INDEX_10 = 10;
      ATTRS_16842754_INDEX_11 = 11;
      ATTRS_16842754_INDEX_12 = 12;
      ATTRS_16842754_INDEX_13 = 13;
      ATTRS_16842754_INDEX_14 = 14;
      ATTRS_16842754_INDEX_15 = 15;
      ATTRS_16842754_INDEX_16 = 16;
      ATTRS_16842754_INDEX_17 = 17;
      ATTRS_16842754_INDEX_18 = 18;
      ATTRS_16842754_INDEX_19 = 19;
      ATTRS_16842754_INDEX_20 = 20;
      ATTRS_16842754_INDEX_21 = 21;
      ATTRS_16842754_INDEX_22 = 22;
      ATTRS_16842754_INDEX_23 = 23;
      ATTRS_16842754_INDEX_24 = 24;
      ATTRS_16842754_INDEX_25 = 25;
      ATTRS_16842754_INDEX_26 = 26;
      ATTRS_16842754_INDEX_27 = 27;
      ATTRS_16842754_INDEX_28 = 28;
      ATTRS_16842754_INDEX_29 = 29;
      ATTRS_16842754_INDEX_30 = 30;
      ATTRS_16842754_INDEX_31 = 31;
      ATTRS_16842754_INDEX_32 = 32;
      ATTRS_16842754_INDEX_33 = 33;
      ATTRS_16842754_INDEX_34 = 34;
      ATTRS_16842754_INDEX_35 = 35;
      // Four entries, all four positions named; its first value also appears at position 3 of
      // ATTRS_16842754.
      ATTRS_16842994 = new int[]{16842994, 16843049, 16843050, 2130968732};
      ATTRS_16842994_INDEX_0 = 0;
      ATTRS_16842994_INDEX_1 = 1;
      ATTRS_16842994_INDEX_2 = 2;
      ATTRS_16842994_INDEX_3 = 3;
      // Only INDEX_1 and INDEX_2 are set, matching the declared fields. Slot 0 still holds
      // 16843239 and can be read only with a literal index.
      ATTRS_16843239 = new int[]{16843239, 2130969280, 2130969603};
      ATTRS_16843239_INDEX_1 = 1;
      ATTRS_16843239_INDEX_2 = 2;
      // Positions 2 and 3 hold 2130969507 and 2130969513; 16843039 and 16843040 at positions 0 and
      // 1 have no named index.
      ATTRS_16843039 = new int[]{16843039, 16843040, 2130969507, 2130969513};
      ATTRS_16843039_INDEX_2 = 2;
      ATTRS_16843039_INDEX_3 = 3;
      // Starts with 16842994 like ATTRS_16842994, but the two share only that first value. At
      // position 1 this array holds 16843062, while that one holds 16843049.
      ATTRS_16842994_16843062 = new int[]{16842994, 16843062, 2130968724, 2130969539, 2130969706, 2130969752, 2130969997};
      ATTRS_16842994_16843062_INDEX_1 = 1;
      ATTRS_16842994_16843062_INDEX_2 = 2;
      ATTRS_16842994_16843062_INDEX_3 = 3;
      ATTRS_16842994_16843062_INDEX_4 = 4;
      ATTRS_16842994_16843062_INDEX_5 = 5;
      ATTRS_16842994_16843062_INDEX_6 = 6;
      // Worked lookup: 2130969824 is ATTRS_16843247[4] but ATTRS_16843247_16843627[6]. An index
      // constant is therefore only valid for the array it is named after.
      ATTRS_16843247_16843627 = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969065, 2130969824, 2130969825, 2130969834, 2130969835};
      ATTRS_16843247_16843627_INDEX_0 = 0;
      ATTRS_16843247_16843627_INDEX_1 = 1;
      ATTRS_16843247_16843627_INDEX_2 = 2;
      ATTRS_16843247_16843627_INDEX_3 = 3;
      ATTRS_16843247_16843627_INDEX_4 = 4;
      ATTRS_16843247_16843627_INDEX_5 = 5;
      ATTRS_16843247_16843627_INDEX_6 = 6;
      ATTRS_16843247_16843627_INDEX_7 = 7;
      ATTRS_16843247_16843627_INDEX_8 = 8;
      ATTRS_16843247_16843627_INDEX_9 = 9;
      // Because these are separate arrays, a change to one's contents does not appear in the
      // other.
      ATTRS_16843247_16843627_DUPLICATE = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969065, 2130969824, 2130969825, 2130969834, 2130969835};
      ATTRS_16843247_16843627_DUPLICATE_INDEX_0 = 0;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_1 = 1;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_2 = 2;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_3 = 3;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_4 = 4;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_5 = 5;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_6 = 6;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_7 = 7;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_8 = 8;
      ATTRS_16843247_16843627_DUPLICATE_INDEX_9 = 9;
   }
}

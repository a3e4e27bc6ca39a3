/*
 * Holds sixty-one constant int arrays of hexadecimal ids. Each array is built once when the class
 * is initialized and read through its public static field, since the class declares no methods.
 * Every array lists its values in strictly ascending order with no repeats inside it. Many values
 * recur across arrays, and each array is its own object. Only the references are final, so any
 * code that reaches a field can still overwrite that array's elements, and every other reader sees
 * the change.
 */
package app.resids;

/**
 * Being abstract, the class cannot be created with new, but the implicit constructor still allows
 * a subclass.
 */
public abstract class StyleableIds {

  /**
   * An entry's position shifts when an earlier one is inserted or removed: adding a value between
   * 0x01010540 and 0x7f030182 would move 0x7f030182 from position 3 to 4. Keep the ascending order
   * when editing, as every array here holds it, which also puts all 0x0101… values before all
   * 0x7f03… values.
   */
  public static final int[] attrIdSet01 = {
    0x010100d4,
    0x0101048f,
    0x01010540,
    0x7f030182,
    0x7f03019e,
    0x7f03028c,
    0x7f03028d,
    0x7f03028e,
    0x7f0303ca,
  };

  /**
   * These are three consecutive values, 0x7f030289 to 0x7f03028b. The next ones, 0x7f03028c to
   * 0x7f03028e, sit in attrIdSet01 instead, so the two arrays share no entry.
   */
  public static final int[] attrIdSet02 = {
    0x7f030289,
    0x7f03028a,
    0x7f03028b,
  };

  /**
   * The run from 0x7f03004e to 0x7f03005e skips 0x7f030053, so a run here is not always
   * contiguous. Check each neighbour before treating a stretch as a range.
   */
  public static final int[] attrIdSet03 = {
    0x7f030039,
    0x7f030044,
    0x7f03004e,
    0x7f03004f,
    0x7f030050,
    0x7f030051,
    0x7f030052,
    0x7f030054,
    0x7f030055,
    0x7f030056,
    0x7f030057,
    0x7f030058,
    0x7f030059,
    0x7f03005a,
    0x7f03005b,
    0x7f03005c,
    0x7f03005d,
    0x7f03005e,
    0x7f030207,
    0x7f030208,
    0x7f030247,
    0x7f0302f2,
    0x7f0302f6,
    0x7f030338,
    0x7f03033a,
    0x7f030489,
    0x7f03048a,
  };

  /**
   * Its one 0x0101… value, 0x01010139, comes first because it is numerically the smallest.
   */
  public static final int[] attrIdSet04 = {
    0x01010139,
    0x7f0301fc,
    0x7f030216,
    0x7f03021b,
    0x7f0302fe,
    0x7f030398,
    0x7f03039a,
    0x7f03046f,
    0x7f030472,
    0x7f030479,
  };

  /**
   * 0x7f030182 also appears in attrIdSet01, 17, 19, 26, 40, 42, 47 and 53. Changing it here leaves
   * those copies as they are.
   */
  public static final int[] attrIdSet05 = {
    0x7f030026,
    0x7f03004c,
    0x7f030182,
    0x7f0301b0,
    0x7f0301b1,
    0x7f0301b2,
    0x7f0301b3,
    0x7f0301b4,
    0x7f0301b5,
    0x7f0301b6,
    0x7f030200,
    0x7f0302fb,
    0x7f030331,
    0x7f030344,
    0x7f030346,
    0x7f030347,
    0x7f030379,
  };

  /**
   * It ends with the pair 0x7f03038b and 0x7f030393. The same pair recurs in attrIdSet07, 10, 19,
   * 26, 30, 41, 42, 50, 51, 53 and 59, and it makes up the whole of attrIdSet34.
   */
  public static final int[] attrIdSet06 = {
    0x01010140,
    0x7f030119,
    0x7f030226,
    0x7f03038b,
    0x7f030393,
  };

  public static final int[] attrIdSet07 = {
    0x0101011f,
    0x01010120,
    0x01010440,
    0x7f03004c,
    0x7f030065,
    0x7f030066,
    0x7f030067,
    0x7f030068,
    0x7f030069,
    0x7f03006b,
    0x7f03006c,
    0x7f03006d,
    0x7f03006e,
    0x7f0301f2,
    0x7f0302bd,
    0x7f0302be,
    0x7f0302bf,
    0x7f030344,
    0x7f030346,
    0x7f030347,
    0x7f03034b,
    0x7f03038b,
    0x7f030393,
    0x7f030397,
  };

  /**
   * It shares 0x7f030127, 0x7f030128, 0x7f03012a, 0x7f03012b and 0x7f03012d with attrIdSet50. That
   * array also carries 0x7f030129 and 0x7f03012c, which this one skips.
   */
  public static final int[] attrIdSet08 = {
    0x0101013f,
    0x01010140,
    0x7f030093,
    0x7f030094,
    0x7f030095,
    0x7f030097,
    0x7f030098,
    0x7f030099,
    0x7f030127,
    0x7f030128,
    0x7f03012a,
    0x7f03012b,
    0x7f03012d,
  };

  /**
   * A single-entry array, so index 0 is its only valid position. attrIdSet20, 43, 45, 46, 54 and
   * 58 also have length one.
   */
  public static final int[] attrIdSet09 = {
    0x7f03009b,
  };

  /**
   * Its 42 entries make it the longest array before attrIdSet59. Its seven 0x0101… values lead,
   * and the 0x7f03… entries follow from 0x7f0300a4.
   */
  public static final int[] attrIdSet10 = {
    0x01010034,
    0x01010095,
    0x01010098,
    0x010100ab,
    0x0101011f,
    0x0101014f,
    0x010101e5,
    0x7f0300a4,
    0x7f0300a5,
    0x7f0300a9,
    0x7f0300aa,
    0x7f0300ad,
    0x7f0300ae,
    0x7f0300af,
    0x7f0300b1,
    0x7f0300b2,
    0x7f0300b3,
    0x7f0300b4,
    0x7f0300b5,
    0x7f0300b6,
    0x7f0300b7,
    0x7f0300bc,
    0x7f0300bd,
    0x7f0300be,
    0x7f0300c0,
    0x7f0300c8,
    0x7f0300c9,
    0x7f0300ca,
    0x7f0300cb,
    0x7f0300cc,
    0x7f0300cd,
    0x7f0300ce,
    0x7f030192,
    0x7f0301fd,
    0x7f03020b,
    0x7f03020f,
    0x7f03037b,
    0x7f03038b,
    0x7f030393,
    0x7f03039d,
    0x7f03042a,
    0x7f030434,
  };

  public static final int[] attrIdSet11 = {
    0x7f0300a3,
    0x7f0300b8,
    0x7f0300b9,
    0x7f0300ba,
    0x7f030389,
    0x7f0303a9,
    0x7f0303aa,
  };

  public static final int[] attrIdSet12 = {
    0x7f030217,
    0x7f030219,
    0x7f03021a,
  };

  public static final int[] attrIdSet13 = {
    0x7f0300c4,
    0x7f0300c7,
  };

  public static final int[] attrIdSet14 = {
    0x7f0300c5,
    0x7f0302dc,
    0x7f03038a,
  };

  /**
   * The contiguous run 0x7f0301a0 to 0x7f0301a7 stops here. attrIdSet17 picks up the next two
   * values, 0x7f0301a8 and 0x7f0301a9.
   */
  public static final int[] attrIdSet15 = {
    0x7f0300d3,
    0x7f0300d4,
    0x7f0300d5,
    0x7f03012e,
    0x7f0301a0,
    0x7f0301a1,
    0x7f0301a2,
    0x7f0301a3,
    0x7f0301a4,
    0x7f0301a5,
    0x7f0301a6,
    0x7f0301a7,
    0x7f0301af,
    0x7f0301ed,
    0x7f0302f5,
    0x7f03037f,
    0x7f030381,
    0x7f0303cb,
    0x7f030452,
    0x7f030454,
    0x7f030455,
    0x7f03045c,
    0x7f03045f,
    0x7f030462,
  };

  public static final int[] attrIdSet16 = {
    0x7f030251,
    0x7f030252,
  };

  public static final int[] attrIdSet17 = {
    0x7f0300d2,
    0x7f030182,
    0x7f0301a8,
    0x7f0301a9,
    0x7f0301fd,
    0x7f03039d,
    0x7f0303a1,
  };

  public static final int[] attrIdSet18 = {
    0x7f030063,
    0x7f030064,
  };

  /**
   * Its first value, 0x0101000e, also opens attrIdSet27, 52 and 59.
   */
  public static final int[] attrIdSet19 = {
    0x0101000e,
    0x7f03004c,
    0x7f03004d,
    0x7f03006f,
    0x7f030182,
    0x7f030192,
    0x7f0301b7,
    0x7f0301b8,
    0x7f0301fd,
    0x7f030209,
    0x7f0302f4,
    0x7f030369,
    0x7f03037b,
    0x7f03038b,
    0x7f030393,
    0x7f03039d,
    0x7f030485,
  };

  public static final int[] attrIdSet20 = {
    0x7f030063,
  };

  public static final int[] attrIdSet21 = {
    0x7f030237,
    0x7f030291,
  };

  public static final int[] attrIdSet22 = {
    0x01010109,
    0x01010200,
    0x7f0301ef,
  };

  /**
   * attrIdSet07 holds every value of this array except 0x7f030349, and in the same relative order.
   */
  public static final int[] attrIdSet23 = {
    0x7f0302bd,
    0x7f0302be,
    0x7f0302bf,
    0x7f030344,
    0x7f030346,
    0x7f030347,
    0x7f030349,
    0x7f03034b,
  };

  public static final int[] attrIdSet24 = {
    0x7f030214,
    0x7f030218,
    0x7f030478,
  };

  public static final int[] attrIdSet25 = {
    0x01010220,
    0x0101048c,
    0x7f03017a,
    0x7f0303a4,
    0x7f0303a5,
    0x7f0303a6,
    0x7f0303a7,
  };

  public static final int[] attrIdSet26 = {
    0x010100d4,
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x010101e5,
    0x7f03004c,
    0x7f03004d,
    0x7f030138,
    0x7f030182,
    0x7f03020a,
    0x7f03020c,
    0x7f03020d,
    0x7f03020e,
    0x7f030210,
    0x7f030211,
    0x7f03037b,
    0x7f03038b,
    0x7f030393,
    0x7f0303cc,
    0x7f0303cd,
    0x7f030461,
  };

  public static final int[] attrIdSet27 = {
    0x0101000e,
    0x7f0300a2,
    0x7f030389,
    0x7f0303aa,
  };

  public static final int[] attrIdSet28 = {
    0x0101020d,
    0x7f03004c,
    0x7f030152,
    0x7f030153,
    0x7f030154,
    0x7f030155,
    0x7f030337,
    0x7f030370,
    0x7f0304a2,
    0x7f0304a3,
    0x7f0304a4,
  };

  public static final int[] attrIdSet29 = {
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x7f030224,
    0x7f030230,
    0x7f030231,
    0x7f030238,
    0x7f030239,
    0x7f03023e,
  };

  public static final int[] attrIdSet30 = {
    0x010101e5,
    0x7f030096,
    0x7f0300a4,
    0x7f0300a6,
    0x7f0300a7,
    0x7f0300a8,
    0x7f0300a9,
    0x7f03037b,
    0x7f03038b,
    0x7f030393,
    0x7f0303c3,
    0x7f0303cc,
    0x7f0303cd,
  };

  public static final int[] attrIdSet31 = {
    0x01010107,
    0x7f030088,
    0x7f03008a,
    0x7f03008c,
    0x7f03008d,
    0x7f030091,
    0x7f03009c,
    0x7f0300ab,
    0x7f030193,
    0x7f03019a,
    0x7f030487,
  };

  public static final int[] attrIdSet32 = {
    0x7f030163,
    0x7f030165,
    0x7f030166,
    0x7f030168,
    0x7f030249,
  };

  public static final int[] attrIdSet33 = {
    0x7f030091,
    0x7f030487,
  };

  public static final int[] attrIdSet34 = {
    0x7f03038b,
    0x7f030393,
  };

  public static final int[] attrIdSet35 = {
    0x7f03043a,
    0x7f03043b,
    0x7f03043c,
    0x7f03043d,
    0x7f030473,
    0x7f030474,
    0x7f030475,
  };

  /**
   * It differs from attrIdSet37 only in its first value, 0x010104b6 against 0x01010034. The two
   * shared entries sit at positions 1 and 2 in both arrays.
   */
  public static final int[] attrIdSet36 = {
    0x010104b6,
    0x0101057f,
    0x7f030290,
  };

  public static final int[] attrIdSet37 = {
    0x01010034,
    0x0101057f,
    0x7f030290,
  };

  public static final int[] attrIdSet38 = {
    0x7f0302a3,
    0x7f0302a5,
    0x7f030331,
    0x7f0303d5,
    0x7f030453,
  };

  public static final int[] attrIdSet39 = {
    0x01010155,
    0x01010159,
    0x010101a5,
    0x7f0302bc,
    0x7f03038b,
  };

  public static final int[] attrIdSet40 = {
    0x7f030024,
    0x7f03004c,
    0x7f030182,
    0x7f030222,
    0x7f030223,
    0x7f030228,
    0x7f030229,
    0x7f03022d,
    0x7f03022e,
    0x7f03022f,
    0x7f03023b,
    0x7f03023c,
    0x7f03023d,
    0x7f03023e,
    0x7f030246,
    0x7f0302fa,
  };

  public static final int[] attrIdSet41 = {
    0x7f0301f6,
    0x7f03022b,
    0x7f0302fc,
    0x7f030344,
    0x7f030349,
    0x7f03034b,
    0x7f03038b,
    0x7f030393,
  };

  /**
   * It has 36 entries, with four 0x0101… values first. Its long run from 0x7f030230 to 0x7f030236
   * overlaps attrIdSet29, which holds 0x7f030230 and 0x7f030231.
   */
  public static final int[] attrIdSet42 = {
    0x010100b3,
    0x010100d4,
    0x010100dd,
    0x0101011f,
    0x7f030072,
    0x7f030165,
    0x7f030166,
    0x7f030178,
    0x7f030182,
    0x7f0301f6,
    0x7f030223,
    0x7f030225,
    0x7f030227,
    0x7f030228,
    0x7f030229,
    0x7f03022a,
    0x7f03022f,
    0x7f030230,
    0x7f030231,
    0x7f030232,
    0x7f030233,
    0x7f030234,
    0x7f030235,
    0x7f030236,
    0x7f03023a,
    0x7f03023c,
    0x7f03023e,
    0x7f03023f,
    0x7f0302fa,
    0x7f03038b,
    0x7f030393,
    0x7f0303cf,
    0x7f0303d0,
    0x7f0303d1,
    0x7f0303d2,
    0x7f03046a,
  };

  public static final int[] attrIdSet43 = {
    0x7f0302dc,
  };

  public static final int[] attrIdSet44 = {
    0x7f0302ff,
    0x7f030488,
  };

  public static final int[] attrIdSet45 = {
    0x7f03021d,
  };

  public static final int[] attrIdSet46 = {
    0x7f03006a,
  };

  public static final int[] attrIdSet47 = {
    0x01010034,
    0x0101014f,
    0x01010150,
    0x7f03004c,
    0x7f030157,
    0x7f030159,
    0x7f030182,
    0x7f0301ee,
    0x7f0301fe,
    0x7f030331,
    0x7f0303cc,
    0x7f0303cd,
    0x7f030451,
  };

  /**
   * It has 29 entries: seven 0x0101… values, then twenty-two 0x7f03… values from 0x7f03002f to
   * 0x7f03048d.
   */
  public static final int[] attrIdSet48 = {
    0x01010034,
    0x010100da,
    0x0101011f,
    0x0101014f,
    0x01010150,
    0x01010220,
    0x01010264,
    0x7f03002f,
    0x7f030030,
    0x7f03003b,
    0x7f030042,
    0x7f03004c,
    0x7f0300c8,
    0x7f030118,
    0x7f030158,
    0x7f0301f3,
    0x7f0301f6,
    0x7f0301fe,
    0x7f030212,
    0x7f03024a,
    0x7f03036c,
    0x7f03036d,
    0x7f030382,
    0x7f030383,
    0x7f030384,
    0x7f0303d3,
    0x7f0303dc,
    0x7f030486,
    0x7f03048d,
  };

  public static final int[] attrIdSet49 = {
    0x7f030133,
    0x7f030134,
    0x7f030135,
    0x7f030136,
    0x7f030137,
    0x7f030139,
    0x7f03013a,
    0x7f03013b,
    0x7f03013c,
    0x7f03013d,
  };

  public static final int[] attrIdSet50 = {
    0x7f030127,
    0x7f030128,
    0x7f030129,
    0x7f03012a,
    0x7f03012b,
    0x7f03012c,
    0x7f03012d,
    0x7f03038b,
    0x7f030393,
    0x7f0303cc,
    0x7f0303cd,
  };

  public static final int[] attrIdSet51 = {
    0x0101011f,
    0x01010120,
    0x01010440,
    0x7f03004c,
    0x7f030065,
    0x7f030132,
    0x7f03038b,
    0x7f030393,
  };

  /**
   * It has 30 entries. Its last three, 0x7f030476 to 0x7f030478, include 0x7f030478, which also
   * closes attrIdSet24.
   */
  public static final int[] attrIdSet52 = {
    0x0101000e,
    0x01010024,
    0x01010146,
    0x010102de,
    0x010102df,
    0x7f0301f4,
    0x7f0301f5,
    0x7f030244,
    0x7f030245,
    0x7f030300,
    0x7f030437,
    0x7f030438,
    0x7f030439,
    0x7f03043e,
    0x7f03043f,
    0x7f030440,
    0x7f030444,
    0x7f030445,
    0x7f030446,
    0x7f030447,
    0x7f030448,
    0x7f03044c,
    0x7f03044d,
    0x7f03044e,
    0x7f03046f,
    0x7f030470,
    0x7f030471,
    0x7f030476,
    0x7f030477,
    0x7f030478,
  };

  public static final int[] attrIdSet53 = {
    0x0101011f,
    0x7f030022,
    0x7f030032,
    0x7f030049,
    0x7f03004c,
    0x7f03004d,
    0x7f030182,
    0x7f0302f0,
    0x7f03038b,
    0x7f030393,
  };

  public static final int[] attrIdSet54 = {
    0x7f030487,
  };

  public static final int[] attrIdSet55 = {
    0x01010002,
    0x010100f2,
    0x0101014f,
  };

  /**
   * This is mostly a run from 0x7f0303e1 upward, but 0x7f0303f7 and 0x7f0303fa are absent.
   * Position equals value minus 0x7f0303e1 only up to position 21 (0x7f0303f6). Position 22 holds
   * 0x7f0303f8, not 0x7f0303f7.
   */
  public static final int[] attrIdSet56 = {
    0x7f0303e1,
    0x7f0303e2,
    0x7f0303e3,
    0x7f0303e4,
    0x7f0303e5,
    0x7f0303e6,
    0x7f0303e7,
    0x7f0303e8,
    0x7f0303e9,
    0x7f0303ea,
    0x7f0303eb,
    0x7f0303ec,
    0x7f0303ed,
    0x7f0303ee,
    0x7f0303ef,
    0x7f0303f0,
    0x7f0303f1,
    0x7f0303f2,
    0x7f0303f3,
    0x7f0303f4,
    0x7f0303f5,
    0x7f0303f6,
    0x7f0303f8,
    0x7f0303f9,
    0x7f0303fb,
    0x7f0303fc,
    0x7f0303fd,
  };

  public static final int[] attrIdSet57 = {
    0x01010095,
    0x01010096,
    0x01010097,
    0x01010098,
    0x0101009a,
    0x0101009b,
    0x01010161,
    0x01010162,
    0x01010163,
    0x01010164,
    0x010103ac,
    0x01010585,
    0x7f0301e2,
    0x7f0301eb,
    0x7f030402,
    0x7f030433,
  };

  public static final int[] attrIdSet58 = {
    0x7f03042e,
  };

  /**
   * At 74 entries this is the longest array. Its seven 0x0101… values come first, followed by
   * several short ascending runs with gaps between them.
   */
  public static final int[] attrIdSet59 = {
    0x0101000e,
    0x0101009a,
    0x0101011f,
    0x0101013f,
    0x01010150,
    0x01010157,
    0x0101015a,
    0x7f030077,
    0x7f030078,
    0x7f030079,
    0x7f03007a,
    0x7f03007b,
    0x7f03007c,
    0x7f03007d,
    0x7f03007e,
    0x7f03007f,
    0x7f030080,
    0x7f030081,
    0x7f03013e,
    0x7f03013f,
    0x7f030140,
    0x7f030141,
    0x7f030142,
    0x7f030143,
    0x7f030146,
    0x7f030147,
    0x7f030188,
    0x7f030189,
    0x7f03018a,
    0x7f03018b,
    0x7f03018c,
    0x7f03018d,
    0x7f03018e,
    0x7f03018f,
    0x7f030194,
    0x7f030195,
    0x7f030196,
    0x7f030197,
    0x7f030198,
    0x7f030199,
    0x7f03019b,
    0x7f03019c,
    0x7f03019f,
    0x7f0301f8,
    0x7f0301f9,
    0x7f0301fa,
    0x7f0301fb,
    0x7f030201,
    0x7f030202,
    0x7f030203,
    0x7f030204,
    0x7f03034f,
    0x7f030350,
    0x7f030351,
    0x7f030352,
    0x7f030353,
    0x7f03035c,
    0x7f03035d,
    0x7f03035e,
    0x7f030365,
    0x7f030366,
    0x7f030367,
    0x7f03038b,
    0x7f030393,
    0x7f0303b9,
    0x7f0303ba,
    0x7f0303bb,
    0x7f0303bc,
    0x7f0303bd,
    0x7f0303be,
    0x7f0303bf,
    0x7f0303d9,
    0x7f0303da,
    0x7f0303db,
  };

  /**
   * 0x01010034 opens this array, and it also opens attrIdSet10, 37, 47, 48 and 61.
   */
  public static final int[] attrIdSet60 = {
    0x01010034,
    0x7f030190,
    0x7f030191,
  };

  /**
   * The final array holds seven 0x0101… values followed by 0x7f03004c and 0x7f03039c.
   */
  public static final int[] attrIdSet61 = {
    0x01010034,
    0x01010098,
    0x010100d5,
    0x010100f6,
    0x0101013f,
    0x01010140,
    0x0101014f,
    0x7f03004c,
    0x7f03039c,
  };
}

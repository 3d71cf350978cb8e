/*
 * Maps each mipmap image resource name to the int identifier that Android calls such as
 * Resources.getDrawable or ImageView.setImageResource take. The class has no methods and no state
 * beyond 509 static final int constants. Callers read a field and pass the number to a platform
 * API, which resolves it against the resource table packaged with the app. Every value shares the
 * high half 0x7f0c, and the low half counts up from 0x0000 to 0x01fc, one step per field, in the
 * order the fields are listed. That order is ascending by name, compared character by character.
 */
package cyteria.com.zqjlwushb;

/**
 * Being final with only a private constructor, the class is used purely as a holder of constants.
 * Each field is a static final int set from a literal, which makes it a Java constant variable:
 * its value is copied into every class that reads it, and it can be used as a case label in a
 * switch. If a value here changes, any class that uses it must be rebuilt, or it keeps the old
 * number.
 */
public final class R$mipmap {
  /**
   * Entry 0 of the table. The index of any field is its value minus 0x7f0c0000. For example,
   * about_icon_line is index 0, and vip_back at 0x7f0c01fc is index 508, which gives 509 fields in
   * all. A number that no packaged entry carries makes a Resources lookup throw
   * Resources.NotFoundException rather than return null.
   */
  public static final int about_icon_line = 0x7f0c0000;

  /**
   * back_black and back_white sit side by side only because their names differ after the shared
   * prefix "back_"; the value order reflects the names, not any relation between the images.
   */
  public static final int back_black = 0x7f0c0001;

  public static final int back_white = 0x7f0c0002;

  /**
   * bg2 comes before bg_img because the digit '2' (0x32) sorts below the underscore '_' (0x5f).
   * The same rule places numbered names ahead of underscored ones elsewhere in the table.
   */
  public static final int bg2 = 0x7f0c0003;

  public static final int bg_img = 0x7f0c0004;

  /**
   * The dialog entries are not contiguous in any useful sense. dialog_bg sorts between
   * dialog_agree and dialog_disagree, so dialog_disagree equals dialog_agree plus 2, not plus 1.
   * Code must name each field rather than step from one to another.
   */
  public static final int dialog_agree = 0x7f0c0005;

  public static final int dialog_bg = 0x7f0c0006;

  public static final int dialog_disagree = 0x7f0c0007;

  /**
   * The five feed_ entries run from 0x7f0c0008 to 0x7f0c000c in name order. Alphabetical adjacency
   * says nothing about where each image is shown.
   */
  public static final int feed_black_back = 0x7f0c0008;

  public static final int feed_content = 0x7f0c0009;

  public static final int feed_icon = 0x7f0c000a;

  public static final int feed_input = 0x7f0c000b;

  public static final int feed_sure = 0x7f0c000c;

  public static final int home_bottom_bg = 0x7f0c000d;

  /**
   * home_ic01 through home_ic03 come before home_icon because '0' sorts below 'o'. So home_icon is
   * home_ic01 plus 3, even though the names look related.
   */
  public static final int home_ic01 = 0x7f0c000e;

  public static final int home_ic02 = 0x7f0c000f;

  public static final int home_ic03 = 0x7f0c0010;

  public static final int home_icon = 0x7f0c0011;

  public static final int home_item_bg02 = 0x7f0c0012;

  public static final int home_item_bg03 = 0x7f0c0013;

  /**
   * home_item_copy and home_item_download follow the two home_item_bg entries. The comparison of
   * "home_item_b" against "home_item_c" decides the order, so these four are consecutive.
   */
  public static final int home_item_copy = 0x7f0c0014;

  public static final int home_item_download = 0x7f0c0015;

  /**
   * The four home_menu_ entries (copy, image, mine, sticker) hold 0x16 to 0x19 in alphabetical
   * order. Any on-screen order of the menu must come from the code that uses them, not from these
   * numbers.
   */
  public static final int home_menu_copy = 0x7f0c0016;

  public static final int home_menu_image = 0x7f0c0017;

  public static final int home_menu_mine = 0x7f0c0018;

  public static final int home_menu_sticker = 0x7f0c0019;

  public static final int home_top_bg = 0x7f0c001a;

  /**
   * The ic_advertisement_big series has twenty fields, 01 to 20, from 0x7f0c001b to 0x7f0c002e;
   * 0x2e minus 0x1b is 19. The two-digit, zero-padded suffix keeps numeric and name order the
   * same, so number n holds 0x7f0c001b plus n minus 1.
   */
  public static final int ic_advertisement_big01 = 0x7f0c001b;

  public static final int ic_advertisement_big02 = 0x7f0c001c;

  public static final int ic_advertisement_big03 = 0x7f0c001d;

  public static final int ic_advertisement_big04 = 0x7f0c001e;

  public static final int ic_advertisement_big05 = 0x7f0c001f;

  public static final int ic_advertisement_big06 = 0x7f0c0020;

  public static final int ic_advertisement_big07 = 0x7f0c0021;

  public static final int ic_advertisement_big08 = 0x7f0c0022;

  public static final int ic_advertisement_big09 = 0x7f0c0023;

  public static final int ic_advertisement_big10 = 0x7f0c0024;

  public static final int ic_advertisement_big11 = 0x7f0c0025;

  public static final int ic_advertisement_big12 = 0x7f0c0026;

  public static final int ic_advertisement_big13 = 0x7f0c0027;

  public static final int ic_advertisement_big14 = 0x7f0c0028;

  public static final int ic_advertisement_big15 = 0x7f0c0029;

  public static final int ic_advertisement_big16 = 0x7f0c002a;

  public static final int ic_advertisement_big17 = 0x7f0c002b;

  public static final int ic_advertisement_big18 = 0x7f0c002c;

  public static final int ic_advertisement_big19 = 0x7f0c002d;

  public static final int ic_advertisement_big20 = 0x7f0c002e;

  /**
   * ic_campus_big01 to 09 are consecutive, from 0x7f0c002f to 0x7f0c0037. For example,
   * ic_campus_big05 is 0x7f0c002f plus 4, which is 0x7f0c0033, as the field below shows. This
   * arithmetic holds for the values listed here, but code should still read the named field.
   */
  public static final int ic_campus_big01 = 0x7f0c002f;

  public static final int ic_campus_big02 = 0x7f0c0030;

  public static final int ic_campus_big03 = 0x7f0c0031;

  public static final int ic_campus_big04 = 0x7f0c0032;

  public static final int ic_campus_big05 = 0x7f0c0033;

  public static final int ic_campus_big06 = 0x7f0c0034;

  public static final int ic_campus_big07 = 0x7f0c0035;

  public static final int ic_campus_big08 = 0x7f0c0036;

  public static final int ic_campus_big09 = 0x7f0c0037;

  /**
   * The eight ic_classic_big entries (0x38 to 0x3f) are followed at once by the eight
   * ic_classic_blur entries (0x40 to 0x47). The string "big" sorts before "blur", so blur number n
   * sits exactly 8 above big number n: ic_classic_big03 is 0x7f0c003a and ic_classic_blur03 is
   * 0x7f0c0042.
   */
  public static final int ic_classic_big01 = 0x7f0c0038;

  public static final int ic_classic_big02 = 0x7f0c0039;

  public static final int ic_classic_big03 = 0x7f0c003a;

  public static final int ic_classic_big04 = 0x7f0c003b;

  public static final int ic_classic_big05 = 0x7f0c003c;

  public static final int ic_classic_big06 = 0x7f0c003d;

  public static final int ic_classic_big07 = 0x7f0c003e;

  public static final int ic_classic_big08 = 0x7f0c003f;

  /**
   * First of the blur series for classic. Its offset from the matching big entry equals the length
   * of the big series, 8, and differs for other series.
   */
  public static final int ic_classic_blur01 = 0x7f0c0040;

  public static final int ic_classic_blur02 = 0x7f0c0041;

  public static final int ic_classic_blur03 = 0x7f0c0042;

  public static final int ic_classic_blur04 = 0x7f0c0043;

  public static final int ic_classic_blur05 = 0x7f0c0044;

  public static final int ic_classic_blur06 = 0x7f0c0045;

  public static final int ic_classic_blur07 = 0x7f0c0046;

  public static final int ic_classic_blur08 = 0x7f0c0047;

  /**
   * ic_copy_item sorts before ic_copywriters_type_bg because '_' (0x5f) is lower than 'w'. Both
   * sit between the classic and daily series.
   */
  public static final int ic_copy_item = 0x7f0c0048;

  public static final int ic_copywriters_type_bg = 0x7f0c0049;

  /**
   * ic_daily_big runs 01 to 17, from 0x7f0c004a to 0x7f0c005a; 0x5a minus 0x4a is 16, giving 17
   * entries.
   */
  public static final int ic_daily_big01 = 0x7f0c004a;

  public static final int ic_daily_big02 = 0x7f0c004b;

  public static final int ic_daily_big03 = 0x7f0c004c;

  public static final int ic_daily_big04 = 0x7f0c004d;

  public static final int ic_daily_big05 = 0x7f0c004e;

  public static final int ic_daily_big06 = 0x7f0c004f;

  public static final int ic_daily_big07 = 0x7f0c0050;

  public static final int ic_daily_big08 = 0x7f0c0051;

  public static final int ic_daily_big09 = 0x7f0c0052;

  public static final int ic_daily_big10 = 0x7f0c0053;

  public static final int ic_daily_big11 = 0x7f0c0054;

  public static final int ic_daily_big12 = 0x7f0c0055;

  public static final int ic_daily_big13 = 0x7f0c0056;

  public static final int ic_daily_big14 = 0x7f0c0057;

  public static final int ic_daily_big15 = 0x7f0c0058;

  public static final int ic_daily_big16 = 0x7f0c0059;

  public static final int ic_daily_big17 = 0x7f0c005a;

  /**
   * ic_emotion_big has 39 entries, from 0x7f0c005b to 0x7f0c0081; 0x81 minus 0x5b is 0x26, which
   * is 38. This is the longest ic_ series in the table.
   */
  public static final int ic_emotion_big01 = 0x7f0c005b;

  public static final int ic_emotion_big02 = 0x7f0c005c;

  public static final int ic_emotion_big03 = 0x7f0c005d;

  public static final int ic_emotion_big04 = 0x7f0c005e;

  public static final int ic_emotion_big05 = 0x7f0c005f;

  public static final int ic_emotion_big06 = 0x7f0c0060;

  public static final int ic_emotion_big07 = 0x7f0c0061;

  public static final int ic_emotion_big08 = 0x7f0c0062;

  public static final int ic_emotion_big09 = 0x7f0c0063;

  public static final int ic_emotion_big10 = 0x7f0c0064;

  public static final int ic_emotion_big11 = 0x7f0c0065;

  public static final int ic_emotion_big12 = 0x7f0c0066;

  public static final int ic_emotion_big13 = 0x7f0c0067;

  public static final int ic_emotion_big14 = 0x7f0c0068;

  public static final int ic_emotion_big15 = 0x7f0c0069;

  public static final int ic_emotion_big16 = 0x7f0c006a;

  public static final int ic_emotion_big17 = 0x7f0c006b;

  public static final int ic_emotion_big18 = 0x7f0c006c;

  public static final int ic_emotion_big19 = 0x7f0c006d;

  public static final int ic_emotion_big20 = 0x7f0c006e;

  public static final int ic_emotion_big21 = 0x7f0c006f;

  public static final int ic_emotion_big22 = 0x7f0c0070;

  public static final int ic_emotion_big23 = 0x7f0c0071;

  public static final int ic_emotion_big24 = 0x7f0c0072;

  public static final int ic_emotion_big25 = 0x7f0c0073;

  public static final int ic_emotion_big26 = 0x7f0c0074;

  public static final int ic_emotion_big27 = 0x7f0c0075;

  public static final int ic_emotion_big28 = 0x7f0c0076;

  public static final int ic_emotion_big29 = 0x7f0c0077;

  public static final int ic_emotion_big30 = 0x7f0c0078;

  public static final int ic_emotion_big31 = 0x7f0c0079;

  public static final int ic_emotion_big32 = 0x7f0c007a;

  public static final int ic_emotion_big33 = 0x7f0c007b;

  public static final int ic_emotion_big34 = 0x7f0c007c;

  public static final int ic_emotion_big35 = 0x7f0c007d;

  public static final int ic_emotion_big36 = 0x7f0c007e;

  public static final int ic_emotion_big37 = 0x7f0c007f;

  public static final int ic_emotion_big38 = 0x7f0c0080;

  public static final int ic_emotion_big39 = 0x7f0c0081;

  /**
   * ic_four_seasons_big has seven entries (0x82 to 0x88), and ic_four_seasons_blur has seven more
   * (0x89 to 0x8f). Here blur number n is big number n plus 7, not plus 8 as in the classic
   * series, so no single offset fits every series.
   */
  public static final int ic_four_seasons_big01 = 0x7f0c0082;

  public static final int ic_four_seasons_big02 = 0x7f0c0083;

  public static final int ic_four_seasons_big03 = 0x7f0c0084;

  public static final int ic_four_seasons_big04 = 0x7f0c0085;

  public static final int ic_four_seasons_big05 = 0x7f0c0086;

  public static final int ic_four_seasons_big06 = 0x7f0c0087;

  public static final int ic_four_seasons_big07 = 0x7f0c0088;

  /**
   * ic_four_seasons_blur01 is 0x7f0c0089, one past ic_four_seasons_big07 at 0x7f0c0088.
   */
  public static final int ic_four_seasons_blur01 = 0x7f0c0089;

  public static final int ic_four_seasons_blur02 = 0x7f0c008a;

  public static final int ic_four_seasons_blur03 = 0x7f0c008b;

  public static final int ic_four_seasons_blur04 = 0x7f0c008c;

  public static final int ic_four_seasons_blur05 = 0x7f0c008d;

  public static final int ic_four_seasons_blur06 = 0x7f0c008e;

  public static final int ic_four_seasons_blur07 = 0x7f0c008f;

  /**
   * ic_holiday_big covers 01 to 23, from 0x7f0c0090 to 0x7f0c00a6; 0xa6 minus 0x90 is 22.
   */
  public static final int ic_holiday_big01 = 0x7f0c0090;

  public static final int ic_holiday_big02 = 0x7f0c0091;

  public static final int ic_holiday_big03 = 0x7f0c0092;

  public static final int ic_holiday_big04 = 0x7f0c0093;

  public static final int ic_holiday_big05 = 0x7f0c0094;

  public static final int ic_holiday_big06 = 0x7f0c0095;

  public static final int ic_holiday_big07 = 0x7f0c0096;

  public static final int ic_holiday_big08 = 0x7f0c0097;

  public static final int ic_holiday_big09 = 0x7f0c0098;

  public static final int ic_holiday_big10 = 0x7f0c0099;

  public static final int ic_holiday_big11 = 0x7f0c009a;

  public static final int ic_holiday_big12 = 0x7f0c009b;

  public static final int ic_holiday_big13 = 0x7f0c009c;

  public static final int ic_holiday_big14 = 0x7f0c009d;

  public static final int ic_holiday_big15 = 0x7f0c009e;

  public static final int ic_holiday_big16 = 0x7f0c009f;

  public static final int ic_holiday_big17 = 0x7f0c00a0;

  public static final int ic_holiday_big18 = 0x7f0c00a1;

  public static final int ic_holiday_big19 = 0x7f0c00a2;

  public static final int ic_holiday_big20 = 0x7f0c00a3;

  public static final int ic_holiday_big21 = 0x7f0c00a4;

  public static final int ic_holiday_big22 = 0x7f0c00a5;

  public static final int ic_holiday_big23 = 0x7f0c00a6;

  /**
   * ic_inspirational_big holds fifteen entries, from 0x7f0c00a7 to 0x7f0c00b5.
   */
  public static final int ic_inspirational_big01 = 0x7f0c00a7;

  public static final int ic_inspirational_big02 = 0x7f0c00a8;

  public static final int ic_inspirational_big03 = 0x7f0c00a9;

  public static final int ic_inspirational_big04 = 0x7f0c00aa;

  public static final int ic_inspirational_big05 = 0x7f0c00ab;

  public static final int ic_inspirational_big06 = 0x7f0c00ac;

  public static final int ic_inspirational_big07 = 0x7f0c00ad;

  public static final int ic_inspirational_big08 = 0x7f0c00ae;

  public static final int ic_inspirational_big09 = 0x7f0c00af;

  public static final int ic_inspirational_big10 = 0x7f0c00b0;

  public static final int ic_inspirational_big11 = 0x7f0c00b1;

  public static final int ic_inspirational_big12 = 0x7f0c00b2;

  public static final int ic_inspirational_big13 = 0x7f0c00b3;

  public static final int ic_inspirational_big14 = 0x7f0c00b4;

  public static final int ic_inspirational_big15 = 0x7f0c00b5;

  /**
   * ic_interesting_big holds thirteen entries, from 0x7f0c00b6 to 0x7f0c00c2.
   */
  public static final int ic_interesting_big01 = 0x7f0c00b6;

  public static final int ic_interesting_big02 = 0x7f0c00b7;

  public static final int ic_interesting_big03 = 0x7f0c00b8;

  public static final int ic_interesting_big04 = 0x7f0c00b9;

  public static final int ic_interesting_big05 = 0x7f0c00ba;

  public static final int ic_interesting_big06 = 0x7f0c00bb;

  public static final int ic_interesting_big07 = 0x7f0c00bc;

  public static final int ic_interesting_big08 = 0x7f0c00bd;

  public static final int ic_interesting_big09 = 0x7f0c00be;

  public static final int ic_interesting_big10 = 0x7f0c00bf;

  public static final int ic_interesting_big11 = 0x7f0c00c0;

  public static final int ic_interesting_big12 = 0x7f0c00c1;

  public static final int ic_interesting_big13 = 0x7f0c00c2;

  /**
   * ic_launcher falls at index 0xc3, which is 195 and lies between two image series. Its place
   * comes purely from name order: "ic_la" sorts after "ic_in" and before "ic_li".
   */
  public static final int ic_launcher = 0x7f0c00c3;

  /**
   * ic_launcher_logo follows ic_launcher because a name that is a prefix of another sorts first.
   */
  public static final int ic_launcher_logo = 0x7f0c00c4;

  /**
   * ic_life_big runs 01 to 17, from 0x7f0c00c5 to 0x7f0c00d5.
   */
  public static final int ic_life_big01 = 0x7f0c00c5;

  public static final int ic_life_big02 = 0x7f0c00c6;

  public static final int ic_life_big03 = 0x7f0c00c7;

  public static final int ic_life_big04 = 0x7f0c00c8;

  public static final int ic_life_big05 = 0x7f0c00c9;

  public static final int ic_life_big06 = 0x7f0c00ca;

  public static final int ic_life_big07 = 0x7f0c00cb;

  public static final int ic_life_big08 = 0x7f0c00cc;

  public static final int ic_life_big09 = 0x7f0c00cd;

  public static final int ic_life_big10 = 0x7f0c00ce;

  public static final int ic_life_big11 = 0x7f0c00cf;

  public static final int ic_life_big12 = 0x7f0c00d0;

  public static final int ic_life_big13 = 0x7f0c00d1;

  public static final int ic_life_big14 = 0x7f0c00d2;

  public static final int ic_life_big15 = 0x7f0c00d3;

  public static final int ic_life_big16 = 0x7f0c00d4;

  public static final int ic_life_big17 = 0x7f0c00d5;

  /**
   * ic_month_big holds ten entries, from 0x7f0c00d6 to 0x7f0c00df. Its 10 suffix still sorts after
   * 09 thanks to the zero padding.
   */
  public static final int ic_month_big01 = 0x7f0c00d6;

  public static final int ic_month_big02 = 0x7f0c00d7;

  public static final int ic_month_big03 = 0x7f0c00d8;

  public static final int ic_month_big04 = 0x7f0c00d9;

  public static final int ic_month_big05 = 0x7f0c00da;

  public static final int ic_month_big06 = 0x7f0c00db;

  public static final int ic_month_big07 = 0x7f0c00dc;

  public static final int ic_month_big08 = 0x7f0c00dd;

  public static final int ic_month_big09 = 0x7f0c00de;

  public static final int ic_month_big10 = 0x7f0c00df;

  /**
   * ic_natural_big holds twenty entries, from 0x7f0c00e0 to 0x7f0c00f3.
   */
  public static final int ic_natural_big01 = 0x7f0c00e0;

  public static final int ic_natural_big02 = 0x7f0c00e1;

  public static final int ic_natural_big03 = 0x7f0c00e2;

  public static final int ic_natural_big04 = 0x7f0c00e3;

  public static final int ic_natural_big05 = 0x7f0c00e4;

  public static final int ic_natural_big06 = 0x7f0c00e5;

  public static final int ic_natural_big07 = 0x7f0c00e6;

  public static final int ic_natural_big08 = 0x7f0c00e7;

  public static final int ic_natural_big09 = 0x7f0c00e8;

  public static final int ic_natural_big10 = 0x7f0c00e9;

  public static final int ic_natural_big11 = 0x7f0c00ea;

  public static final int ic_natural_big12 = 0x7f0c00eb;

  public static final int ic_natural_big13 = 0x7f0c00ec;

  public static final int ic_natural_big14 = 0x7f0c00ed;

  public static final int ic_natural_big15 = 0x7f0c00ee;

  public static final int ic_natural_big16 = 0x7f0c00ef;

  public static final int ic_natural_big17 = 0x7f0c00f0;

  public static final int ic_natural_big18 = 0x7f0c00f1;

  public static final int ic_natural_big19 = 0x7f0c00f2;

  public static final int ic_natural_big20 = 0x7f0c00f3;

  /**
   * ic_other_big has three entries, 0xf4 to 0xf6.
   */
  public static final int ic_other_big01 = 0x7f0c00f4;

  public static final int ic_other_big02 = 0x7f0c00f5;

  public static final int ic_other_big03 = 0x7f0c00f6;

  /**
   * ic_personality_big runs 01 to 20, from 0x7f0c00f7 to 0x7f0c010a. The low half passes one byte
   * inside this series: big09 is index 0xff (255) and big10 is 0x100 (256). Any code that stores
   * an index in a byte would fold these two onto small numbers.
   */
  public static final int ic_personality_big01 = 0x7f0c00f7;

  public static final int ic_personality_big02 = 0x7f0c00f8;

  public static final int ic_personality_big03 = 0x7f0c00f9;

  public static final int ic_personality_big04 = 0x7f0c00fa;

  public static final int ic_personality_big05 = 0x7f0c00fb;

  public static final int ic_personality_big06 = 0x7f0c00fc;

  public static final int ic_personality_big07 = 0x7f0c00fd;

  public static final int ic_personality_big08 = 0x7f0c00fe;

  public static final int ic_personality_big09 = 0x7f0c00ff;

  public static final int ic_personality_big10 = 0x7f0c0100;

  public static final int ic_personality_big11 = 0x7f0c0101;

  public static final int ic_personality_big12 = 0x7f0c0102;

  public static final int ic_personality_big13 = 0x7f0c0103;

  public static final int ic_personality_big14 = 0x7f0c0104;

  public static final int ic_personality_big15 = 0x7f0c0105;

  public static final int ic_personality_big16 = 0x7f0c0106;

  public static final int ic_personality_big17 = 0x7f0c0107;

  public static final int ic_personality_big18 = 0x7f0c0108;

  public static final int ic_personality_big19 = 0x7f0c0109;

  public static final int ic_personality_big20 = 0x7f0c010a;

  /**
   * ic_save, ic_search_edit and ic_share_item fall between the personality and solar_terms series
   * by name order ("sa" before "se" before "sh" before "so").
   */
  public static final int ic_save = 0x7f0c010b;

  public static final int ic_search_edit = 0x7f0c010c;

  public static final int ic_share_item = 0x7f0c010d;

  /**
   * ic_solar_terms_big has 24 entries, from 0x7f0c010e to 0x7f0c0125; 0x125 minus 0x10e is 0x17,
   * which is 23.
   */
  public static final int ic_solar_terms_big01 = 0x7f0c010e;

  public static final int ic_solar_terms_big02 = 0x7f0c010f;

  public static final int ic_solar_terms_big03 = 0x7f0c0110;

  public static final int ic_solar_terms_big04 = 0x7f0c0111;

  public static final int ic_solar_terms_big05 = 0x7f0c0112;

  public static final int ic_solar_terms_big06 = 0x7f0c0113;

  public static final int ic_solar_terms_big07 = 0x7f0c0114;

  public static final int ic_solar_terms_big08 = 0x7f0c0115;

  public static final int ic_solar_terms_big09 = 0x7f0c0116;

  public static final int ic_solar_terms_big10 = 0x7f0c0117;

  public static final int ic_solar_terms_big11 = 0x7f0c0118;

  public static final int ic_solar_terms_big12 = 0x7f0c0119;

  public static final int ic_solar_terms_big13 = 0x7f0c011a;

  public static final int ic_solar_terms_big14 = 0x7f0c011b;

  public static final int ic_solar_terms_big15 = 0x7f0c011c;

  public static final int ic_solar_terms_big16 = 0x7f0c011d;

  public static final int ic_solar_terms_big17 = 0x7f0c011e;

  public static final int ic_solar_terms_big18 = 0x7f0c011f;

  public static final int ic_solar_terms_big19 = 0x7f0c0120;

  public static final int ic_solar_terms_big20 = 0x7f0c0121;

  public static final int ic_solar_terms_big21 = 0x7f0c0122;

  public static final int ic_solar_terms_big22 = 0x7f0c0123;

  public static final int ic_solar_terms_big23 = 0x7f0c0124;

  public static final int ic_solar_terms_big24 = 0x7f0c0125;

  /**
   * ic_splash sorts after "ic_so" and before "ic_sports", so it sits alone at 0x7f0c0126 between
   * two series.
   */
  public static final int ic_splash = 0x7f0c0126;

  /**
   * ic_sports_big holds nine entries, from 0x7f0c0127 to 0x7f0c012f.
   */
  public static final int ic_sports_big01 = 0x7f0c0127;

  public static final int ic_sports_big02 = 0x7f0c0128;

  public static final int ic_sports_big03 = 0x7f0c0129;

  public static final int ic_sports_big04 = 0x7f0c012a;

  public static final int ic_sports_big05 = 0x7f0c012b;

  public static final int ic_sports_big06 = 0x7f0c012c;

  public static final int ic_sports_big07 = 0x7f0c012d;

  public static final int ic_sports_big08 = 0x7f0c012e;

  public static final int ic_sports_big09 = 0x7f0c012f;

  /**
   * ic_travel_big holds seven entries, from 0x7f0c0130 to 0x7f0c0136. It is the last of the ic_
   * names.
   */
  public static final int ic_travel_big01 = 0x7f0c0130;

  public static final int ic_travel_big02 = 0x7f0c0131;

  public static final int ic_travel_big03 = 0x7f0c0132;

  public static final int ic_travel_big04 = 0x7f0c0133;

  public static final int ic_travel_big05 = 0x7f0c0134;

  public static final int ic_travel_big06 = 0x7f0c0135;

  public static final int ic_travel_big07 = 0x7f0c0136;

  /**
   * Every icon_ name comes after every ic_ name, because at the third character '_' (0x5f) is
   * lower than 'o' (0x6f).
   */
  public static final int icon_ablum = 0x7f0c0137;

  public static final int icon_add_text = 0x7f0c0138;

  public static final int icon_back = 0x7f0c0139;

  public static final int icon_boodle = 0x7f0c013a;

  /**
   * icon_c, icon_c_sel and icon_check appear in that order: the bare name first as a prefix, then
   * '_' before 'h'. So icon_c_sel happens to be icon_c plus 1.
   */
  public static final int icon_c = 0x7f0c013b;

  public static final int icon_c_sel = 0x7f0c013c;

  public static final int icon_check = 0x7f0c013d;

  public static final int icon_close = 0x7f0c013e;

  public static final int icon_colorful = 0x7f0c013f;

  public static final int icon_copy = 0x7f0c0140;

  public static final int icon_dislike = 0x7f0c0141;

  /**
   * icon_eraser and icon_erasy_sel are adjacent, 0x142 and 0x143, because "erase" sorts before
   * "erasy". Their names do not share the usual _sel pattern, so pair them by field, not by
   * string.
   */
  public static final int icon_eraser = 0x7f0c0142;

  public static final int icon_erasy_sel = 0x7f0c0143;

  /**
   * icon_flash_off precedes icon_flash_on because 'f' sorts below 'n'.
   */
  public static final int icon_flash_off = 0x7f0c0144;

  public static final int icon_flash_on = 0x7f0c0145;

  public static final int icon_gou = 0x7f0c0146;

  public static final int icon_load = 0x7f0c0147;

  public static final int icon_mine_clt = 0x7f0c0148;

  /**
   * Normal and selected variants sit next to each other here: icon_next_normal/icon_next_sel,
   * icon_pen/icon_pen_sel and icon_pre/icon_pre_sel each differ by 1. This is only because nothing
   * else sorts between them.
   */
  public static final int icon_next_normal = 0x7f0c0149;

  public static final int icon_next_sel = 0x7f0c014a;

  public static final int icon_paster = 0x7f0c014b;

  public static final int icon_pen = 0x7f0c014c;

  public static final int icon_pen_sel = 0x7f0c014d;

  public static final int icon_place_holder = 0x7f0c014e;

  public static final int icon_pre = 0x7f0c014f;

  public static final int icon_pre_sel = 0x7f0c0150;

  public static final int icon_search = 0x7f0c0151;

  public static final int icon_set_about_us = 0x7f0c0152;

  /**
   * icon_set_notice_close is 0x153 and icon_set_notice_open is 0x154, adjacent by name order.
   */
  public static final int icon_set_notice_close = 0x7f0c0153;

  public static final int icon_set_notice_open = 0x7f0c0154;

  public static final int icon_share = 0x7f0c0155;

  public static final int icon_take_photo = 0x7f0c0156;

  public static final int icon_txt_query = 0x7f0c0157;

  public static final int icon_v_bar = 0x7f0c0158;

  public static final int img_btn_rcg = 0x7f0c0159;

  /**
   * img_home1 to img_home4 use a single-digit suffix. They stay in numeric order only while the
   * numbers remain below 10.
   */
  public static final int img_home1 = 0x7f0c015a;

  public static final int img_home2 = 0x7f0c015b;

  public static final int img_home3 = 0x7f0c015c;

  public static final int img_home4 = 0x7f0c015d;

  /**
   * img_t1 to img_t3 follow the same single-digit pattern, from 0x15e to 0x160.
   */
  public static final int img_t1 = 0x7f0c015e;

  public static final int img_t2 = 0x7f0c015f;

  public static final int img_t3 = 0x7f0c0160;

  public static final int item_bg_img1 = 0x7f0c0161;

  /**
   * live_loading_cancel follows live_loading because the shorter name is a prefix of the longer
   * one.
   */
  public static final int live_loading = 0x7f0c0162;

  public static final int live_loading_cancel = 0x7f0c0163;

  public static final int main_bg = 0x7f0c0164;

  public static final int media_picker_back = 0x7f0c0165;

  /**
   * The mine_ entries run from 0x166 to 0x16b: about, bg, feedback, head, ic01, ic02.
   */
  public static final int mine_about = 0x7f0c0166;

  public static final int mine_bg = 0x7f0c0167;

  public static final int mine_feedback = 0x7f0c0168;

  public static final int mine_head = 0x7f0c0169;

  public static final int mine_ic01 = 0x7f0c016a;

  public static final int mine_ic02 = 0x7f0c016b;

  public static final int register_back = 0x7f0c016c;

  public static final int search_bg = 0x7f0c016d;

  public static final int search_icon = 0x7f0c016e;

  /**
   * For tab1, tab3, tab4 and tab5, the _sel entry is the _nor entry plus 1. tab2 is different: the
   * three tab2_menu_ names sort before tab2_nor ('m' before 'n'), so tab2_nor is 0x174, four above
   * tab1_sel at 0x170.
   */
  public static final int tab1_nor = 0x7f0c016f;

  public static final int tab1_sel = 0x7f0c0170;

  public static final int tab2_menu_graffiti = 0x7f0c0171;

  public static final int tab2_menu_sticker = 0x7f0c0172;

  public static final int tab2_menu_text = 0x7f0c0173;

  /**
   * tab2_nor at 0x7f0c0174 comes after the three tab2_menu_ entries, 0x171 to 0x173.
   */
  public static final int tab2_nor = 0x7f0c0174;

  public static final int tab2_sel = 0x7f0c0175;

  public static final int tab3_nor = 0x7f0c0176;

  public static final int tab3_sel = 0x7f0c0177;

  public static final int tab4_nor = 0x7f0c0178;

  public static final int tab4_sel = 0x7f0c0179;

  public static final int tab5_nor = 0x7f0c017a;

  public static final int tab5_sel = 0x7f0c017b;

  /**
   * tab_bg comes after every tabN entry because '_' (0x5f) is higher than any digit.
   */
  public static final int tab_bg = 0x7f0c017c;

  /**
   * tzhmxiao01 to 39 run from 0x7f0c017d to 0x7f0c01a3; 0x1a3 minus 0x17d is 0x26, giving 39
   * entries, the same count as ic_emotion_big.
   */
  public static final int tzhmxiao01 = 0x7f0c017d;

  public static final int tzhmxiao02 = 0x7f0c017e;

  public static final int tzhmxiao03 = 0x7f0c017f;

  public static final int tzhmxiao04 = 0x7f0c0180;

  public static final int tzhmxiao05 = 0x7f0c0181;

  public static final int tzhmxiao06 = 0x7f0c0182;

  public static final int tzhmxiao07 = 0x7f0c0183;

  public static final int tzhmxiao08 = 0x7f0c0184;

  public static final int tzhmxiao09 = 0x7f0c0185;

  public static final int tzhmxiao10 = 0x7f0c0186;

  public static final int tzhmxiao11 = 0x7f0c0187;

  public static final int tzhmxiao12 = 0x7f0c0188;

  public static final int tzhmxiao13 = 0x7f0c0189;

  public static final int tzhmxiao14 = 0x7f0c018a;

  public static final int tzhmxiao15 = 0x7f0c018b;

  public static final int tzhmxiao16 = 0x7f0c018c;

  public static final int tzhmxiao17 = 0x7f0c018d;

  public static final int tzhmxiao18 = 0x7f0c018e;

  public static final int tzhmxiao19 = 0x7f0c018f;

  public static final int tzhmxiao20 = 0x7f0c0190;

  public static final int tzhmxiao21 = 0x7f0c0191;

  public static final int tzhmxiao22 = 0x7f0c0192;

  public static final int tzhmxiao23 = 0x7f0c0193;

  public static final int tzhmxiao24 = 0x7f0c0194;

  public static final int tzhmxiao25 = 0x7f0c0195;

  public static final int tzhmxiao26 = 0x7f0c0196;

  public static final int tzhmxiao27 = 0x7f0c0197;

  public static final int tzhmxiao28 = 0x7f0c0198;

  public static final int tzhmxiao29 = 0x7f0c0199;

  public static final int tzhmxiao30 = 0x7f0c019a;

  public static final int tzhmxiao31 = 0x7f0c019b;

  public static final int tzhmxiao32 = 0x7f0c019c;

  public static final int tzhmxiao33 = 0x7f0c019d;

  public static final int tzhmxiao34 = 0x7f0c019e;

  public static final int tzhmxiao35 = 0x7f0c019f;

  public static final int tzhmxiao36 = 0x7f0c01a0;

  public static final int tzhmxiao37 = 0x7f0c01a1;

  public static final int tzhmxiao38 = 0x7f0c01a2;

  public static final int tzhmxiao39 = 0x7f0c01a3;

  /**
   * tzssxiao01 to 23 run from 0x7f0c01a4 to 0x7f0c01ba, 23 entries, the same count as
   * ic_holiday_big.
   */
  public static final int tzssxiao01 = 0x7f0c01a4;

  public static final int tzssxiao02 = 0x7f0c01a5;

  public static final int tzssxiao03 = 0x7f0c01a6;

  public static final int tzssxiao04 = 0x7f0c01a7;

  public static final int tzssxiao05 = 0x7f0c01a8;

  public static final int tzssxiao06 = 0x7f0c01a9;

  public static final int tzssxiao07 = 0x7f0c01aa;

  public static final int tzssxiao08 = 0x7f0c01ab;

  public static final int tzssxiao09 = 0x7f0c01ac;

  public static final int tzssxiao10 = 0x7f0c01ad;

  public static final int tzssxiao11 = 0x7f0c01ae;

  public static final int tzssxiao12 = 0x7f0c01af;

  public static final int tzssxiao13 = 0x7f0c01b0;

  public static final int tzssxiao14 = 0x7f0c01b1;

  public static final int tzssxiao15 = 0x7f0c01b2;

  public static final int tzssxiao16 = 0x7f0c01b3;

  public static final int tzssxiao17 = 0x7f0c01b4;

  public static final int tzssxiao18 = 0x7f0c01b5;

  public static final int tzssxiao19 = 0x7f0c01b6;

  public static final int tzssxiao20 = 0x7f0c01b7;

  public static final int tzssxiao21 = 0x7f0c01b8;

  public static final int tzssxiao22 = 0x7f0c01b9;

  public static final int tzssxiao23 = 0x7f0c01ba;

  /**
   * tzwxxiao01 to 37 run from 0x7f0c01bb to 0x7f0c01df; 0x1df minus 0x1bb is 0x24, which is 36.
   */
  public static final int tzwxxiao01 = 0x7f0c01bb;

  public static final int tzwxxiao02 = 0x7f0c01bc;

  public static final int tzwxxiao03 = 0x7f0c01bd;

  public static final int tzwxxiao04 = 0x7f0c01be;

  public static final int tzwxxiao05 = 0x7f0c01bf;

  public static final int tzwxxiao06 = 0x7f0c01c0;

  public static final int tzwxxiao07 = 0x7f0c01c1;

  public static final int tzwxxiao08 = 0x7f0c01c2;

  public static final int tzwxxiao09 = 0x7f0c01c3;

  public static final int tzwxxiao10 = 0x7f0c01c4;

  public static final int tzwxxiao11 = 0x7f0c01c5;

  public static final int tzwxxiao12 = 0x7f0c01c6;

  public static final int tzwxxiao13 = 0x7f0c01c7;

  public static final int tzwxxiao14 = 0x7f0c01c8;

  public static final int tzwxxiao15 = 0x7f0c01c9;

  public static final int tzwxxiao16 = 0x7f0c01ca;

  public static final int tzwxxiao17 = 0x7f0c01cb;

  public static final int tzwxxiao18 = 0x7f0c01cc;

  public static final int tzwxxiao19 = 0x7f0c01cd;

  public static final int tzwxxiao20 = 0x7f0c01ce;

  public static final int tzwxxiao21 = 0x7f0c01cf;

  public static final int tzwxxiao22 = 0x7f0c01d0;

  public static final int tzwxxiao23 = 0x7f0c01d1;

  public static final int tzwxxiao24 = 0x7f0c01d2;

  public static final int tzwxxiao25 = 0x7f0c01d3;

  public static final int tzwxxiao26 = 0x7f0c01d4;

  public static final int tzwxxiao27 = 0x7f0c01d5;

  public static final int tzwxxiao28 = 0x7f0c01d6;

  public static final int tzwxxiao29 = 0x7f0c01d7;

  public static final int tzwxxiao30 = 0x7f0c01d8;

  public static final int tzwxxiao31 = 0x7f0c01d9;

  public static final int tzwxxiao32 = 0x7f0c01da;

  public static final int tzwxxiao33 = 0x7f0c01db;

  public static final int tzwxxiao34 = 0x7f0c01dc;

  public static final int tzwxxiao35 = 0x7f0c01dd;

  public static final int tzwxxiao36 = 0x7f0c01de;

  public static final int tzwxxiao37 = 0x7f0c01df;

  /**
   * tzzxxiao01 to 28 run from 0x7f0c01e0 to 0x7f0c01fb; 0x1fb minus 0x1e0 is 27.
   */
  public static final int tzzxxiao01 = 0x7f0c01e0;

  public static final int tzzxxiao02 = 0x7f0c01e1;

  public static final int tzzxxiao03 = 0x7f0c01e2;

  public static final int tzzxxiao04 = 0x7f0c01e3;

  public static final int tzzxxiao05 = 0x7f0c01e4;

  public static final int tzzxxiao06 = 0x7f0c01e5;

  public static final int tzzxxiao07 = 0x7f0c01e6;

  public static final int tzzxxiao08 = 0x7f0c01e7;

  public static final int tzzxxiao09 = 0x7f0c01e8;

  public static final int tzzxxiao10 = 0x7f0c01e9;

  public static final int tzzxxiao11 = 0x7f0c01ea;

  public static final int tzzxxiao12 = 0x7f0c01eb;

  public static final int tzzxxiao13 = 0x7f0c01ec;

  public static final int tzzxxiao14 = 0x7f0c01ed;

  public static final int tzzxxiao15 = 0x7f0c01ee;

  public static final int tzzxxiao16 = 0x7f0c01ef;

  public static final int tzzxxiao17 = 0x7f0c01f0;

  public static final int tzzxxiao18 = 0x7f0c01f1;

  public static final int tzzxxiao19 = 0x7f0c01f2;

  public static final int tzzxxiao20 = 0x7f0c01f3;

  public static final int tzzxxiao21 = 0x7f0c01f4;

  public static final int tzzxxiao22 = 0x7f0c01f5;

  public static final int tzzxxiao23 = 0x7f0c01f6;

  public static final int tzzxxiao24 = 0x7f0c01f7;

  public static final int tzzxxiao25 = 0x7f0c01f8;

  public static final int tzzxxiao26 = 0x7f0c01f9;

  public static final int tzzxxiao27 = 0x7f0c01fa;

  public static final int tzzxxiao28 = 0x7f0c01fb;

  /**
   * vip_back is the last and highest entry, index 0x1fc (508).
   */
  public static final int vip_back = 0x7f0c01fc;

  /**
   * The private constructor blocks instances; the fields are reached only through the class name.
   */
  private R$mipmap() {}
}

/*
 * Shared constants: the preference file name and its key strings, quick-menu codes, a port,
 * per-model pixel values, and Build.MODEL prefixes used to pick layout values for specific
 * devices. Related values share a name suffix, as in WIDTH_S8, HEIGHT_S8, MODEL_G_S8 and G_S8.
 */
package com.zenlevio.seegene.seechart.seesign.commons;

public class Const {

    public static final String USER_AGENT = "DOCUSIGN/1.0";

    /**
     * Name of the private SharedPreferences file that DataManager opens; changing it points the
     * app at a new, empty file, so values already saved are no longer read.
     */
    public static final String PREFERENCE_TAG = "DOCUSIGN";

    /**
     * Preference key strings. Read through DataManager.getInfo, a missing key comes back as an
     * empty string, and through getIntInfo as 0, so renaming a key leaves old stored values
     * unreachable.
     */
    public static final String PREP_TAG_PIN = "PIN";
    public static final String PREP_TAG_HOS_CD = "HOSPITAL_CD";
    public static final String PREP_TAG_TOKEN = "TOKEN";
    public static final String PREP_TAG_START_TODAY = "START_TODAY";
    public static final String PREP_TAG_ITSM_FORMCDS = "ITSM_FORM_CDS";
    public static final String PREP_TAG_SERVER_URL = "SERVER_URL";
    public static final String PREP_TAG_QUCK_MENU = "QUICK_MENU";
    public static final String PREP_TAG_QUCK_CHART = "QUICK_CHART";
    public static final String PREP_TAG_HISTORY_SIZE = "HISTORY_SIZE";
    public static final String PREP_TAG_IMG_QUALITY = "IMAGE_QUALITY";

    public static final String PREP_TAG_UNIQUEID = "UNIQUEID";

    /**
     * These two keys are camelCase while the ones above are upper snake case; the exact spelling
     * is what gets stored, so existing data depends on it.
     */
    public static final String PREP_TAG_MORE_INFO_SERVER_FOLDER = "moreInfoServerFolder";
    public static final String PREP_TAG_SERVER_FOLDER = "serverFolder";

    public static final int PDF_DENSITY = 320;

    /**
     * Four distinct integer codes, 3 through 6.
     */
    public static final int QUICK_AGENC = 3;
    public static final int QUICK_CHART = 4;
    public static final int QUICK_CONST = 5;
    public static final int QUICK_MJ = 6;

    public static final int SERVICE_PORT = 38080;
    /**
     * Widths here and heights below are paired by suffix, and several share a value: S8, S9, S6,
     * S7_FE and S9_FE all use 1600.
     */
    public static final int WIDTH_L_P12 = 1840;
    public static final int WIDTH_L_P12_P = 1840;
    public static final int WIDTH_S8 = 1600;
    public static final int WIDTH_S9 = 1600;
    public static final int WIDTH_S6 = 1600;
    public static final int WIDTH_S7_FE = 1600;
    public static final int WIDTH_S9_FE = 1600;
    public static final int WIDTH_S9_FE_10 = 1440;
    public static final int WIDTH_S8_P = 1752;
    public static final int WIDTH_S8_U = 1848;
    public static final int WIDTH_S7_PL = 1752;
    public static final int WIDTH_S9_P = 1752;
    public static final int WIDTH_DEFAULT = 1200;
    public static final int WIDTH_L_M10_3 = 1200;


    public static final int HEIGHT_L_P12 = 2595;
    public static final int HEIGHT_L_P12_P = 2625;
    public static final int HEIGHT_S8 = 2241;
    public static final int HEIGHT_S9 = 2242;
    public static final int HEIGHT_S9_FE = 2242;
    public static final int HEIGHT_S6 = 2222;
    public static final int HEIGHT_S7_FE = 2278;
    public static final int HEIGHT_S9_FE_10 = 2042;
    public static final int HEIGHT_S8_P = 2481;
    public static final int HEIGHT_S8_U = 2660;
    public static final int HEIGHT_S7_PL = 2481;
    public static final int HEIGHT_S9_P = 2482;
    public static final int HEIGHT_DEFAULT = 1775;
    public static final int HEIGHT_L_M10_3 = 1775;
    /**
     * L_M10_3, L_P12_P and L_P12 all hold 3128.
     */
    public static final int L_M10_3 = 3128;

    public static final int L_P12_P = 3128;
    public static final int L_P12 = 3128;

    /**
     * CustomAlertDialog matches these with StringUtils.startsWith against Build.MODEL, so each one
     * is a prefix: SM-X906B starts with SM-X90 and is treated as MODEL_G_S8_U. The Lenovo entry
     * contains a space and must match the start of the model string exactly, case included.
     */
    public static final String MODEL_L_P12 = "TB370FU";
    public static final String MODEL_L_P12_P = "TB371FC";
    public static final String MODEL_L_M10_3 = "Lenovo TB128FU";
    public static final String MODEL_DEFAULT = "SM-P61";
    public static final String MODEL_G_S8 = "SM-X70";
    public static final String MODEL_G_S9 = "SM-X71";
    public static final String MODEL_G_S8_P = "SM-X80";
    public static final String MODEL_G_S8_U = "SM-X90";
    public static final String MODEL_G_S7_PL = "SM-T97";
    public static final String MODEL_G_S9_P = "SM-X81";
    public static final String MODEL_G_S6 = "SM-T86";
    public static final String MODEL_G_S7_FE = "SM-T73";
    public static final String MODEL_G_S9_FE = "SM-X61";
    public static final String MODEL_G_S9_FE_10 = "SM-X51";
    /**
     * G_S9_FE and G_S6_LITE are both 610, and G_S8_P and G_S9_P are both 800, so a comparison
     * against these integers cannot tell those pairs apart.
     */
    public static final int G_S9_FE_10 = 510;
    public static final int G_S8_P = 800;
    public static final int G_S8_U = 900;
    public static final int G_S7_PL = 976;

    public static final int G_S9_P = 800;
    public static final int G_S6 = 860;
    public static final int G_S7_FE = 730;
    public static final int G_S9_FE = 610;
    public static final int G_S8 = 700;
    public static final int G_S9 = 700; // G_S8와 같다
    public static final int G_S6_LITE = 610;//G_S6 이하 사이즈

}

/*
 * Defines the integer codes the API layer uses to tag each kind of request and its outcome,
 * grouped by feature. A request code usually sits on a round number, with its result codes just
 * above it. Each constant is a compile-time int, so its value is copied into every class that uses
 * it, and changing a value means recompiling those classes. No two constants here share a value,
 * so any of them can be used together as case labels in one switch without a duplicate-label
 * error.
 */
package com.zenlevio.seegene.seechart.seesign.api.service;

/**
 * The class holds no instance state; callers read every member as ApiConst.NAME.
 */
public class ApiConst {

    /*
    사용자리스트(직원)
     */
    public static final int USER_LIST = 1700;
    /**
     * This shows the usual pattern: request code N00, success N01, error N02. Here that is 1700
     * for the request and 1701 and 1702 for its two outcomes.
     */
    public static final int USER_LIST_SUCCESS = 1701;
    public static final int USER_LIST_ERROR = 1702;

    /*
    환자진료내역 리스트
     */
    public static final int PATIENT_HISTORY_LIST = 1500;
    public static final int PATIENT_HISTORY_LIST_SUCCESS = 1501;
    public static final int PATIENT_HISTORY_LIST_ERROR = 1502;


    /*
    Image Report
     */
    //오더와 차트 리스트
    public static final int IMAGE_REPORT_LIST = 1000;
    /**
     * This request has one error code but several success codes, 1001 and 1003 through 1006, one
     * for each kind of list. A handler must test all of them to catch every successful reply.
     */
    public static final int IMAGE_REPORT_LIST_SUCCESS = 1001;
    public static final int IMAGE_REPORT_LIST_ERROR = 1002;

    //동의서 리스트
    public static final int IMAGE_REPORT_AGREEMENT_LIST_SUCCESS = 1003;

    //펜차트 리스트
    public static final int IMAGE_REPORT_PENCHART_LIST_SUCCESS = 1004;

    //접수상담일지 리스트
    public static final int IMAGE_REPORT_CONSULTING_LIST_SUCCESS = 1005;

    //문진표 리스트
    public static final int IMAGE_REPORT_QNAIR_LIST_SUCCESS = 1006;


    /*
    Image Report 정보
     */
    public static final int IMAGE_REPORT_INFO = 1100;
    public static final int IMAGE_REPORT_INFO_SUCCESS = 1101;
    public static final int IMAGE_REPORT_INFO_ERROR = 1102;

    /*
    Image Report 업로드
     */
    public static final int IMAGE_REPORT_ADD = 1200;
    public static final int IMAGE_REPORT_ADD_SUCCESS = 1201;
    public static final int IMAGE_REPORT_ADD_ERROR = 1202;

    /*
    Image Report 삭제
     */
    public static final int IMAGE_REPORT_DELETE = 1900;
    public static final int IMAGE_REPORT_DELETE_SUCCESS = 1901;
    public static final int IMAGE_REPORT_DELETE_ERROR = 1902;

    /*
    PatientHistory Image Report
     */
    //Image Report 이미지 리스트
    public static final int PATIENT_HISTORY_IMAGE = 1600;
    /**
     * Uses the same layout as the image report list: 1601 for the main image list, 1603 to 1606
     * for each specific kind, and 1602 as the only error.
     */
    public static final int PATIENT_HISTORY_IMAGE_SUCCESS = 1601;
    public static final int PATIENT_HISTORY_IMAGE_ERROR = 1602;

    //동의서 이미지 리스트
    public static final int PATIENT_HISTORY_AGREEMENT_IMAGE_SUCCESS = 1603;

    //펜차트 이미지 리스트
    public static final int PATIENT_HISTORY_PEN_CHART_IMAGE_SUCCESS = 1604;

    //접수상담일지 이미지 리스트
    public static final int PATIENT_HISTORY_CONSULTING_IMAGE_SUCCESS = 1605;

    //문진표 이미지 리스트
    public static final int PATIENT_HISTORY_QNAIR_IMAGE_SUCCESS = 1606;


    /*
    서버폴더 리스트
     */
    public static final int SERVER_FOLDER_LIST = 1800;
    public static final int SERVER_FOLDER_SUCCESS = 1801;
    public static final int SERVER_FOLDER_ERROR = 1802;

    /*
    검색한 환자 리스트
     */
    public static final int PATIENT_SEARCH_LIST = 1300;
    public static final int PATIENT_SEARCH_LIST_SUCCESS = 1301;
    public static final int PATIENT_SEARCH_LIST_ERROR = 1302;

    /*
    검색한 환자의 인적사항
     */
    public static final int PATIENT_SEARCH_INFO = 1400;
    public static final int PATIENT_SEARCH_INFO_SUCCESS = 1401;
    public static final int PATIENT_SEARCH_INFO_ERROR = 1402;

    /*
    환자 오더 리스트
     */
    public static final int PATIENT_ORDER_LIST = 2000;
    public static final int PATIENT_ORDER_LIST_SUCCESS = 2001;
    public static final int PATIENT_ORDER_LIST_ERROR = 2002;

    /*
    환자 주문
     */
    public static final int PATIENT_ORDER_INFO = 2100;
    public static final int PATIENT_ORDER_INFO_SUCCESS = 2101;
    public static final int PATIENT_ORDER_INFO_ERROR = 2102;

    /*
    폴더정보
     */
    public static final int MORE_INFO_FOLDER_INFO = 2200;
    public static final int MORE_INFO_FOLDER_INFO_SUCCESS = 2201;
    public static final int MORE_INFO_FOLDER_INFO_ERROR = 2202;

    /*
    폴더내 파일리스트
     */
    public static final int MORE_INFO_FOLDER_FILE_INFO = 2300;
    public static final int MORE_INFO_FOLDER_FILE_INFO_SUCCESS = 2301;
    public static final int MORE_INFO_FOLDER_FILE_INFO_ERROR = 2302;
    /**
     * The folder-file group gets two extra success codes, 2303 and 2304, beside the usual 2301, so
     * its results run past the normal success-and-error pair.
     */
    public static final int MORE_INFO_FOLDER_FILE_PDF_INFO_SUCCESS = 2303;
    public static final int MORE_INFO_FOLDER_FILE_PDF_CLICLLOCK_SUCCESS = 2304;

    /*
    MJ 정보
     */
    public static final int MJ_INFO = 2400;
    public static final int MJ_INFO_SUCCESS = 2401;
    public static final int MJ_INFO_ERROR = 2402;


    /*
    1. 대장암
    - 대장암스크리닝 검사현황 - get
     */
    public static final int MJ_DEFAULT_GET = 2510;
    /**
     * The get group for this screen sits ten above the add group. Get uses 2510 for the request
     * and 2511 and 2512 for its outcomes, while add uses 2500, 2501 and 2502.
     */
    public static final int MJ_DEFAULT_GET_SUCCESS = 2511;
    public static final int MJ_DEFAULT_GET_ERROR = 2512;

    /*
    1. 대장암
    - 대장암스크리닝 검사현황 - add
     */
    public static final int MJ_DEFAULT_ADD = 2500;
    public static final int MJ_DEFAULT_ADD_SUCCESS = 2501;
    public static final int MJ_DEFAULT_ADD_ERROR = 2502;


    /*
    2. 대장내시경 종합
    - 대장내시경 종합 - get
     */
    public static final int MJ_CANCER_GET = 2610;
    public static final int MJ_CANCER_GET_SUCCESS = 2611;
    public static final int MJ_CANCER_GET_ERROR = 2612;
    /*
    2. 대장내시경 종합
    - 대장내시경 종합 - add
     */
    public static final int MJ_CANCER_ADD = 2600;
    public static final int MJ_CANCER_ADD_SUCCESS = 2601;
    public static final int MJ_CANCER_ADD_ERROR = 2602;


    /*
    3. 진단검사 결과
     */
    public static final int MJ_INJI_GET_SUCCESS = 2911;
    /**
     * These results follow the same +11 and +12 get numbering as 2511 and 2512, paired with the
     * 2900 add group below.
     */
    public static final int MJ_INJI_GET_ERROR = 2912;
    /*
    3. 진단검사 결과
     */
    public static final int MJ_INJI_ADD = 2900;
    public static final int MJ_INJI_ADD_SUCCESS = 2901;
    public static final int MJ_INJI_ADD_ERROR = 2902;

    /*
    4. 생활습관조사
     */
    public static final int MJ_LIFE_GET_SUCCESS = 2811;
    /**
     * As with the previous group, the get results here are 2811 and 2812, ten above the 2801 and
     * 2802 add results.
     */
    public static final int MJ_LIFE_GET_ERROR = 2812;
    /*
    4. 생활습관조사
     */
    public static final int MJ_LIFE_ADD = 2800;
    public static final int MJ_LIFE_ADD_SUCCESS = 2801;
    public static final int MJ_LIFE_ADD_ERROR = 2802;

    /*
    신체계측
     */
    public static final int ME_BODY_GET_SUCCESS = 3111;
    /**
     * The body group uses the 3100 block with the same +11 and +12 get results as the MJ groups.
     */
    public static final int ME_BODY_GET_ERROR = 3112;
    /*
    신체계측
     */
    public static final int ME_BODY_ADD = 3100;
    public static final int ME_BODY_ADD_SUCCESS = 3101;
    public static final int ME_BODY_ADD_ERROR = 3102;


    /*
    - 집진대기환자
     */
    public static final int PATIENT_WAIT_TYPE_LIST = 3000;
    /**
     * One request code, 3000, fans out into five success codes, 3001 to 3005, one for each suffix
     * letter N, Y, R, M and Z.
     */
    public static final int PATIENT_WAIT_TYPE_N_LIST_SUCCESS = 3001;
    public static final int PATIENT_WAIT_TYPE_Y_LIST_SUCCESS = 3002;
    public static final int PATIENT_WAIT_TYPE_R_LIST_SUCCESS = 3003;
    public static final int PATIENT_WAIT_TYPE_M_LIST_SUCCESS = 3004;
    public static final int PATIENT_WAIT_TYPE_Z_LIST_SUCCESS = 3005;

    /**
     * The single error code is 3010, ten above the request. Success codes added up to 3009 would
     * not collide with it.
     */
    public static final int PATIENT_WAIT_TYPE_LIST_ERROR = 3010;

    /*
    - 대장암관련 이미지리스트
     */
    public static final int MJ_CANCER_GET_IMAGE = 2603;

    /*
    - 대장암스크리닝 이미지리스트
     */
    public static final int MJ_DEFAULT_GET_IMAGE = 2503;



    /*
    - 진단검사 결과
     */
    public static final int MJ_INJI_GET_IMAGE = 2903;


    /*
    - 생활습관조사
     */
    public static final int MJ_LIFE_GET_IMAGE = 2803;


    /*
    - 이미지 추가
     */
    public static final int MJ_IMAGE_ADD = 2700;
    /**
     * Images are added through this single 2700 group. Each MJ screen instead has its own image
     * result code at x03 of its add block: 2503, 2603, 2803 and 2903.
     */
    public static final int MJ_IMAGE_ADD_SUCCESS = 2701;
    public static final int MJ_IMAGE_ADD_ERROR = 2702;

    /*
    수납미완료 환자
     */
    public static final int UN_PAID_LIST = 3200;
    /**
     * This follows the standard layout: 3200 for the request, 3201 for success and 3202 for error.
     */
    public static final int UN_PAID_SUCCESS = 3201;
    public static final int UN_PAID_ERROR = 3202;

    /*
    서식관련 CDS
     */
    public static final int ITSM_FORM_CDS_SUCCESS = 4001;
    /**
     * The form group starts at 4001 and 4002 with no 4000 constant. The image result 4011 is ten
     * above 4001, the same offset the get results use elsewhere.
     */
    public static final int ITSM_FORM_CDS_ERROR = 4002;

    /*
    서식 이미지
     */
    public static final int ITSM_FORM_IMAGE_SUCCESS = 4011;
}

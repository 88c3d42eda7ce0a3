/*
 * Sends questionnaire and form requests to an ITSM server through Retrofit and reports each
 * outcome to the caller as an Android Message posted on a Handler the caller supplies. The
 * constructor reads the server address from shared preferences and then builds the HTTP stack once
 * in init, so each request method only enqueues a call and returns at once. The four questionnaire
 * methods parse a JSON string into a request object, post it, and wrap the returned image text in
 * an ImageAddInfoPO.AddInfo record with fixed fields. The form-code method drops old form codes
 * from the server's list, and the two form-image methods pass the server's text through unchanged.
 * A response with no body, such as a non-2xx status, takes the same path as a network failure and
 * posts an error code with the message text.
 */
package com.zenlevio.seegene.seechart.seesign.api.itsm;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormBasicPO;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormCancerPO;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormInjiPO;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormLifePO;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each instance builds its own client and service in the constructor, so creating one per request
 * repeats the TLS and Retrofit setup each time.
 */
public class ItsmAPI {
    private Context context;
    /**
     * Set by init and never reassigned; init throws rather than leaving it null, so every request
     * method can use it directly.
     */
    private ItsmAPIInterface apis;

    /**
     * Default address, replaced in the constructor when a stored value exists. Retrofit rejects a
     * base URL whose path does not end in a slash, so a stored path of /app fails while /app/
     * works, and that failure leaves init as a RuntimeException.
     */
    private String BASE_URL = "https://api.example";
    /**
     * Separator the server places between page images in one response string; the questionnaire
     * methods derive the page count from it.
     */
    private final String JOIN_STRING = "|SEECHART|";

    /*구서식 itsm 폼코드*/
    private final List<String> OLD_FORM_CDS = Arrays.asList(
            "B0001", "W0001", "W0003", "W0004", "V0003", "A0066", "A0020",
            "A0074", "A0075", "A0095", "V0001", "W0002", "A0072", "A0072-1",
            "A0086", "V0002", "A0113", "A0114", "A0119", "T0089"
    );

    /**
     * Reads the stored address before init runs, because init copies BASE_URL into Retrofit once
     * and later changes to the field have no effect on requests.
     */
    public ItsmAPI(Context context){
        this.context = context;
        // ITSM_URL, beside SERVER_URL, points the client at another ITSM server.
        BASE_URL = context.getSharedPreferences("DOCUSIGN", Context.MODE_PRIVATE).getString("ITSM_URL", BASE_URL);
        init();
    }

    /**
     * Builds OkHttp with TLS checked against the platform's default certificate store, then puts
     * Retrofit on top with a text converter and a JSON converter.
     */
    private void init() {

        // With no level set, the interceptor stays at its default level, NONE, and passes traffic
        // through without logging it.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //SSL Context 생성 시작

        try {
            // Use the platform's default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with the default trust manager
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp takes both the socket factory and its X509 trust manager; the cast relies on
            // the default algorithm returning an X509 manager first.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .sslSocketFactory(sslSocketFactory,(X509TrustManager)trustManagers[0])
                    .build();

            // Lenient parsing lets Gson accept slightly malformed JSON in list responses instead
            // of failing the call.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Converter order matters: Retrofit asks the scalars factory first, so Call<String>
            // responses arrive as raw text rather than being parsed as a JSON string, while the
            // List<String> response and all PO request bodies fall through to Gson.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .baseUrl(BASE_URL)
                    .build();

            apis = retrofit.create(ItsmAPIInterface.class);
        } catch (Exception e) {
            // Every setup failure, including a rejected base URL, leaves the constructor as an
            // unchecked exception, so no half-built instance is returned.
            throw new RuntimeException("SSL 컨텍스트 초기화 실패", e);
        }
    }

    /**
     * Parsing happens on the caller's thread before any request is made: malformed JSON throws
     * here, and the handler then receives no message.
     */
    public void getMjFormImageDefault(String json, Handler handler){
        AndroidUtil.log("--------------------------");
        AndroidUtil.log("기본 문진 json : " + json);
        AndroidUtil.log("--------------------------");


        // The callback reads the hospital code and patient number from this parsed object, not
        // from the response.
        MjFormBasicPO param = new Gson().fromJson(json, MjFormBasicPO.class);

        apis.mjFormImageDefault(param).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // onResponse also runs for non-2xx statuses, where body() is null: that is posted
                // as a failure.
                String image = response.body();
                if (image == null) {
                    // Routes the empty-body case through onFailure so the handler sees one error
                    // shape, a text such as 500 Internal Server Error.
                    onFailure(call, new IOException(response.code() + " " + response.message()));
                    return;
                }
                AndroidUtil.log("이미지 생성 결과 : " + image);

                ImageAddInfoPO.AddInfo addInfo= new ImageAddInfoPO.AddInfo();
                addInfo.setState("I");
                addInfo.setHosCd(param.getHoscd());
                // Left-pads the patient number with zeros to eight characters, so 1234 becomes
                // 00001234; a longer number is left as is, and a null stays null.
                addInfo.setPtNo(StringUtils.leftPad(param.getPtNo(), 8, "0"));
                addInfo.setFileNm("일반 검진 문진표");
                // Uses the device clock at response time, formatted as eight digits, not a date
                // taken from the server or the request.
                addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
                addInfo.setSaveImageString(image);

                addInfo.setRgtCretNo("0");
                // The image date is copied from the medical date, so the two always match in this
                // record.
                addInfo.setImgDd(addInfo.getMedDd());
                addInfo.setImgSeq("0");

                addInfo.setFileType("Questionnaire");
                addInfo.setImgType("Q");
                // The form division code reuses the display file name set above.
                addInfo.setImgFormDivCd(addInfo.getFileNm());
                addInfo.setImgPath("");
                addInfo.setFlag("0");

                // For example, "a|SEECHART|b|SEECHART|c" gives 3. An empty image gives 1.
                addInfo.setImgCount(String.valueOf(StringUtils.countMatches(image, JOIN_STRING) + 1));

                Message msg = new Message();
                // Each questionnaire type has its own success code so one handler can tell them
                // apart; all four share USER_LIST_ERROR on failure.
                msg.what = ApiConst.MJ_DEFAULT_GET_IMAGE;
                msg.obj = addInfo;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AndroidUtil.log("********************에러*****************************");
                AndroidUtil.log(t.getMessage());
                AndroidUtil.log("*************************************************");

                AndroidUtil.log(t.getMessage());
                Message msg = new Message();
                msg.what = ApiConst.USER_LIST_ERROR;
                // String.valueOf turns a null exception message into the text null, so msg.obj is
                // never null.
                msg.obj = String.valueOf(t.getMessage());
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Same flow as getMjFormImageDefault with the MjFormLifePO request, its own file name and the
     * MJ_LIFE_GET_IMAGE success code; failures are posted without being logged.
     */
    public void getMjFormImageLife(String json, Handler handler){
        AndroidUtil.log("--------------------------");
        AndroidUtil.log("생활습관 문진 json : " + json);
        AndroidUtil.log("--------------------------");

        MjFormLifePO param = new Gson().fromJson(json, MjFormLifePO.class);

        apis.mjFormImageLife(param).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String image = response.body();
                if (image == null) {
                    onFailure(call, new IOException(response.code() + " " + response.message()));
                    return;
                }
                AndroidUtil.log("이미지 생성 결과 : " + image);

                ImageAddInfoPO.AddInfo addInfo= new ImageAddInfoPO.AddInfo();
                addInfo.setState("I");
                addInfo.setHosCd(param.getHoscd());
                addInfo.setPtNo(StringUtils.leftPad(param.getPtNo(), 8, "0"));
                addInfo.setFileNm("생활습관 문진표");
                addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
                addInfo.setSaveImageString(image);

                addInfo.setRgtCretNo("0");
                addInfo.setImgDd(addInfo.getMedDd());
                addInfo.setImgSeq("0");

                addInfo.setFileType("Questionnaire");
                addInfo.setImgType("Q");
                addInfo.setImgFormDivCd(addInfo.getFileNm());
                addInfo.setImgPath("");
                addInfo.setFlag("0");

                addInfo.setImgCount(String.valueOf(StringUtils.countMatches(image, JOIN_STRING) + 1));

                Message msg = new Message();
                msg.what = ApiConst.MJ_LIFE_GET_IMAGE;
                msg.obj = addInfo;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Message msg = new Message();
                msg.what = ApiConst.USER_LIST_ERROR;
                msg.obj = String.valueOf(t.getMessage());
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Same flow as getMjFormImageDefault with the MjFormInjiPO request and the MJ_INJI_GET_IMAGE
     * success code; it also logs the computed page count before storing it.
     */
    public void getMjFormImageInji(String json, Handler handler){
        AndroidUtil.log("--------------------------");
        AndroidUtil.log("추가문진 json : " + json);
        AndroidUtil.log("--------------------------");

        MjFormInjiPO param = new Gson().fromJson(json, MjFormInjiPO.class);

        apis.mjFormImageInji(param).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String image = response.body();
                if (image == null) {
                    onFailure(call, new IOException(response.code() + " " + response.message()));
                    return;
                }
                AndroidUtil.log("이미지 생성 결과 : " + image);

                ImageAddInfoPO.AddInfo addInfo= new ImageAddInfoPO.AddInfo();
                addInfo.setState("I");
                addInfo.setHosCd(param.getHoscd());
                addInfo.setPtNo(StringUtils.leftPad(param.getPtNo(), 8, "0"));
                addInfo.setFileNm("추가검진 문진표");
                addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
                addInfo.setSaveImageString(image);

                addInfo.setRgtCretNo("0");
                addInfo.setImgDd(addInfo.getMedDd());
                addInfo.setImgSeq("0");

                addInfo.setFileType("Questionnaire");
                addInfo.setImgType("Q");
                addInfo.setImgFormDivCd(addInfo.getFileNm());
                addInfo.setImgPath("");
                addInfo.setFlag("0");
                AndroidUtil.log("갯수 : ==================");
                AndroidUtil.log("갯수 : " + (StringUtils.countMatches(image, JOIN_STRING) + 1));
                AndroidUtil.log("갯수 : ==================");
                addInfo.setImgCount(String.valueOf(StringUtils.countMatches(image, JOIN_STRING) + 1));

                Message msg = new Message();
                msg.what = ApiConst.MJ_INJI_GET_IMAGE;
                msg.obj = addInfo;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Message msg = new Message();
                msg.what = ApiConst.USER_LIST_ERROR;
                msg.obj = String.valueOf(t.getMessage());
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * Same flow as getMjFormImageDefault with the MjFormCancerPO request and the
     * MJ_CANCER_GET_IMAGE success code.
     */
    public void getMjFormImageCancer(String json, Handler handler){
        AndroidUtil.log("--------------------------");
        AndroidUtil.log("암 문진 json : " + json);
        AndroidUtil.log("--------------------------");

        MjFormCancerPO param = new Gson().fromJson(json, MjFormCancerPO.class);

        apis.mjFormImageCancer(param).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String image = response.body();
                if (image == null) {
                    onFailure(call, new IOException(response.code() + " " + response.message()));
                    return;
                }

                AndroidUtil.log("이미지 생성 결과 : " + image);

                ImageAddInfoPO.AddInfo addInfo= new ImageAddInfoPO.AddInfo();
                addInfo.setState("I");
                addInfo.setHosCd(param.getHoscd());
                addInfo.setPtNo(StringUtils.leftPad(param.getPtNo(), 8, "0"));
                addInfo.setFileNm("암 검진 문진표");
                addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
                addInfo.setSaveImageString(image);

                addInfo.setRgtCretNo("0");
                addInfo.setImgDd(addInfo.getMedDd());
                addInfo.setImgSeq("0");

                addInfo.setFileType("Questionnaire");
                addInfo.setImgType("Q");
                addInfo.setImgFormDivCd(addInfo.getFileNm());
                addInfo.setImgPath("");
                addInfo.setFlag("0");

                addInfo.setImgCount(String.valueOf(StringUtils.countMatches(image, JOIN_STRING) + 1));

                Message msg = new Message();
                msg.what = ApiConst.MJ_CANCER_GET_IMAGE;
                msg.obj = addInfo;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Message msg = new Message();
                msg.what = ApiConst.USER_LIST_ERROR;
                msg.obj = String.valueOf(t.getMessage());
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * Fetches the server's form code list, removes every code in OLD_FORM_CDS by exact,
     * case-sensitive match, and posts the rest as one comma-joined string in server order, keeping
     * duplicates. For example, [A0066, X1, X2] becomes X1,X2, and a list of only old codes becomes
     * an empty string.
     */
    public void getItsmFormCds(Handler handler) {
        apis.itsmFormCds()
            .enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    List<String> result = response.body();
                    if (result == null) {
                        // A non-2xx reply has no parsed list, so it is reported like a network
                        // failure.
                        onFailure(call, new IOException(response.code() + " " + response.message()));
                        return;
                    }
                    AndroidUtil.log("itsm 서식 리스트  : " + result );
                    String filtered = result.stream()
                            .filter(formCd -> !OLD_FORM_CDS.contains(formCd))
                            .collect(Collectors.joining(","));
                    AndroidUtil.log("itsm 신규 서식 리스트  : " + filtered);


                    Message msg = new Message();
                    msg.what = ApiConst.ITSM_FORM_CDS_SUCCESS;                // 성공 값
                    msg.obj = filtered;                 // 서식 목록
                    handler.sendMessage(msg);       // 서식 목록 전송
                }

                @Override
                public void onFailure(Call<List<String>> call, Throwable t) {
                    Message msg = new Message();
                    msg.what = ApiConst.ITSM_FORM_CDS_ERROR;                // 에러 값
                    msg.obj = String.valueOf(t.getMessage());
                    handler.sendMessage(msg);       // 에러 코드 전송

                }
            });
    }

    /**
     * Posts the patient record as the JSON body with formCd placed in the URL path, and hands the
     * server's text back untouched under ITSM_FORM_IMAGE_SUCCESS; Retrofit URL-encodes formCd and
     * rejects a null one before sending.
     */
    public void getItsmFormImage(String formCd, PatientInfoRO.PatientInfo patientInfo, Handler handler){
        apis.itsmFormImage(formCd, patientInfo)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String result = response.body();
                        if (result == null) {
                            onFailure(call, new IOException(response.code() + " " + response.message()));
                            return;
                        }
                        AndroidUtil.log("itsm 서식 이미지  : " + result );

                        Message msg = new Message();
                        msg.what = ApiConst.ITSM_FORM_IMAGE_SUCCESS;                // 성공 값
                        msg.obj = result;                 // 서식 이미지
                        handler.sendMessage(msg);       // 서식 이미지 전송
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Message msg = new Message();
                        // Reuses the form-list error code, so the handler receives failures of
                        // this call and of getItsmFormCds under the same what value.
                        msg.what = ApiConst.ITSM_FORM_CDS_ERROR;                // 에러 값
                        msg.obj = String.valueOf(t.getMessage());
                        handler.sendMessage(msg);       // 에러 코드 전송

                    }
                });

    }


    /**
     * Same as getItsmFormImage but against the HTML image endpoint; both post the same success and
     * error codes, so a handler cannot tell from what alone which call answered.
     */
    public void getItsmHtmlImage(String formCd, PatientInfoRO.PatientInfo patientInfo, Handler handler){
        apis.itsmHtmlImage(formCd, patientInfo)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String result = response.body();
                        if (result == null) {
                            onFailure(call, new IOException(response.code() + " " + response.message()));
                            return;
                        }
                        AndroidUtil.log("itsm 서식 이미지  : " + result );

                        Message msg = new Message();
                        msg.what = ApiConst.ITSM_FORM_IMAGE_SUCCESS;                // 성공 값
                        msg.obj = result;                 // 서식 이미지
                        handler.sendMessage(msg);       // 서식 이미지 전송
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Message msg = new Message();
                        msg.what = ApiConst.ITSM_FORM_CDS_ERROR;                // 에러 값
                        msg.obj = String.valueOf(t.getMessage());
                        handler.sendMessage(msg);       // 에러 코드 전송

                    }
                });

    }


}

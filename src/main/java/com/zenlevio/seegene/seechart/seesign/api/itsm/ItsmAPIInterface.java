/*
 * Declares the ITSM endpoints that Retrofit implements, each path relative to the base URL, so a
 * base ending in /app/ resolves api/mj_form/basic to /app/api/mj_form/basic. The four
 * questionnaire POSTs send a PO as JSON and return text, the form-code GET returns a JSON list,
 * and the two per-form POSTs take the form code as a path segment.
 */
package com.zenlevio.seegene.seechart.seesign.api.itsm;

import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormBasicPO;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormCancerPO;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormInjiPO;
import com.zenlevio.seegene.seechart.seesign.api.itsm.po.MjFormLifePO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientInfoRO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ItsmAPIInterface {
    @POST("api/mj_form/basic")
    Call<String> mjFormImageDefault(@Body MjFormBasicPO param);

    @POST("api/mj_form/life")
    Call<String> mjFormImageLife(@Body MjFormLifePO param);

    @POST("api/mj_form/inji")
    Call<String> mjFormImageInji(@Body MjFormInjiPO param);

    @POST("api/mj_form/cancer")
    Call<String> mjFormImageCancer(@Body MjFormCancerPO param);


    /*이 아래 ITSM 서식 이미지*/
    @GET("api/seesign/1_5/formCds")
    Call<List<String>> itsmFormCds();

    @POST("api/seesign/1_5/formImage/{formCd}")
    Call<String> itsmFormImage(@Path("formCd") String formCd, @Body PatientInfoRO.PatientInfo param);

    @POST("api/seesign/html/htmlImage/{formCd}")
    Call<String> itsmHtmlImage(@Path("formCd") String formCd, @Body PatientInfoRO.PatientInfo param);
}

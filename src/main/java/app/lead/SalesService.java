/*
 * Every call posts a form to the relative path service, with the payload in field request, and
 * returns the reply as a String.
 */
package app.lead;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SalesService {
    @POST("service")
    @FormUrlEncoded
    Call<String> postService(
            @Field("request") String request);
}

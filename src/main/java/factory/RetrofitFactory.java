/*
 * Builds RetrofitClient's Retrofit (Gson, the client's OkHttp) and its API service on first use.
 * The base URL is the system property calvomex.baseUrl, or else RetrofitClient.BASE_URL_PROD_NEW.
 */
package factory;

import com.calvomex.insights.networkservices.API.APIMethods;
import com.calvomex.insights.networkservices.RetrofitClient;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    public static final String BASE_URL_PROPERTY = "calvomex.baseUrl";

    public static final Function0<Retrofit> retrofit = () -> new Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, RetrofitClient.BASE_URL_PROD_NEW))
            .client(RetrofitClient.INSTANCE.createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static final Function0<APIMethods> apiService =
            () -> RetrofitClient.INSTANCE.getRetrofit().create(APIMethods.class);
}

/*
 * Builds lazily and caches one shared Retrofit plus two OkHttp clients in static fields, guarded
 * by the class lock. buildRetrofit creates trustAllClient with CommonParamsInterceptor and a
 * Retrofit on PackageNames.commonPackage. createService and getTrustAllClient run it on first use.
 * initRetrofit swaps in a Retrofit for another base URL over the same client. getHttpClient builds
 * a separate client without the interceptor, so its requests are not rewritten.
 */
package app.module.common.net;

import app.module.common.CommonBuildConfig;

import okhttp3.OkHttpClient;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * 15 * 1000 = 15000 ms, so each timeout is 15 s in release. In debug the expression is 30000 *
     * 1000 = 30,000,000 ms, about 8.3 hours, which still fits in an int.
     */
    private static final long connectTimeout = 15 * 1000;
    private static final long readTimeout = 15 * 1000;
    private static final long writeTimeout = 15 * 1000;

    private static Retrofit retrofit;
    private static OkHttpClient trustAllClient;
    private static OkHttpClient httpClient;

    /**
     * The body is empty, so the cached Retrofit and both clients stay as they are.
     */
    public static void reset(){
    }

    /**
     * Each call makes a new service proxy from whichever Retrofit is current, so services created
     * after initRetrofit use its base URL.
     */
    public static <T> T createService(Class<T> tClass) {
        ensureRetrofit();
        return retrofit.create(tClass);
    }

    /**
     * Replaces retrofit for baseUrl but reuses trustAllClient, running buildRetrofit first if
     * that client is still null. After this, createService no longer calls buildRetrofit, because
     * retrofit is set.
     */
    public static void initRetrofit(String baseUrl){
        synchronized (RetrofitClient.class) { if(trustAllClient == null) buildRetrofit(); }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callFactory(trustAllClient)
                .build();
    }

    private static void ensureRetrofit(){
        // Checked once without the lock for speed and again inside it, so two racing first calls
        // run buildRetrofit only once.
        if(retrofit == null) {
            synchronized (RetrofitClient.class) {
                if(retrofit == null) buildRetrofit();
            }
        }
    }

    public static OkHttpClient getTrustAllClient() {
        // Tests retrofit rather than trustAllClient. buildRetrofit sets both, and initRetrofit
        // sets retrofit only after trustAllClient exists.
        if(retrofit == null) {
            synchronized (RetrofitClient.class) {
                if(retrofit == null) buildRetrofit();
            }
        }

        return trustAllClient;
    }

    /**
     * This client has the same timeouts but no CommonParamsInterceptor, so POST bodies and headers
     * go out as the caller built them.
     */
    public static OkHttpClient getHttpClient() {
        if(httpClient == null) {
            synchronized (RetrofitClient.class) {
                if(httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(CommonBuildConfig.debug ? 30000 * 1000 : connectTimeout, TimeUnit.MILLISECONDS)
                            .readTimeout(CommonBuildConfig.debug ? 30000 * 1000 : readTimeout, TimeUnit.MILLISECONDS)
                            .writeTimeout(CommonBuildConfig.debug ? 30000 * 1000 : writeTimeout, TimeUnit.MILLISECONDS)
                            .build();
                }
            }
        }

        return httpClient;
    }

    private static void buildRetrofit(){
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Exactly one X509TrustManager must come back from the platform default. Anything else
            // throws, and the catch below prints it.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslContext.getSocketFactory();

        }catch (Exception e){
            e.printStackTrace();
        }

        // Built whether or not the TLS block above threw, because the catch only prints the stack
        // trace. Every call through this client passes through the JSON-rewriting interceptor.
        trustAllClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .connectTimeout(CommonBuildConfig.debug ? 30000 * 1000 : connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(CommonBuildConfig.debug ? 30000 * 1000 : readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(CommonBuildConfig.debug ? 30000 * 1000 : writeTimeout, TimeUnit.MILLISECONDS)
                .build();

        // Retrofit rejects a base URL that does not end in "/". This applies both to this default
        // and to the URL passed to initRetrofit.
        retrofit = new Retrofit.Builder()
                .baseUrl(PackageNames.commonPackage)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callFactory(trustAllClient)
                .build();
    }

}

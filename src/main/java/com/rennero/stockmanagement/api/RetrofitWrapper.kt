/*
 * Builds six Retrofit instances as Dagger singletons, each injected under its own @Named
 * qualifier. They differ in host, timeouts, interceptors and Gson setup. The same private factory
 * makes both Gson builders: one is used as is, and the other also maps camelCase fields to
 * snake_case keys for two of the scheduler-host clients. The three scheduler-host clients read
 * their address when first provided and add cookie and host-selection interceptors. The other
 * three clients point at fixed hosts. Every OkHttp client ends its interceptor chain with a
 * LoggingInterceptor whose level is decided per request.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.util.AppModule
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GsonTypeAdapters
import com.rennero.stockmanagement.util.Utils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime
import org.joda.time.Instant

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [(AppModule::class)])
class RetrofitWrapper {

    /**
     * Used by the SAM and auth clients and assigned in init. Each gsonBuilder() call returns a
     * fresh GsonBuilder, so the naming policy set on the builder below never reaches this one.
     */
    private val gsonBuilder: GsonBuilder

    /**
     * Has the same setup plus LOWER_CASE_WITH_UNDERSCORES, so an exposed field orderNumber maps to
     * the JSON key order_number unless the field sets its own name. Calling gsonBuilder() from a
     * property initializer works because that function reads no instance state.
     */
    private val schedulerServiceGsonBuilder = gsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
    val API_PROTOCOL = "https"

    init {
        gsonBuilder = gsonBuilder()
    }

    private fun gsonBuilder(): GsonBuilder {
        return GsonBuilder()
                .setExclusionStrategies(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        // This compares the exact declaring class, so fields declared in
                        // RealmObject subclasses are not skipped by this rule.
                        return f.declaringClass == RealmObject::class.java
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        return false
                    }
                })
                .registerTypeAdapter(DateTime::class.java, GsonTypeAdapters.DateTimeTypeConverter())
                .registerTypeAdapter(Instant::class.java, GsonTypeAdapters.InstantTypeConverter())
                .registerTypeAdapter(Date::class.java, GsonTypeAdapters.DateTypeConverter())
                .registerTypeAdapter(object : TypeToken<RealmList<RealmString>>() {}.type, GsonTypeAdapters.RealmStringAdapter())
                .setDateFormat(GsonTypeAdapters.DateTimeTypeConverter().DATE_PATTERN)
                .excludeFieldsWithoutExposeAnnotation()

    }

    @Provides
    @Named("schedulerRetrofit")
    @Singleton
    fun createScheduler(): Retrofit {

        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        val schedulerServerAddress = Utils.getSchedulerServerAddress()

        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(CookieInterceptor())
                .addInterceptor(HostSelectionInterceptor(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS))
                .addInterceptor(LoggingInterceptor(logging))
                .build()

        return Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(schedulerServiceGsonBuilder.create()))
                .client(httpClient.build())
                .callFactory(okHttpClient)
                .baseUrl(API_PROTOCOL + "://" + schedulerServerAddress.trim() + "/")
                .build()
    }

    /**
     * Uses a fixed host, a 10 s connect timeout and a 30 s read timeout, with no cookie or
     * host-selection interceptors. This Gson has no naming policy, so JSON keys must match the
     * exposed field names.
     */
    @Provides
    @Named("samRetrofit")
    @Singleton
    fun createSAMRetrofit(): Retrofit {

        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        val sslContext = SSLContext.getInstance("TLSv1")
        sslContext.init(null, null, null)

        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(LoggingInterceptor(logging))
                .build()

        return Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .client(httpClient.build())
                .callFactory(okHttpClient)
                .baseUrl("https://sam.example".trim() + "/")
                .build()
    }

    /**
     * Uses a 20 s connect timeout and a 50 s read timeout. The builder is configured in place and
     * is built only when it is passed to callFactory.
     */
    @Provides
    @Named("authServiceRetrofit")
    @Singleton
    fun createAuthServiceRetrofit(): Retrofit {

        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        val okHttpClient = OkHttpClient.Builder()
        okHttpClient
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .addInterceptor(LoggingInterceptor(logging))

        return Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .client(httpClient.build())
                .callFactory(okHttpClient.build())
                .baseUrl(API_PROTOCOL + "://" + "accounts.example".trim() + "/")
                .build()
    }


    @Provides
    @Named("ipLocatorRetrofit")
    @Singleton
    fun createIPLocatorRetrofit(): Retrofit {

        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(LoggingInterceptor(logging))

        return Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .callFactory(okHttpClient.build())
                .baseUrl(API_PROTOCOL + "://" + "iplocator.example".trim() + "/")
                .build()
    }

    /**
     * Shares the scheduler client's host and interceptors but has a 30 s read timeout. It has no
     * converter factory, so its interface can use only types Retrofit converts natively, such as
     * ResponseBody.
     */
    @Provides
    @Named("itemSyncRetrofit")
    @Singleton
    fun createItemScheduler(): Retrofit {

        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        val schedulerServerAddress = Utils.getSchedulerServerAddress()
        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(CookieInterceptor())
                .addInterceptor(HostSelectionInterceptor(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS))
                .addInterceptor(LoggingInterceptor(logging))

        return Retrofit.Builder()
                .client(httpClient.build())
                .callFactory(okHttpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(API_PROTOCOL + "://" + schedulerServerAddress.trim() + "/")
                .build()
    }

    /**
     * Reads the address from secure shared preferences, falling back to DEFAULT_DEBUG_IP. The !!
     * throws NullPointerException if the lookup still returns null, and that makes this provider
     * fail.
     */
    @Provides
    @Named("productSyncRetrofit")
    @Singleton
    fun createNewItemSyncScheduler(): Retrofit {

        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        val schedulerServerAddress = Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, Constants.DEFAULT_DEBUG_IP)!!
        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(CookieInterceptor())
                .addInterceptor(HostSelectionInterceptor(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS))
                .addInterceptor(LoggingInterceptor(logging))

        return Retrofit.Builder()
                .client(httpClient.build())
                .callFactory(okHttpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(schedulerServiceGsonBuilder.create()))
                .baseUrl("$API_PROTOCOL://${schedulerServerAddress.trim()}/")
                .build()
    }

    // Logs full bodies only while logging is allowed, otherwise nothing.
    class LoggingInterceptor(private val logger: HttpLoggingInterceptor) : Interceptor {

        /**
         * The level is set just before delegating, so a change in Utils.allowLogging applies from
         * the next request without rebuilding any client.
         */
        override fun intercept(chain: Interceptor.Chain): Response {

            logger.level = getHTTPLoggingLevel()

            return logger.intercept(chain)
        }

        private fun getHTTPLoggingLevel(): HttpLoggingInterceptor.Level {
            return if (Utils.allowLogging()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        }
    }
}

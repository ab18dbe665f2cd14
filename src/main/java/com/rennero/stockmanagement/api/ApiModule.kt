/*
 * Hands each Retrofit service interface to Dagger by asking a named Retrofit instance to create a
 * proxy for it. Five interfaces share the "schedulerRetrofit" instance, while SAM, auth, item
 * sync, IP locator and product sync each take their own named instance, so their client settings
 * come from whichever binding carries that name. Every provider is @Singleton, so one proxy per
 * interface lives as long as the component.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule {

    @Singleton
    @Provides
    fun schedulerServiceApiFactory(@Named("schedulerRetrofit") retrofit: Retrofit): SchedulerServiceApi {
        return retrofit.create(SchedulerServiceApi::class.java)
    }

    @Singleton
    @Provides
    fun StockPickApiFactory(@Named("schedulerRetrofit") retrofit: Retrofit): StockPickApi {
        return retrofit.create(StockPickApi::class.java)
    }

    @Singleton
    @Provides
    fun ParcelApiFactory(@Named("schedulerRetrofit") retrofit: Retrofit): ParcelApi {
        return retrofit.create(ParcelApi::class.java)
    }

    @Singleton
    @Provides
    fun StockRefillApiFactory(@Named("schedulerRetrofit") retrofit: Retrofit): StockRefillApi {
        return retrofit.create(StockRefillApi::class.java)
    }

    @Singleton
    @Provides
    fun InwardApiFactory(@Named("schedulerRetrofit") retrofit: Retrofit): InwardApi {
        return retrofit.create(InwardApi::class.java)
    }

    @Singleton
    @Provides
    fun samApiFactory(@Named("samRetrofit") retrofit: Retrofit): SAMApi {
        return retrofit.create(SAMApi::class.java)
    }

    @Singleton
    @Provides
    fun authServiceApiFactory(@Named("authServiceRetrofit") retrofit: Retrofit): AuthServiceApi {
        return retrofit.create(AuthServiceApi::class.java)
    }

    @Singleton
    @Provides
    fun itemSyncApiFactory(@Named("itemSyncRetrofit") retrofit: Retrofit): ItemSyncApi {
        return retrofit.create(ItemSyncApi::class.java)
    }

    @Singleton
    @Provides
    fun locatorServiceApiFactory(@Named("ipLocatorRetrofit") retrofit: Retrofit): IPLocatorApi {
        return retrofit.create(IPLocatorApi::class.java)
    }

    @Singleton
    @Provides
    fun productSyncApiFactory(@Named("productSyncRetrofit") retrofit: Retrofit): ProductSyncApi {
        return retrofit.create(ProductSyncApi::class.java)
    }

}

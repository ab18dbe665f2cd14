/*
 * Supplies app-wide SharedPreferences and Resources to Dagger as singletons, both taken from the
 * application context; each provider throws if that context is null when it is first requested.
 */
package com.rennero.stockmanagement.util

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.rennero.stockmanagement.StockManagementApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(StockManagementApplication.appContext()!!)

    @Provides
    @Singleton
    fun provideResources(): Resources = StockManagementApplication.appContext()!!.resources
}

/*
 * Supplies a single app-wide SharedPreferences file for the delivery feature, bound under a @Named
 * qualifier so it does not collide with other SharedPreferences bindings.
 */
package co.jaldenia.abako.delivery.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import co.jaldenia.abako.common.utils.DELIVERY_SHARE_PREFERENCES

@Module
@InstallIn(SingletonComponent::class)
object SharePreferenceModule {

    @Named(DELIVERY_SHARE_PREFERENCES)
    @Singleton
    @Provides
    fun providerSharedPreferences(@ApplicationContext appContext: Context) : SharedPreferences {
        // The application context keeps the preferences from holding an Activity, and MODE_PRIVATE
        // limits access to this app.
        return appContext.getSharedPreferences("DELIVERY_SHARE_PREFERENCES", Context.MODE_PRIVATE)
    }

}

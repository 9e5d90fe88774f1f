/*
 * Binds MessageBox to one MessageBoxImp built with no arguments, so every injection point in the
 * application component shares that single instance.
 */
package co.jaldenia.abako.common.di

import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxImp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MessageModule {

    @Provides
    @Singleton
    fun providerMessage(): MessageBox {
        return MessageBoxImp()
    }

}

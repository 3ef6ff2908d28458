/*
 * Plain provider functions, each tagged with a qualifier annotation. One passes a Context straight
 * through; the others return coroutine dispatchers. The immediate main dispatcher runs work
 * without re-dispatching when already on the main thread.
 */
package com.draveren.radar.camera.prank.di

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ContextModule {

    @FragmentContext
    fun provideFragmentContext(
        context: Context
    ) = context

    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

}

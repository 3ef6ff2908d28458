/*
 * Runtime-retained qualifier marking the IO dispatcher provider.
 */
package com.draveren.radar.camera.prank.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher

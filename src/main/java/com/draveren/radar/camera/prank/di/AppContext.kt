/*
 * Qualifier-style annotation for functions and parameters, kept at runtime so reflection can read
 * it.
 */
package com.draveren.radar.camera.prank.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class AppContext

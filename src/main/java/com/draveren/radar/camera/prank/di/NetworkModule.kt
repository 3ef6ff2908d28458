/*
 * Builds the chat API client as a chain of plain functions, which must be called in this order.
 * The logging interceptor goes into the OkHttp client, and that client with the Moshi converter
 * configures Retrofit. Retrofit then creates the OpenAIApi implementation.
 */
package com.draveren.radar.camera.prank.di

import com.draveren.radar.camera.prank.data.chatgpt.OpenAIApi
import di.OpenAiConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {

    fun providesHttpLoginInterceptor(): HttpLoggingInterceptor {
        // BODY level logs the headers and full bodies of every request and response.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    fun providesOkhttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    fun providesMoshiConverterFactory(): MoshiConverterFactory = MoshiConverterFactory.create()

    /**
     * The chat API's base URL, unless the system property chat.base.url names another one (the
     * local chat stand-in server).
     */
    fun providesChatGpt(
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash, so both the property and the
        // configured URL must end in one.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("chat.base.url") ?: OpenAiConfig.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    fun provideChatGptAPI(
        retrofit: Retrofit
    ): OpenAIApi = retrofit.create(OpenAIApi::class.java)

}

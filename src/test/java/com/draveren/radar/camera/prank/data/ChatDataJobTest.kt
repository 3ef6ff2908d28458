/*
 * Drives the chat storage and the chat request through the dependency graph taken from the App.
 * The storage tests save rows and then read one chat back, once from a database reopened from its
 * file. The request tests point the base URL property at a local chat completions server. They
 * check a parsed reply, a refusal without a key and the result when the server is gone, restoring
 * the property in finally.
 */
package com.draveren.radar.camera.prank.data

import app.ghost.util.GhostRepository2
import com.draveren.radar.camera.prank.App
import com.draveren.radar.camera.prank.data.chatgpt.OpenAIApi
import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import com.draveren.radar.camera.prank.data.repository.GhostRepository
import com.draveren.radar.camera.prank.di.DatabaseModule
import com.draveren.radar.camera.prank.model.GalveToModel
import config.RemoteConfig
import di.ApplicationComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ChatCompletionsServer

/**
 * Chat store and chat completions: the chat history and the chat request go through the
 * app's own components (App → ApplicationComponent → GhostRepository → Room "ghostdatabase" /
 * Retrofit on the chat stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class ChatDataJobTest {

    /**
     * generatedComponent gives the application component, whose providers hand out the singletons
     * the app itself uses.
     */
    private fun component(): ApplicationComponent =
        (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent

    @Test
    fun savedMessageIsReadBackAfterTheDatabaseIsReopened() = runBlocking {
        val component = component()
        val repository = component.ghostRepositoryProvider.get() as GhostRepository
        val user = GalveToModel(1_000L, 7, "", "is anyone here?", false)
        val ghost = GalveToModel(2_000L, 7, "I am always here.", "", true)
        // The ghost row is saved first and the user row second, yet the chat reads back user
        // first, so loadChat does not return rows in insertion order.
        repository.saveMessage(ghost)
        repository.saveMessage(user)
        repository.saveMessage(GalveToModel(3_000L, 8, "another ghost", "", true))
        (component.ghostDbProvider.get() as GhostDB).close()

        val reopened = DatabaseModule.provideDatabaseAppDatabase(RuntimeEnvironment.getApplication())
        try {
            // A repository built by hand on the reopened database's DAO, so nothing held by the
            // first repository can answer.
            val again = GhostRepository(reopened.getFlagDao(), component.openAiApiProvider.get() as OpenAIApi, Dispatchers.IO)
            assertEquals(listOf(user, ghost), again.loadChat(7))
        } finally {
            reopened.close()
        }
    }

    @Test
    fun aMessageSavedAgainUnderItsIdReplacesTheRow() = runBlocking {
        val repository = component().ghostRepositoryProvider.get() as GhostRepository
        repository.saveMessage(GalveToModel(5L, 5, "first bio", "", true))
        // A second save with the same first value and chat replaces the row instead of adding one,
        // leaving a single row that holds "second bio".
        repository.saveMessage(GalveToModel(5L, 5, "second bio", "", true))
        assertEquals(listOf(GalveToModel(5L, 5, "second bio", "", true)), repository.loadChat(5))
    }

    // the build's own base URL (this machine), put back after each test that points it at its server
    private val baseUrlBefore: String? = System.getProperty(ChatCompletionsServer.BASE_URL_PROPERTY)

    private fun restoreBaseUrl() {
        // A property that was absent is removed again rather than set to null, which
        // System.setProperty rejects.
        if (baseUrlBefore == null) System.clearProperty(ChatCompletionsServer.BASE_URL_PROPERTY)
        else System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, baseUrlBefore)
    }

    @Test
    fun aChatRequestGoesThroughRetrofitToTheStandInAndComesBackParsed() = runBlocking {
        val server = ChatCompletionsServer()
        System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, server.start())
        try {
            // The key as the app takes it (ConsentInitTask): Remote Config "key_chat".
            RemoteConfig.chatKey = RemoteConfig.get("key_chat")
            val repository = component().ghostRepositoryProvider.get() as GhostRepository
            // The ghost prompt for id 3 goes first, then the user's question; !! fails the test if
            // no response came back.
            val response = repository.requestChatResponse(listOf(GhostRepository2.getPrompt(3), MessagesAPI("user", "Who are you?")))!!
            assertTrue(response.isSuccessful)
            val reply = response.body()!!.choices[0].message
            assertEquals("assistant", reply.role)
            assertTrue(reply.content.isNotBlank())
            val sent = server.receivedBodies()
            assertEquals(1, sent.size)
            assertTrue(sent[0], sent[0].contains("\"content\":\"Who are you?\""))
        } finally {
            server.stop()
            restoreBaseUrl()
        }
    }

    @Test
    fun withoutAKeyTheStandInRefusesAndTheReplyHasNoBody() = runBlocking {
        val server = ChatCompletionsServer()
        System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, server.start())
        try {
            // With an empty key the reply is 401, and Retrofit gives no body for a non-2xx code.
            RemoteConfig.chatKey = ""
            val repository = component().ghostRepositoryProvider.get() as GhostRepository
            val response = repository.requestChatResponse(listOf(MessagesAPI("user", "Hello?")))!!
            assertEquals(401, response.code())
            assertNull(response.body())
        } finally {
            server.stop()
            restoreBaseUrl()
        }
    }

    @Test
    fun anUnreachableServerGivesNoResponse() = runBlocking {
        val server = ChatCompletionsServer()
        System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, server.start())
        // Stopping the server before the request leaves the URL pointing at a closed port, so the
        // connection fails.
        server.stop()
        try {
            RemoteConfig.chatKey = RemoteConfig.get("key_chat")
            val repository = component().ghostRepositoryProvider.get() as GhostRepository
            // A failed connection comes back as null rather than as a thrown exception.
            assertNull(repository.requestChatResponse(listOf(MessagesAPI("user", "Hello?"))))
        } finally {
            restoreBaseUrl()
        }
    }
}

/*
 * Walks the Hilt component chain by hand. The retained component comes from an entry point on the
 * App, and the activity component comes from an entry point on that retained component, built for
 * a bare Activity. The tests check that this one activity component implements each screen's
 * injector interface. They also check that the view-model component built from it provides
 * ChatGhostViewModel on the singleton repository, and that a launched ChatGhostActivity gets that
 * same repository through its normal view-model lookup.
 */
package com.draveren.radar.camera.prank.di

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.galveto.ChatGhostCallback
import app.inject.CameraCallback
import app.inject.GhostCallback
import app.inject.GhostCollectionCallback
import app.inject.GhostTypeSuccessCallback
import app.inject.IntroCallback
import app.inject.LanguageCallback
import app.inject.CollectionCallback
import app.inject.PermissionCallback
import app.inject.AboutUsCallback
import app.inject.ScarySoundCallback
import app.inject.SelectGhostTypeCallback
import app.inject.SplashCallback
import app.inject.StartCallback
import com.draveren.radar.camera.prank.App
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import di.AppComponent
import di.ApplicationComponent
import di.ViewModelCBuilder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own component implementation as the Hilt runtime walks it: the App hands out the
 * application component, whose builders give the retained, activity and view-model components.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    private fun app() = RuntimeEnvironment.getApplication() as App

    private fun activityComponent(): AppComponent {
        val retained = EntryPoints.get(app(), HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java)
            .retainedComponentBuilder().build()
        return EntryPoints.get(retained, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(Activity()).build() as AppComponent
    }

    @Test
    fun theActivityComponentIsTheInjectorOfEveryScreen() {
        val component: Any = activityComponent()
        listOf(
            AboutUsCallback::class.java, CameraCallback::class.java, CollectionCallback::class.java,
            GhostCallback::class.java, GhostCollectionCallback::class.java, GhostTypeSuccessCallback::class.java,
            IntroCallback::class.java, LanguageCallback::class.java, PermissionCallback::class.java,
            ScarySoundCallback::class.java, SelectGhostTypeCallback::class.java, SplashCallback::class.java,
            StartCallback::class.java, ChatGhostCallback::class.java,
        ).forEach { assertTrue(it.simpleName, it.isInstance(component)) }
    }

    @Test
    fun theViewModelComponentBuildsChatGhostViewModelOnTheSingletonRepository() {
        val component = activityComponent()
        // The key set holds class names, and ChatGhostViewModel has to be in it for Hilt to build
        // it.
        assertTrue(component.getViewModelKeys().contains(ChatGhostViewModel::class.java.name))
        // The view-model component needs a SavedStateHandle before build; it shares the
        // application and singleton of the activity component.
        val viewModelComponent = ViewModelCBuilder(component.application, component.singleton).savedStateHandle(SavedStateHandle()).build()
        val provider = EntryPoints.get(viewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[ChatGhostViewModel::class.java.name]!!
        val viewModel = provider.get() as ChatGhostViewModel
        // assertSame requires the very instance the application component provides, so the view
        // model's repository is the singleton the app uses.
        assertSame((app().generatedComponent() as ApplicationComponent).ghostRepositoryProvider.get(), viewModel.repository)
    }

    /** Chat: ChatGhostActivity's viewModels() gets ChatGhostViewModel from these components. */
    @Test
    fun chatGhostActivityGetsItsViewModelThroughTheComponents() {
        val activity = Robolectric.buildActivity(ChatGhostActivity::class.java, Intent().putExtra("idsGhost", 3)).setup().get()
        // ViewModelProvider uses the activity's default factory, which is where Hilt's view-model
        // components come in.
        val viewModel = ViewModelProvider(activity)[ChatGhostViewModel::class.java]
        assertSame((app().generatedComponent() as ApplicationComponent).ghostRepositoryProvider.get(), viewModel.repository)
    }
}

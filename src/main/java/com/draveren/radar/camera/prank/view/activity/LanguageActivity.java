/*
 * Lists the languages with the stored pick marked and shares one IntRef between the list adapter
 * and the confirm listener. Whether the native ad slot shows depends on the purchase state and a
 * remote flag. applyLanguage turns an index into the app-wide locale.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adview.AdManager;

import app.ads.AdConfig;
import app.dispatch.LambdaDispatcher;
import app.ghost.util.GhostRepository2;
import app.inject.InjectableComponentActivity;
import app.inject.LanguageConfirmListener;
import app.inject.NoInternetDialog;
import app.showcase.LanguageAdapter;
import app.ui.ReceiverDispatcher;

import bindings.LanguageBinding;

import com.draveren.radar.camera.prank.model.Language;

import config.RemoteConfig;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * The language list with a native ad slot. Confirm stores the picked index as "position", applies
 * that language and goes on to the intro on the first open, else to the start screen.
 */
public class LanguageActivity extends InjectableComponentActivity {

    public LanguageBinding binding;
    public ArrayList<Language> languages;
    public LanguageAdapter adapter;
    /**
     * The picked index, -1 while nothing is picked.
     */
    public final Ref.IntRef selected = new Ref.IntRef();

    public boolean dialogShown = false;
    /**
     * Built on first access through LambdaDispatcher 6, so no dialog exists until something reads
     * it.
     */
    public final Lazy<NoInternetDialog> dialogLazy = LazyKt.lazy(new LambdaDispatcher(this, 6));
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 10);

    public LanguageActivity() {
        super(5);
    }

    /**
     * Makes the language at this index of the list the default locale and the application's
     * resource locale, so the screens opened next use it.
     */
    public final void applyLanguage(int position) {
        // The position must index the list, so -1 throws; a key such as fr yields a locale with
        // only that language.
        Locale locale = new Locale(languages.get(position).getKey());
        Locale.setDefault(locale);
        Resources resources = getApplicationContext().getResources();
        // The live configuration is copied before the locale is set, then pushed to the
        // application's resources with the current display metrics.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        binding = LanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // The splash screen resets "position" to -1, so normally nothing is marked at first.
        selected.element = PreferenceManager.getDefaultSharedPreferences(this).getInt("position", -1);
        languages = GhostRepository2.getLanguages(this);
        // Only the item whose index equals the stored one is marked, so a stored 2 marks the third
        // entry and -1 marks none.
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).setSelected(i == selected.element);
        }
        LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.context = this;
        languageAdapter.languages = languages;
        // The adapter and the confirm listener hold the same IntRef, so any index the adapter
        // writes into it is what confirm reads.
        languageAdapter.selected = selected;
        adapter = languageAdapter;
        binding.rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvLanguage.setAdapter(languageAdapter);

        // The native ad preloaded by the splash screen shows when its remote value is "1".
        if (!GhostRepository2.isBought(this) && "1".equals(RemoteConfig.nativeLanguage)) {
            AdManager.showNativeFromHolder(this, binding.frNative, AdManager.nativeHolderPrimary);
        } else {
            binding.frNative.setVisibility(View.GONE);
        }

        // SplashActivity.firstLaunch is passed as it stands when onCreate runs.
        binding.btnConfirm.setOnClickListener(new LanguageConfirmListener(selected, this, SplashActivity.firstLaunch));

        connectivityReceiver.registerConnectivity(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(LanguageActivity.class);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}

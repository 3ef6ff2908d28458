/*
 * Builds the GhostDB database from an application Context taken from appContextProvider, with
 * DatabaseModule doing the construction. It starts the database chain:
 * DatabaseModule_ProvideFlagDaoFactory takes a Provider<GhostDB> and obtains its DAO from the
 * result.
 */
package com.draveren.radar.camera.prank.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.draveren.radar.camera.prank.data.GhostDB;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseAppDatabaseFactory implements Provider<GhostDB> {
  private final Provider<Context> appContextProvider;

  @Override
  public GhostDB get() {
    // Each call resolves the Context and asks the module again, and this class does not cache the
    // database itself.
    return provideDatabaseAppDatabase(appContextProvider.get());
  }

  public DatabaseModule_ProvideDatabaseAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static DatabaseModule_ProvideDatabaseAppDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideDatabaseAppDatabaseFactory(appContextProvider);
  }

  public static GhostDB provideDatabaseAppDatabase(Context appContext) {
    GhostDB db = DatabaseModule.INSTANCE.provideDatabaseAppDatabase(appContext);
    // A null database from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}

/*
 * Obtains a FlagDao by passing the GhostDB from dbProvider to DatabaseModule, so a database must
 * be available before a DAO can be supplied.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import com.draveren.radar.camera.prank.data.GhostDB;

import com.draveren.radar.camera.prank.data.FlagDao;
import javax.inject.Provider;

public final class DatabaseModule_ProvideFlagDaoFactory implements Provider<FlagDao> {
  private final Provider<GhostDB> dbProvider;

  @Override
  public FlagDao get() {
    // Resolves the database on every call rather than holding one.
    return provideFlagDao(dbProvider.get());
  }

  public DatabaseModule_ProvideFlagDaoFactory(Provider<GhostDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static DatabaseModule_ProvideFlagDaoFactory create(Provider<GhostDB> dbProvider) {
    return new DatabaseModule_ProvideFlagDaoFactory(dbProvider);
  }

  public static FlagDao provideFlagDao(GhostDB db) {
    FlagDao flagDao = DatabaseModule.INSTANCE.provideFlagDao(db);
    // A null DAO from the module stops here with NullPointerException instead of failing later on
    // first use.
    Preconditions.checkNotNullFromProvides(flagDao);
    return flagDao;
  }
}

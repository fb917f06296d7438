/*
 * Keeps Realm configurations grouped by scope, and builds every named realm with the shared schema
 * version and directory. fillConfigurations creates or reuses the map for a scope and hands it to
 * putConfigurations. That method builds one configuration per name through createConfiguration.
 * getConfiguration looks up a name across all scopes, and getConfigurations merges the
 * configurations of the chosen scopes into one set. A scope must be filled before
 * getConfigurations is asked for it.
 */
package mobi.garlavel.data.orm.realm;

import androidx.collection.ArraySet;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.annotations.FieldsNonNullByDefault;

import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds Realm configurations grouped by {@link ExplorerScope}.
 */
@FieldsNonNullByDefault
public class Explorer {

    /**
     * When the stored schema no longer matches, deleteRealmIfMigrationNeeded wipes the realm file
     * instead of migrating it, so cached data is lost rather than converted.
     */
    public static final int SCHEMA_VERSION = 31;

    /**
     * Scope on which data living.
     */
    public enum ExplorerScope {
        INSTALLATION,
        PROCESS,
        SESSION,
        USER
    }

    public final File directory;
    public final Map<ExplorerScope, Map<String, RealmConfiguration>> configurations;

    public Explorer(File directory) {
        this.directory = directory;
        configurations = new HashMap<>();
    }

    public final RealmConfiguration createConfiguration(String realmName, File directory) {
        return new RealmConfiguration.Builder()
                .name(realmName)
                .schemaVersion(SCHEMA_VERSION)
                .directory(directory)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    /**
     * A name already present in this scope's map is reported through Assert.fail. Names held by
     * other scopes are not checked, so the same name can exist in two scopes.
     */
    public final void putConfigurations(Map<String, RealmConfiguration> container, String... names) {
        for (String name : names) {
            if (container.get(name) != null) {
                Assert.fail("configuration for this name already exist " + name);
            }
            container.put(name, createConfiguration(name, directory));
        }
    }

    /**
     * A null or empty names array is reported and returns without touching any scope.
     */
    public void fillConfigurations(ExplorerScope scope, String... names) {
        if (names == null || names.length == 0) {
            Assert.fail("Must fill configurations");
            return;
        }
        // The scope's map is created lazily on first use, so a later call with the same scope adds
        // to the existing map.
        Map<String, RealmConfiguration> namesToConfuguration = configurations.get(scope);
        if (namesToConfuguration == null) {
            namesToConfuguration = new HashMap<>();
            configurations.put(scope, namesToConfuguration);
        }

        putConfigurations(namesToConfuguration, names);
    }

    /**
     * Scopes are visited in HashMap order, so when a name exists in several scopes the one
     * returned is unspecified. Returns null when no scope holds the name.
     */
    public RealmConfiguration getConfiguration(String name) {
        for (Map<String, RealmConfiguration> configurationMap : configurations.values()) {
            RealmConfiguration result = configurationMap.get(name);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public Collection<RealmConfiguration> getConfigurations(ExplorerScope... scopes) {
        if (scopes.length == 0) {
            Assert.fail("At least one scrope should be provided");
        }
        Set<RealmConfiguration> result = new ArraySet<>();
        for (ExplorerScope scope : scopes) {
            // configurations.get returns null for a scope never passed to fillConfigurations, so
            // every requested scope must have been filled first.
            result.addAll(configurations.get(scope).values());
        }
        return result;
    }

}

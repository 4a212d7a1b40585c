/*
 * Realm library module covering every model class in this library.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true,library = true)
public class ApplicationModule {
}

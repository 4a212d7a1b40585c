package com.dalrovex.syncmanager.realm;

import com.dalrovex.syncmanager.model.AppSubModuleAssignment;
import com.dalrovex.syncmanager.model.CompletedDynamicSurvey;

import io.realm.annotations.RealmModule;

/**
 * The Realm module of the sync library's models.
 */
@RealmModule(library = true, classes = {AppSubModuleAssignment.class, CompletedDynamicSurvey.class,
        APIStatusRealm.class, AssignmentRealm.class})
public class SyncModule {
}

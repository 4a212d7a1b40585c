package com.dalrovex.base.utility;

import com.dalrovex.base.model.FieldList;
import com.dalrovex.base.model.IUClientAssignmentConfig;
import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.client.Client;
import com.dalrovex.base.model.client.ClientLevel;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.base.model.profile.ConsoleUsersRealm;
import com.dalrovex.base.model.profile.PasswordResetRealm;
import com.dalrovex.base.model.realm.AppModuleAssignment;
import com.dalrovex.base.model.realm.HelpDeskRealm;
import com.dalrovex.base.model.realm.LocationTrackInfoRealm;
import com.dalrovex.base.model.realm.SpecialExecutionCommandRealm;
import com.dalrovex.base.model.realm.UserRealm;

import io.realm.annotations.RealmModule;

/**
 * The Realm module of the base library's models.
 */
@RealmModule(library = true, classes = {FieldList.class, IUClientAssignmentConfig.class, LocationRealm.class,
        PhotoRealm.class, Client.class, ClientLevel.class, Descriptor.class, ConsoleUsersRealm.class,
        PasswordResetRealm.class, AppModuleAssignment.class, HelpDeskRealm.class, LocationTrackInfoRealm.class,
        SpecialExecutionCommandRealm.class, UserRealm.class})
public class BaseModule {
}

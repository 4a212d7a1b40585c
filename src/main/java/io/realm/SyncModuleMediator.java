/*
 * Routes Realm's generic schema and object operations to the generated proxy class of one of four
 * model classes, by comparing the requested class with each model in turn. The model set, the
 * schema map, column info, simple names, instance creation, copy-or-update, JSON import and
 * detached copies all repeat the same four-way branch. Adding or removing a model therefore means
 * changing the set and every branch together. A class that matches no branch ends in
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class SyncModuleMediator extends RealmProxyMediator {

    /**
     * Filled once in the static block and wrapped as unmodifiable, so every getModelClasses caller
     * shares this one instance and none can change it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(4);
        modelClasses.add(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class);
        modelClasses.add(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class);
        modelClasses.add(com.dalrovex.syncmanager.realm.APIStatusRealm.class);
        modelClasses.add(com.dalrovex.syncmanager.realm.AssignmentRealm.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each model class with the schema its proxy expects.
     * Its keys must match MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(4);
        infoMap.put(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class, com_dalrovex_syncmanager_model_AppSubModuleAssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class, com_dalrovex_syncmanager_model_CompletedDynamicSurveyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrovex.syncmanager.realm.APIStatusRealm.class, com_dalrovex_syncmanager_realm_APIStatusRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrovex.syncmanager.realm.AssignmentRealm.class, com_dalrovex_syncmanager_realm_AssignmentRealmRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Each proxy builds its own column layout from the given schema info, so the result is valid
     * only for the class it was asked for.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class)) {
            return com_dalrovex_syncmanager_model_AppSubModuleAssignmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class)) {
            return com_dalrovex_syncmanager_model_CompletedDynamicSurveyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.APIStatusRealm.class)) {
            return com_dalrovex_syncmanager_realm_APIStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.AssignmentRealm.class)) {
            return com_dalrovex_syncmanager_realm_AssignmentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The names are string literals, not taken from the Class, so they do not follow a rename of a
     * model class. For example, com.dalrovex.syncmanager.realm.AssignmentRealm maps to
     * "AssignmentRealm".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class)) {
            return "AppSubModuleAssignment";
        } else if (clazz.equals(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class)) {
            return "CompletedDynamicSurvey";
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.APIStatusRealm.class)) {
            return "APIStatusRealm";
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.AssignmentRealm.class)) {
            return "AssignmentRealm";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The shared object context is filled before the proxy is constructed and cleared in the
        // finally block, so it carries the realm, row and column info only while newInstance runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so the context is cleared even if it throws or no
            // branch matches.
            checkClass(clazz);

            if (clazz.equals(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class)) {
                return clazz.cast(new com_dalrovex_syncmanager_model_AppSubModuleAssignmentRealmProxy());
            } else if (clazz.equals(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class)) {
                return clazz.cast(new com_dalrovex_syncmanager_model_CompletedDynamicSurveyRealmProxy());
            } else if (clazz.equals(com.dalrovex.syncmanager.realm.APIStatusRealm.class)) {
                return clazz.cast(new com_dalrovex_syncmanager_realm_APIStatusRealmRealmProxy());
            } else if (clazz.equals(com.dalrovex.syncmanager.realm.AssignmentRealm.class)) {
                return clazz.cast(new com_dalrovex_syncmanager_realm_AssignmentRealmRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Proxies are subclasses of the model class, so route on their superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For example, a managed AssignmentRealm arrives as its proxy subclass, whose superclass
        // selects the last branch, while an unmanaged AssignmentRealm selects that branch directly
        // by its own class.
        if (clazz.equals(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class)) {
            return clazz.cast(com_dalrovex_syncmanager_model_AppSubModuleAssignmentRealmProxy.copyOrUpdate(realm, (com.dalrovex.syncmanager.model.AppSubModuleAssignment) obj, update, cache));
        } else if (clazz.equals(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class)) {
            return clazz.cast(com_dalrovex_syncmanager_model_CompletedDynamicSurveyRealmProxy.copyOrUpdate(realm, (com.dalrovex.syncmanager.model.CompletedDynamicSurvey) obj, update, cache));
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.APIStatusRealm.class)) {
            return clazz.cast(com_dalrovex_syncmanager_realm_APIStatusRealmRealmProxy.copyOrUpdate(realm, (com.dalrovex.syncmanager.realm.APIStatusRealm) obj, update, cache));
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.AssignmentRealm.class)) {
            return clazz.cast(com_dalrovex_syncmanager_realm_AssignmentRealmRealmProxy.copyOrUpdate(realm, (com.dalrovex.syncmanager.realm.AssignmentRealm) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * clazz alone picks which proxy parses the JSON, and update is passed on unchanged. A
     * JSONException from the proxy reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class)) {
            return clazz.cast(com_dalrovex_syncmanager_model_AppSubModuleAssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class)) {
            return clazz.cast(com_dalrovex_syncmanager_model_CompletedDynamicSurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.APIStatusRealm.class)) {
            return clazz.cast(com_dalrovex_syncmanager_realm_APIStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.AssignmentRealm.class)) {
            return clazz.cast(com_dalrovex_syncmanager_realm_AssignmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Only the superclass is examined, so a model class matches here only when the object
        // passed is an instance of its proxy subclass.
        if (clazz.equals(com.dalrovex.syncmanager.model.AppSubModuleAssignment.class)) {
            // The copy begins at depth 0, with maxDepth and the cache passed through as given.
            return clazz.cast(com_dalrovex_syncmanager_model_AppSubModuleAssignmentRealmProxy.createDetachedCopy((com.dalrovex.syncmanager.model.AppSubModuleAssignment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalrovex.syncmanager.model.CompletedDynamicSurvey.class)) {
            return clazz.cast(com_dalrovex_syncmanager_model_CompletedDynamicSurveyRealmProxy.createDetachedCopy((com.dalrovex.syncmanager.model.CompletedDynamicSurvey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.APIStatusRealm.class)) {
            return clazz.cast(com_dalrovex_syncmanager_realm_APIStatusRealmRealmProxy.createDetachedCopy((com.dalrovex.syncmanager.realm.APIStatusRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalrovex.syncmanager.realm.AssignmentRealm.class)) {
            return clazz.cast(com_dalrovex_syncmanager_realm_AssignmentRealmRealmProxy.createDetachedCopy((com.dalrovex.syncmanager.realm.AssignmentRealm) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true on every call, with no branch per class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}

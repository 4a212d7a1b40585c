/*
 * Stand-in for Realm's DynamicRealmObject (README "stubs/"): a stored model object whose fields
 * are read and written by name.
 */
package io.realm;

public class DynamicRealmObject extends RealmObject {

    private final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    @Override
    Object realmTarget() {
        return object;
    }

    public boolean hasField(String fieldName) {
        return RealmStore.fields(object.getClass()).containsKey(fieldName);
    }

    /** 0 when the field holds null. */
    public long getLong(String fieldName) {
        Object value = RealmQuery.value(object, fieldName);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public void setLong(String fieldName, long value) {
        RealmStore store = ((RealmObject) object).realm$store;
        if (store != null) {
            store.checkInTransaction();
        }
        RealmStore.write(object, RealmStore.field(object.getClass(), fieldName), value);
    }
}

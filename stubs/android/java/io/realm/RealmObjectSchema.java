/*
 * Stand-in for Realm's RealmObjectSchema (README "stubs/"): one model class of a store.
 */
package io.realm;

public class RealmObjectSchema {

    private final RealmStore store;
    private final Class<?> clazz;

    RealmObjectSchema(RealmStore store, Class<?> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /** Runs the function on every object of the class. */
    public RealmObjectSchema transform(Function function) {
        for (Object object : store.committed(clazz, null)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }
}

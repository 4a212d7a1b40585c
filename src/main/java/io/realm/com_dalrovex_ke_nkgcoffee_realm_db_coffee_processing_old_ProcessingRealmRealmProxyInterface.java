/*
 * Declares the Realm accessor pairs for the top-level processing record, which gathers a
 * delivery's stages in one object. It links to-many HopperProcessRealm and PulpingProcessRealm
 * entries and to-one to a WashingProcessRealm. The temp_* fields hold hopper and pulping values on
 * the record itself, alongside those lists. draft_stage and the preSave and complete flags sit
 * next to those links, and the factory fields attach the record to one factory and to a list of
 * factory ids.
 */
package io.realm;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.HopperProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.PulpingProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.WashingProcessRealm;

public interface com_dalrovex_ke_nkgcoffee_realm_db_coffee_processing_old_ProcessingRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$factory();
    public void realmSet$factory(Long value);
    public Long realmGet$draft_stage();
    public void realmSet$draft_stage(Long value);
    public Long realmGet$last_updated();
    public void realmSet$last_updated(Long value);
    public Long realmGet$date_created();
    public void realmSet$date_created(Long value);
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    /**
     * preSave, sync and complete are boxed Booleans here, unlike the primitive flags in the newer
     * models. Each can be null as well as true or false, so callers must check for null before
     * unboxing.
     */
    public Boolean realmGet$preSave();
    public void realmSet$preSave(Boolean value);
    public String realmGet$kgs();
    public void realmSet$kgs(String value);
    public String realmGet$tsync_id();
    public void realmSet$tsync_id(String value);
    public Long realmGet$action_time();
    public void realmSet$action_time(Long value);
    public Boolean realmGet$sync();
    public void realmSet$sync(Boolean value);
    public String realmGet$cumulated_kgs();
    public void realmSet$cumulated_kgs(String value);
    public Long realmGet$coffee_type();
    public void realmSet$coffee_type(Long value);
    public Long realmGet$delivery_time();
    public void realmSet$delivery_time(Long value);
    public String realmGet$coffee_type_name();
    public void realmSet$coffee_type_name(String value);
    public String realmGet$temp_hopper_no();
    public void realmSet$temp_hopper_no(String value);
    public String realmGet$temp_hopper_quantity();
    public void realmSet$temp_hopper_quantity(String value);
    public String realmGet$temp_pulping_duration();
    public void realmSet$temp_pulping_duration(String value);
    /**
     * temp_pulping_tank is a primitive long, so it never returns null even when no tank has been
     * set. Every other numeric field in this record is a nullable Long.
     */
    public long realmGet$temp_pulping_tank();
    public void realmSet$temp_pulping_tank(long value);
    public String realmGet$temp_pulping_quantity();
    public void realmSet$temp_pulping_quantity(String value);
    public Boolean realmGet$complete();
    public void realmSet$complete(Boolean value);
    /**
     * On a managed object, these RealmLists are live views of linked rows, and changing them needs
     * an open write transaction.
     */
    public RealmList<HopperProcessRealm> realmGet$hoppers();
    public void realmSet$hoppers(RealmList<HopperProcessRealm> value);
    public RealmList<PulpingProcessRealm> realmGet$pulpings();
    public void realmSet$pulpings(RealmList<PulpingProcessRealm> value);
    /**
     * washing is a single link, so each record has at most one washing entry, while it can have
     * many hoppers and pulpings.
     */
    public WashingProcessRealm realmGet$washing();
    public void realmSet$washing(WashingProcessRealm value);
    /**
     * factories is a list of plain Long values, not links to objects, and it is kept apart from
     * the single factory field.
     */
    public RealmList<Long> realmGet$factories();
    public void realmSet$factories(RealmList<Long> value);
}

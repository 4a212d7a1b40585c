/*
 * Static helpers that change coffee processing stage records stored in Realm. Deletion cascades
 * down the stage tree: a process removes its hopper, pulping and washing records; a washing
 * removes its parchments; a parchment removes its soaking, skin drying, drying, conditioning bin
 * and storage records, each child before its parent. Throughout, a record with a positive id is
 * kept and marked deleted, complete and unsynced with a fresh update time, while a record with an
 * id of zero or less is removed outright. Other helpers undo moves into storage or conditioning,
 * work out how far a process has got, stamp edited stage records, and turn factory ids into names.
 * Because they modify managed Realm objects, callers must run them inside a write transaction.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing;

import android.content.Context;
import android.location.Location;

import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.HopperProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.PulpingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SkinDryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SoakingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ProcessingUtil {

    /**
     * Does nothing if no process matches the id. Hopper, pulping and washing records are all
     * looked up by the same coffeeProcessRealmId string that was passed in, and the process itself
     * is handled last.
     */
    public static void deleteProcessingRealm(Realm realm, String coffeeProcessRealmId) {
        CoffeeProcessDao coffeeProcessDao = new CoffeeProcessDao(realm);
        CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(coffeeProcessRealmId);
        if (coffeeProcessRealm != null) {
            HopperProcessingDao hopperProcessingDao = new HopperProcessingDao(realm);
            RealmResults<HopperProcessingRealm> hopperProcessingRealms = hopperProcessingDao.findAllHopperForProcess(coffeeProcessRealmId);
            for (HopperProcessingRealm hopperProcessingRealm : hopperProcessingRealms) {
                // A positive id is kept and flagged as a deletion rather than removed; an id of
                // zero or less is deleted from Realm at once.
                if (hopperProcessingRealm.getId() > 0) {
                    hopperProcessingRealm.setComplete(true);
                    hopperProcessingRealm.setSync(false);
                    hopperProcessingRealm.setDelete(true);
                    hopperProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                } else {
                    hopperProcessingRealm.deleteFromRealm();
                }
            }

            PulpingProcessingDao pulpingProcessingDao = new PulpingProcessingDao(realm);
            RealmResults<PulpingProcessingRealm> pulpingProcessingRealms = pulpingProcessingDao
                    .findAllPulpingProcess(coffeeProcessRealmId);
            for (PulpingProcessingRealm pulpingProcessingRealm : pulpingProcessingRealms) {
                if (pulpingProcessingRealm.getId() > 0) {
                    pulpingProcessingRealm.setDelete(true);
                    pulpingProcessingRealm.setComplete(true);
                    pulpingProcessingRealm.setSync(false);
                    pulpingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                } else {
                    pulpingProcessingRealm.deleteFromRealm();
                }
            }

            WashingProcessingDao washingProcessingDao = new WashingProcessingDao(realm);
            RealmResults<WashingProcessingRealm> washingProcessingRealms = washingProcessingDao.findAllWashingProcess(coffeeProcessRealmId);
            // Each washing goes through deleteWashingRealm so its parchments and their stages are
            // removed with it.
            for (WashingProcessingRealm washingProcessingRealm : washingProcessingRealms) {
                deleteWashingRealm(realm, washingProcessingRealm);
            }

            // The process record is handled after all of its children, by the same id rule.
            if (coffeeProcessRealm.getId() > 0) {
                coffeeProcessRealm.setComplete(true);
                coffeeProcessRealm.setSync(false);
                coffeeProcessRealm.setDelete(true);
                coffeeProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                coffeeProcessRealm.deleteFromRealm();
            }
        }
    }

    /**
     * Parchments are found by the washing's tsync_id, and each is cascaded through
     * deleteParchmentRealm before the washing itself is handled.
     */
    public static void deleteWashingRealm(Realm realm, WashingProcessingRealm washingProcessingRealm) {
        ParchmentProcessingDao parchmentProcessingDao = new ParchmentProcessingDao(realm);
        RealmResults<ParchmentProcessingRealm> parchmentProcessingRealms = parchmentProcessingDao.findAllParchmentForWashing(
                washingProcessingRealm.getTsync_id());
        for (ParchmentProcessingRealm parchmentProcessingRealm : parchmentProcessingRealms) {
            deleteParchmentRealm(realm, parchmentProcessingRealm);
        }

        if (washingProcessingRealm.getId() > 0) {
            washingProcessingRealm.setComplete(true);
            washingProcessingRealm.setSync(false);
            washingProcessingRealm.setDelete(true);
            washingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
        } else {
            washingProcessingRealm.deleteFromRealm();
        }
    }

    /**
     * All five child stages are looked up by the parchment's tsync_id. Unlike hopper and pulping
     * records, soft-deleted child stages here also have their end date cleared, while the
     * parchment itself keeps its end date.
     */
    public static void deleteParchmentRealm(Realm realm, ParchmentProcessingRealm parchmentProcessingRealm) {
        SoakingProcessingDao soakingProcessingDao = new SoakingProcessingDao(realm);
        RealmResults<SoakingProcessingRealm> soakingProcessingRealms = soakingProcessingDao.findAllSoakingByParchment(
                parchmentProcessingRealm.getTsync_id());
        for (SoakingProcessingRealm soakingProcessingRealm : soakingProcessingRealms) {
            if (soakingProcessingRealm.getId() > 0) {
                soakingProcessingRealm.setEnd_date(null);
                soakingProcessingRealm.setComplete(true);
                soakingProcessingRealm.setSync(false);
                soakingProcessingRealm.setDelete(true);
                soakingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                soakingProcessingRealm.deleteFromRealm();
            }
        }

        SkinDryingProcessingDao skinDryingProcessingDao = new SkinDryingProcessingDao(realm);
        RealmResults<SkinDryingProcessingRealm> skinDryingProcessingRealms = skinDryingProcessingDao.findAllSkinDryingByParchment(
                parchmentProcessingRealm.getTsync_id());
        for (SkinDryingProcessingRealm skinDryingProcessingRealm : skinDryingProcessingRealms) {
            if (skinDryingProcessingRealm.getId() > 0) {
                skinDryingProcessingRealm.setEnd_date(null);
                skinDryingProcessingRealm.setComplete(true);
                skinDryingProcessingRealm.setSync(false);
                skinDryingProcessingRealm.setDelete(true);
                skinDryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                skinDryingProcessingRealm.deleteFromRealm();
            }
        }

        DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
        RealmResults<DryingProcessingRealm> dryingProcessingRealms = dryingProcessingDao.findAllDryingProcessForParchement(
                parchmentProcessingRealm.getTsync_id());
        for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
            if (dryingProcessingRealm.getId() > 0) {
                dryingProcessingRealm.setEnd_date(null);
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setDelete(true);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                dryingProcessingRealm.deleteFromRealm();
            }
        }

        ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
        RealmResults<ConditioningBinProcessingRealm> conditioningBinProcessingRealms = conditioningBinProcessingDao
                .findAllConditioningBinForParchment(parchmentProcessingRealm.getTsync_id());
        for (ConditioningBinProcessingRealm conditioningBinProcessingRealm : conditioningBinProcessingRealms) {
            if (conditioningBinProcessingRealm.getId() > 0) {
                conditioningBinProcessingRealm.setEnd_date(null);
                conditioningBinProcessingRealm.setComplete(true);
                conditioningBinProcessingRealm.setSync(false);
                conditioningBinProcessingRealm.setDelete(true);
                conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                conditioningBinProcessingRealm.deleteFromRealm();
            }
        }

        StorageProcessingDao storageProcessingDao = new StorageProcessingDao(realm);
        RealmResults<StorageProcessingRealm> storageProcessingRealms = storageProcessingDao.findAllStorageForParchment(
                parchmentProcessingRealm.getTsync_id());
        for (StorageProcessingRealm storageProcessingRealm : storageProcessingRealms) {
            if (storageProcessingRealm.getId() > 0) {
                storageProcessingRealm.setEnd_date(null);
                storageProcessingRealm.setComplete(true);
                storageProcessingRealm.setSync(false);
                storageProcessingRealm.setDelete(true);
                storageProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                storageProcessingRealm.deleteFromRealm();
            }
        }

        // The parchment is handled only after all of its child stages.
        if (parchmentProcessingRealm.getId() > 0) {
            parchmentProcessingRealm.setComplete(true);
            parchmentProcessingRealm.setSync(false);
            parchmentProcessingRealm.setDelete(true);
            parchmentProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
        } else {
            parchmentProcessingRealm.deleteFromRealm();
        }
    }

    /**
     * Handles every drying record linked to the given conditioning tsync with the usual id rule;
     * unlike the parchment cascade, end dates are left unchanged here.
     */
    public static void deleteBackToDTRealm(String conditioningTSync, Realm realm) {
        DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
        RealmResults<DryingProcessingRealm> dryingProcessingRealms = dryingProcessingDao.findAllDryingProcessForConditioning(conditioningTSync);
        for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
            if (dryingProcessingRealm.getId() > 0) {
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setDelete(true);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                dryingProcessingRealm.deleteFromRealm();
            }
        }
    }

    /**
     * Does nothing if no storage matches the id. from picks which records fed the storage: a value
     * equal to DataType.DRYING's name, ignoring case, selects drying records, and any other value,
     * including null, selects conditioning bins.
     */
    public static void deleteStorageRealm(String id, String from, Realm realm) {
        StorageProcessingDao storageProcessingDao = new StorageProcessingDao(realm);
        StorageProcessingRealm storageProcessingRealm = storageProcessingDao.findStorageById(id);
        if (storageProcessingRealm != null) {
            if (DataType.DRYING.name().equalsIgnoreCase(from)) {
                DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
                RealmResults<DryingProcessingRealm> dryingProcessingRealms = dryingProcessingDao.findAllDryingProcessForStorage(id);
                if (dryingProcessingRealms.size() > 0) {
                    // Each source record is put back as it was before the move. For example, moved
                    // quantity "5" becomes bag quantity "5", the moved quantity resets to "0", the
                    // storage link and end date are cleared and the record is live again. The
                    // record is also marked complete and unsynced.
                    for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
                        dryingProcessingRealm.setTo_storage(null);
                        dryingProcessingRealm.setEnd_date(null);
                        dryingProcessingRealm.setBag_quantity(dryingProcessingRealm.getMoved_bag_quantity());
                        dryingProcessingRealm.setMoved_bag_quantity("0");
                        dryingProcessingRealm.setIs_live(true);
                        dryingProcessingRealm.setComplete(true);
                        dryingProcessingRealm.setSync(false);
                        dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                    }
                }
            } else {
                ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
                RealmResults<ConditioningBinProcessingRealm> conditioningBinProcessingRealms = conditioningBinProcessingDao.findAllConditioningBinForStorage(id);
                if (conditioningBinProcessingRealms.size() > 0) {
                    // Same restoration as the drying branch: the moved bags return to
                    // bag_quantity, and the link and end date are cleared.
                    for (ConditioningBinProcessingRealm conditioningBinProcessingRealm : conditioningBinProcessingRealms) {
                        conditioningBinProcessingRealm.setBag_quantity(conditioningBinProcessingRealm.getMoved_bag_quantity());
                        conditioningBinProcessingRealm.setMoved_bag_quantity("0");
                        conditioningBinProcessingRealm.setEnd_date(null);
                        conditioningBinProcessingRealm.setTo_storage(null);
                        conditioningBinProcessingRealm.setIs_live(true);
                        conditioningBinProcessingRealm.setComplete(true);
                        conditioningBinProcessingRealm.setSync(false);
                        conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                    }
                }
            }
            // The storage record itself follows the usual id rule only after its source records
            // have been restored.
            if (storageProcessingRealm.getId() > 0) {
                storageProcessingRealm.setDelete(true);
                storageProcessingRealm.setComplete(true);
                storageProcessingRealm.setSync(false);
                storageProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                storageProcessingRealm.deleteFromRealm();
            }
        }
    }

    /**
     * Drying records linked to this bin are restored even when the bin itself is not found,
     * because the lookup runs before the null check.
     */
    public static void deleteConditioningBinRealm(String id, Realm realm) {
        ConditioningBinProcessingDao conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
        ConditioningBinProcessingRealm conditioningBinProcessingRealm = conditioningBinProcessingDao.findConditioningBinById(id);
        DryingProcessingDao dryingProcessingDao = new DryingProcessingDao(realm);
        RealmResults<DryingProcessingRealm> dryingProcessingRealms = dryingProcessingDao.findAllDryingProcessForConditioning(id);
        if (dryingProcessingRealms.size() > 0) {
            // For example, a moved quantity of "3" becomes the bag quantity, and the moved
            // quantity is reset to "0". The conditioning link and end date are cleared, and the
            // record is live, complete and unsynced.
            for (DryingProcessingRealm dryingProcessingRealm : dryingProcessingRealms) {
                dryingProcessingRealm.setTo_conditioning(null);
                dryingProcessingRealm.setEnd_date(null);
                dryingProcessingRealm.setBag_quantity(dryingProcessingRealm.getMoved_bag_quantity());
                dryingProcessingRealm.setMoved_bag_quantity("0");
                dryingProcessingRealm.setIs_live(true);
                dryingProcessingRealm.setComplete(true);
                dryingProcessingRealm.setSync(false);
                dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
        }

        // The bin follows the usual id rule; when soft-deleted, its end date is also cleared.
        if (conditioningBinProcessingRealm != null) {
            if (conditioningBinProcessingRealm.getId() > 0) {
                conditioningBinProcessingRealm.setDelete(true);
                conditioningBinProcessingRealm.setEnd_date(null);
                conditioningBinProcessingRealm.setComplete(true);
                conditioningBinProcessingRealm.setSync(false);
                conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            } else {
                conditioningBinProcessingRealm.deleteFromRealm();
            }
        }
    }

    /**
     * A null process, or any exception during the queries, gives NO_STAGE. Otherwise a stored
     * COMPLETE draft stage wins, and then the furthest stage with records: washing, then pulping,
     * then hopper. For example, two hoppers and one pulping record with no washing give PULPING.
     * Child records are found by the process's tsyncId.
     */
    public static long getDraftStage(Realm realm, CoffeeProcessRealm coffeeProcessRealm) {
        try {
            if (coffeeProcessRealm == null) {
                return ProcessingStage.NO_STAGE.getStageCode();
            }

            String coffeeProcessId = coffeeProcessRealm.getTsyncId();
            WashingProcessingDao washingProcessingDao = new WashingProcessingDao(realm);
            RealmResults<WashingProcessingRealm> washingList = washingProcessingDao.findAllWashingProcess(coffeeProcessId);
            PulpingProcessingDao pulpingProcessingDao = new PulpingProcessingDao(realm);
            RealmResults<PulpingProcessingRealm> pulpingList = pulpingProcessingDao.findAllPulpingProcess(coffeeProcessId);
            HopperProcessingDao hopperProcessingDao = new HopperProcessingDao(realm);
            RealmResults<HopperProcessingRealm> hopperList = hopperProcessingDao.findAllHopperForProcess(coffeeProcessId);
            if (ProcessingStage.COMPLETE.getStageCode() == coffeeProcessRealm.getDraftStage()) {
                return ProcessingStage.COMPLETE.getStageCode();
            } else {
                if (washingList.size() > 0) {
                    return ProcessingStage.WASHING.getStageCode();
                } else if (pulpingList.size() > 0) {
                    return ProcessingStage.PULPING.getStageCode();
                } else if (hopperList.size() > 0) {
                    return ProcessingStage.HOPPER.getStageCode();
                } else {
                    return ProcessingStage.NO_STAGE.getStageCode();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return ProcessingStage.NO_STAGE.getStageCode();
    }

    /**
     * If Utilities.isStringValid rejects bagQuantity, the bag quantity already stored is kept.
     */
    public static void saveValuesInDryingRealm(long startDate, long table_no, String bagQuantity, DryingProcessingRealm dryingProcessingRealm) {
        // Start date and table number are always overwritten.
        dryingProcessingRealm.setStart_date(startDate);
        dryingProcessingRealm.setTable_no(table_no);
        if (Utilities.isStringValid(bagQuantity)) {
            dryingProcessingRealm.setBag_quantity(bagQuantity);
        }

        // Marks the record complete and unsynced and stamps the update time from UserTrueTime.
        dryingProcessingRealm.setComplete(true);
        dryingProcessingRealm.setSync(false);
        dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    /**
     * Overwrites the start date and bin number. The location is replaced with the result of
     * LocationUtility.getLocationRealm, which receives the bin's current location and the site
     * location.
     */
    public static void saveValuesInCBRealm(long startDate, long number, Realm realm, ConditioningBinProcessingRealm conditioningBinProcessingRealm,
                                           Context context, Location siteLocation) {
        conditioningBinProcessingRealm.setStart_date(startDate);
        conditioningBinProcessingRealm.setBin_no(number);
        conditioningBinProcessingRealm.setLocation(LocationUtility.getLocationRealm(realm, context, conditioningBinProcessingRealm.getLocation(),
                siteLocation));
        conditioningBinProcessingRealm.setComplete(true);
        conditioningBinProcessingRealm.setSync(false);
        conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    /**
     * Unlike the other save helpers, this one also closes the record by setting the end date to
     * the device clock at save time. The update time still comes from UserTrueTime.
     */
    public static void saveValuesInStorageRealm(long startDate, long warehouse, Realm realm, StorageProcessingRealm storageProcessingRealm, Context context, Location siteLocation) {
        storageProcessingRealm.setStart_date(startDate);
        storageProcessingRealm.setEnd_date(System.currentTimeMillis());
        storageProcessingRealm.setStorage_location(warehouse);
        storageProcessingRealm.setLocation(LocationUtility.getLocationRealm(realm, context, storageProcessingRealm.getLocation(),
                siteLocation));
        storageProcessingRealm.setComplete(true);
        storageProcessingRealm.setSync(false);
        storageProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
    }

    /**
     * Joins the names of the process's factories with ", ", skipping ids with no matching factory.
     * isFirst turns true only when a name is actually written, so missing ids never cause a
     * leading or doubled separator. For example, ids 1, 2 and 3 with 2 missing give "A, C". A
     * process with no factories gives "".
     */
    public static String getFactoryNames(Realm mRealm, CoffeeProcessRealm coffeeProcessRealm) {
        boolean isFirst = true;
        StringBuilder factoryNames = new StringBuilder();
        FactoryDao factoryDao = new FactoryDao(mRealm);
        for (Long factoryId : coffeeProcessRealm.getFactories()) {
            FactoryRealm factoryRealm = factoryDao.findById(factoryId);
            if (factoryRealm != null) {
                if (!isFirst) {
                    factoryNames.append(", ");
                } else {
                    isFirst = false;
                }
                factoryNames.append(factoryRealm.getName());
            }
        }
        return factoryNames.toString();
    }

    /**
     * Keeps the order of the input ids and silently drops ids that match no factory, so the result
     * can be shorter than the input.
     */
    public static List<String> getFactoryNames(Realm mRealm, List<Long> factories) {
        List<String> factoryNames = new ArrayList<>();
        FactoryDao factoryDao = new FactoryDao(mRealm);
        for (Long factoryId : factories) {
            FactoryRealm factoryRealm = factoryDao.findById(factoryId);
            if (factoryRealm != null) {
                factoryNames.add(factoryRealm.getName());
            }
        }
        return factoryNames;
    }
}

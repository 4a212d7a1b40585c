/*
 * Looks up a survey section's display name for a language. It reuses a caller's open Realm or
 * opens and closes its own, and returns an empty string when no name applies.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

import android.content.Context;

import com.dalrovex.ke.nkgcoffee.features.survey_module.realm_db.download.ModuleSectionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;

public class SurveyQueryHelper {

    public static String populateQuestionSectionTextView(Context mContext, Realm realmInstance,long secId, String lang) {

        Realm realm = null;
        if(realmInstance != null && !realmInstance.isClosed()){
            realm = realmInstance;
        }else {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
        String name = "";
        // A section id of 0 skips the query and yields "".
        if (secId != 0) {
            ModuleSectionRealm section = realm.where(ModuleSectionRealm.class).equalTo("id", secId).findFirst();
            if (section != null) {
                // "en" in any letter case uses only name. Any other language prefers name_bn and
                // falls back to name, so "fr" with a blank name_bn returns name. lang must not be
                // null.
                if (lang.equalsIgnoreCase("en")) {
                    if (Validator.blankCheck(section.getName())) {
                        name = section.getName();
                    }
                } else {
                    if (Validator.blankCheck(section.getName_bn())) {
                        name = section.getName_bn();
                    } else {
                        if (Validator.blankCheck(section.getName())) {
                            name = section.getName();
                        }
                    }
                }
            }
        }

        // A reference comparison, so a caller's open instance is left open.
        if (realm != realmInstance) {
            realm.close();
        }
        return name;
    }
}

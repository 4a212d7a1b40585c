/*
 * Realm-stored record holding a question id, a logic string naming how several relation outcomes
 * combine, a flag, and a list of RelationModel conditions.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models;

import com.dalrovex.base.model.realm.migration.AutoMigration;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DependencyModel extends RealmObject {
    private long questionId;
    private String logic; // logic is for multiple relation which is "and", "or"
    private boolean isDependency;

    /**
     * The annotation names RelationModel as the element type of this list for the migration
     * helper.
     */
    @AutoMigration.MigratedList(listType = RelationModel.class)
    private RealmList<RelationModel> relations;

    public DependencyModel() {
    }

    public String getLogic() {
        return logic;
    }

    public RealmList<RelationModel> getRelations() {
        return relations;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public void setDependency(boolean dependency) {
        isDependency = dependency;
    }
}

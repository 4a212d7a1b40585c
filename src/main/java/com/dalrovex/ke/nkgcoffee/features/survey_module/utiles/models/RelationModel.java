/*
 * Realm-stored single condition: an id of another record, an operator string, a value string and a
 * value type, all set together through setRelationModel.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles.models;

import io.realm.RealmObject;

public class RelationModel extends RealmObject {

    private long relatedId;
    private String relation;
    private String value;
    private String valueType;

    /**
     * Sets all four fields at once; no per-field setters exist.
     */
    public void setRelationModel(long relatedId, String relation, String value, String valueType) {
        this.relatedId = relatedId;
        this.relation = relation;
        this.value = value;
        this.valueType = valueType;
    }

    public long getRelatedId() {
        return relatedId;
    }

    public String getRelation() {
        return relation;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }
}

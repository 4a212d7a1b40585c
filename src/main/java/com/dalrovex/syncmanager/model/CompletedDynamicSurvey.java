/*
 * Holds a count for a survey name and a tsync_id, read from JSON by Gson under the snake_case keys
 * and stored by Realm as a RealmObject. The accessors only get and set the public fields.
 */
package com.dalrovex.syncmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CompletedDynamicSurvey extends RealmObject {

    /**
     * The count field is a boxed Long, so it is null, not 0, when the JSON leaves the key out.
     */
    @SerializedName("count")
    @Expose
    public Long count;
    @SerializedName("survey_name")
    @Expose
    public String survey_name;
    @SerializedName("tsync_id")
    @Expose
    public String tsync_id;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String getSurvey_name() {
        return survey_name;
    }

    public void setSurvey_name(String survey_name) {
        this.survey_name = survey_name;
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

}

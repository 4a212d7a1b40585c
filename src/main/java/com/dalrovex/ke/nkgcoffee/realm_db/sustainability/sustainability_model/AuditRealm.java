/*
 * Holds one audit as a Realm object: its key, farmer link, timestamps, location and list of
 * answers, with Gson names for the fields sent to and from the server. Derived values come from
 * the answer list. The answered count is its size, the average weight is taken over each answer's
 * compliance weight, and the status color falls back to the answer whose weight equals that
 * average. Getters for the id, question total and on-spot times turn null into 0, so callers can
 * unbox them.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model;

import com.dalrovex.base.model.LocationRealm;
import com.dalrovex.base.model.realm.BaseRealm;
import com.dalrovex.base.model.realm.migration.AutoMigration;
import com.dalrovex.syncmanager.utility.Validator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AuditRealm extends RealmObject implements BaseRealm {

    @PrimaryKey
    @SerializedName("tsync_id")
    @Expose
    private String tsync_id;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("avg_weight")
    @Expose
    private Long avg_weight;

    @SerializedName("action_time")
    @Expose
    private Long action_time;

    @SerializedName("total_weight")
    @Expose
    private Long total_weight;

    @SerializedName("farmer")
    @Expose
    private Long farmer;

    private String farmer_name;

    @SerializedName("date_created")
    @Expose
    private Long date_created;

    @SerializedName("location")
    @Expose
    private LocationRealm location;

    @SerializedName("responses")
    @Expose
    @AutoMigration.MigratedList(listType = QuestionsAnswerRealm.class)
    private RealmList<QuestionsAnswerRealm> responses;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("last_updated")
    @Expose
    private Long last_updated;

    /**
     * Set by the caller rather than derived; isAnsweredAllQuestions compares it with the number of
     * responses.
     */
    private Long total_no_question;

    @SerializedName("created_by_name")
    @Expose
    private String created_by_name;

    @SerializedName("farmer_tsync_id")
    @Expose
    private String farmer_tsync_id;

    /**
     * The complete, sync and is_draft flags carry no Gson annotations; AuditDao filters on them to
     * pick finished, unsent and draft audits.
     */
    private boolean complete;

    private boolean sync;

    private boolean is_draft;

    @SerializedName("on_spot_creation_time")
    @Expose
    private Long on_spot_creation_time;

    @SerializedName("on_spot_update_time")
    @Expose
    private Long on_spot_update_time;

    public AuditRealm() {
        // Starts the question total at 0 so the comparison in isAnsweredAllQuestions has a number
        // even before a total is set.
        this.total_no_question = 0L;
    }

    public Long getAction_time() {
        return action_time;
    }

    public void setAction_time(Long action_time) {
        this.action_time = action_time;
    }

    /**
     * Averages compliance weight over every response, counting a missing compliance or weight as 0
     * but still in the divisor, and rounds half up. Weights 3, 4 and none give 7 / 3 = 2.33, so 2;
     * an empty or null list gives 0.
     */
    public long getAverageWait() {

        if(responses != null && responses.size()>0) {
            long sum = 0L;
            for (QuestionsAnswerRealm model : responses) {
                sum += model.getCompliances() != null && model.getCompliances().getWeight()!=null ? model.getCompliances().getWeight():0;
            }
            double avg = (double) sum / (double) responses.size();
            return Math.round(avg);
        }
        return 0;
    }

    public Long getAvg_weight() {
        return avg_weight;
    }

    public void setAvg_weight(Long avg_weight) {
        this.avg_weight = avg_weight;
    }

    public Long getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(Long total_weight) {
        this.total_weight = total_weight;
    }

    public Long getFarmer() {
        return farmer;
    }

    public void setFarmer(Long farmer) {
        this.farmer = farmer;
    }

    public String getFarmer_name() {
        return farmer_name;
    }

    public void setFarmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    public Long getDate_created() {
        return date_created;
    }

    public void setDate_created(Long date_created) {
        this.date_created = date_created;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public RealmList<QuestionsAnswerRealm> getResponses() {
        return responses;
    }

    public void setResponses(RealmList<QuestionsAnswerRealm> responses) {
        this.responses = responses;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Long getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Long last_updated) {
        this.last_updated = last_updated;
    }

    public Long getTotal_no_answered() {
        // Counts list entries, not whether each answer holds a compliance.
        return responses!=null ? (long) responses.size() : 0L;
    }

    public Long getTotal_no_question() {
        return total_no_question==null ? 0 : total_no_question;
    }

    public void setTotal_no_question(Long total_no_question) {
        this.total_no_question = total_no_question;
    }

    public String getCreated_by_name() {
        return created_by_name;
    }

    public void setCreated_by_name(String created_by_name) {
        this.created_by_name = created_by_name;
    }

    @Override
    public String getUnique_Tsync_id() {
        return getTsync_id();
    }

    @Override
    public long getServer_id() {
        // getId maps a null id to 0, so this unboxing never sees null.
        return getId();
    }

    public String getFarmer_tsync_id() {
        return farmer_tsync_id;
    }

    public void setFarmer_tsync_id(String farmer_tsync_id) {
        this.farmer_tsync_id = farmer_tsync_id;
    }

    public boolean isAnsweredAllQuestions() {
        // Compares as long values, since == on two Long objects would test identity; with no total
        // set and no responses both sides are 0 and this returns true.
        return getTotal_no_question().longValue() == getTotal_no_answered().longValue();
    }

    public String getTsync_id() {
        return tsync_id;
    }

    public void setTsync_id(String tsync_id) {
        this.tsync_id = tsync_id;
    }

    public Long getId() {
        return id != null ? id : 0;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isIs_draft() {
        return is_draft;
    }

    public void setIs_draft(boolean is_draft) {
        this.is_draft = is_draft;
    }

    public Long getOn_spot_creation_time() {
        // Null becomes 0 so callers can unbox the result.
        return on_spot_creation_time == null ? 0 : on_spot_creation_time;
    }

    public void setOn_spot_creation_time(Long on_spot_creation_time) {
        this.on_spot_creation_time = on_spot_creation_time;
    }

    public Long getOn_spot_update_time() {
        return on_spot_update_time == null ? 0 : on_spot_update_time;
    }

    public void setOn_spot_update_time(Long on_spot_update_time) {
        this.on_spot_update_time = on_spot_update_time;
    }

    // Uses the stored color if set, otherwise the color of the first response whose compliance weight equals the average weight.
    public String getOverallStatusColorCode() {
        if(Validator.blankCheck(getColor())) {
            return getColor();
        }

        // With weights 2, 3 and 4 the average is 3 and the color of the weight-3 compliance is
        // returned; with weights 2 and 4 the average 3 matches none and the result is an empty
        // string.
        long avgComplianceWeight = getAverageWait();
        if(responses != null && responses.size()>0) {
            for(QuestionsAnswerRealm model : responses) {
                // The first matching response wins when several share the average weight.
                if(model.getCompliances() != null && model.getCompliances().getWeight()!=null &&
                        avgComplianceWeight == model.getCompliances().getWeight()) {
                    return model.getCompliances().getColor();
                }
            }
        }
        return "";
    }

}

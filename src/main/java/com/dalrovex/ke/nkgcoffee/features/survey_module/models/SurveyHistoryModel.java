/*
 * Immutable record of one past survey response: its date and creator as text, the response's tsync
 * id, and the survey id.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.models;

public class SurveyHistoryModel {

    private String date;
    private String item;
    private String createdBy;
    private String responseTsyncId;
    /**
     * Boxed Long, so it may be null when a caller passes no survey id; unboxing the getter's
     * result would then throw.
     */
    private Long surveyId;

    public SurveyHistoryModel(String date, String item, String createdBy, String responseTsyncId, Long surveyId) {
        this.date = date;
        this.item = item;
        this.createdBy = createdBy;
        this.responseTsyncId = responseTsyncId;
        this.surveyId = surveyId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDate() {
        return date;
    }

    public String getResponseTsyncId() {
        return responseTsyncId;
    }

    public Long getSurveyId() {
        return surveyId;
    }
}

/*
 * Holds one answer option of a question, with a selection flag that callers toggle; only the id,
 * text and flag can be read back.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.models;

public class AnswerDetail {

    private long answerId;
    private long question;
    private String answerType;
    private String text;
    private long order;
    /**
     * The constructor does not set this, so each option starts unselected.
     */
    private boolean selected;


    public AnswerDetail(long answerId, long question, String answerType, String text, long order) {
        this.answerId = answerId;
        this.question = question;
        this.answerType = answerType;
        this.text = text;
        this.order = order;
    }

    public long getAnswerId() {
        return answerId;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

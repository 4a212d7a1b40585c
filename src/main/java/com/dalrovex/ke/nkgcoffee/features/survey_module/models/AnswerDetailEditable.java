/*
 * Holds one answer option like AnswerDetail, but its text can be replaced after construction. It
 * also carries a flag marking it as the last option of its list.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.models;

public class AnswerDetailEditable {

    private long answerId;
    private long question;
    private String answerType;
    private String text;
    private long order;
    private boolean selected;
    private boolean isLastOption;


    public AnswerDetailEditable(long answerId, long question, String answerType, String text, long order) {
        this.answerId = answerId;
        this.question = question;
        this.answerType = answerType;
        this.text = text;
        this.order = order;
        // Starts false, and callers mark the final option through setLastOption; selected likewise
        // starts false because the constructor leaves it unset.
        this.isLastOption = false;
    }

    public long getAnswerId() {
        return answerId;
    }

    public String getText() {
        return text;
    }

    public boolean isLastOption() {
        return isLastOption;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLastOption(boolean lastOption) {
        isLastOption = lastOption;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }
}

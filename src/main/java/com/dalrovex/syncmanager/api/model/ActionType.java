package com.dalrovex.syncmanager.api.model;

/**
 * Action on a record the server already has: its path segment follows the record id
 * ("items/42/approve/").
 */
public enum ActionType {
    APPROVE("approve"), REJECT("reject"), DELETE("delete");

    private final String actionType;

    ActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}

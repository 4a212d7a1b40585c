/*
 * Ties each factory kind to a long type ID: DeliveryFactory is 1 and ProcessingFactory is 2.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum FactoryType {
    DeliveryFactory(1),
    ProcessingFactory(2);

    private long factoryTypeID;

    FactoryType(long id) {
        factoryTypeID = id;
    }

    public long getTypeID() {
        return factoryTypeID;
    }
}

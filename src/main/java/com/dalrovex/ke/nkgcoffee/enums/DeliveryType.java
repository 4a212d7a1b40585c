/*
 * Four coffee delivery states as bare constants with no codes or labels.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum DeliveryType {
    PreApprovedCoffeeDelivery,
    CoffeeDelivery,
    RejectedCoffeeDelivery,
    DeletedCoffeeDelivery,
}

/*
 * Seventeen fixed attribute keys in lowercase snake case, so name() gives the exact key text.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum StaticAttributes {
    name,
    phone,
    qr_code,
    photo,
    assigned_to,
    id_card_front,
    id_card_back,
    letter_of_commitment,
    training_module,
    training_provider,
    comment,
    membership_number,
    productive_area,
    total_bushes,
    riuru_bushes,
    sl_bushes,
    baltian_bushes
}

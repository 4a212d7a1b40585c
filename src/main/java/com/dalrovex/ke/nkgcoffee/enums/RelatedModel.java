/*
 * Three related model kinds as plain constants; the trailing comma is legal.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum RelatedModel {
    STKProject,
    Certification,
    PlantedVariety,

}

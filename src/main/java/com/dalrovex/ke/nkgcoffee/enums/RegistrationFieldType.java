/*
 * Fifteen lowercase field kinds whose name() values give the exact lowercase text, for example
 * choice_list.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum RegistrationFieldType {
   number,
   decimal,
   choice_list,
   text,
   multi_line_text,
   image,
   qr_code,
   phone,
   foreign_key,
   location,
   date,
   signature,
   agreement,
   date_range,
   multi_select;
}

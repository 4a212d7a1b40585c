/*
 * Static checks that sort a survey question's type string by exact, case-sensitive comparison with
 * fixed values. Each check returns false for null instead of throwing.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

public class QuestionTypeUtil {

    public static boolean typeImage(String type) {
        if (type != null) {
            return type.equals("image");
        }
        return false;
    }
    public static boolean typeGrid(String type) {
        if (type != null) {
            return type.equals("dynamic_grid");
        }
        return false;
    }


    public static boolean typeSingleSelect(String type) {
        if (type != null) {
            return type.equals("single");
        }
        return false;
    }

    public static boolean typeMultiSelect(String type) {
        if (type != null) {
            return type.equals("multiple");
        }
        return false;
    }

    public static boolean typeNumber(String type) {
        if (type != null) {
            // Both "number" and "decimal" count as numeric, so any caller branching on this check
            // treats them the same way.
            return type.equals("number") || type.equals("decimal");
        }
        return false;
    }
    public static boolean typeDate(String type) {
        if (type != null) {
            return type.equals("date");
        }
        return false;
    }

    public static boolean typePhone(String type) {
        if (type != null) {
            return type.equals("phone");
        }
        return false;
    }

    public static boolean typeText(String type) {
        if (type != null) {
            // "email" is grouped with plain text here, while "phone" has its own check in
            // typePhone.
            return type.equals("text") || type.equals("email");
        }
        return false;
    }

    public static boolean typeTextAll(String type) {
        if (type != null) {
            // Accepts every value that typeText, typePhone and typeNumber accept. "date",
            // "single", "multiple", "image", "dynamic_grid" and "editable" all return false.
            return type.equals("text") || type.equals("phone") || type.equals("email") || type.equals("number") || type.equals("decimal");
        }
        return false;
    }
    public static boolean typeEditable(String type) {
        if (type != null) {
            return type.equals("editable");
        }
        return false;
    }
}

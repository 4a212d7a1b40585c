/*
 * A staged builder that writes a size, a colour and a text to a TextView. Each step interface
 * exposes only the next setter, so the chain must run setTextView, setTextSize, setTextColor, one
 * value setter, then build. A single Steps object implements every stage and returns itself,
 * holding the values until build applies them to the view.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.utiles;

import android.util.TypedValue;
import android.widget.TextView;

public class SurveyTextViewBuilder {
    /**
     * The fresh Steps is returned as FirstStep, so the compiler allows only setTextView as the
     * first call.
     */
    public static FirstStep newBuilder(){
        return new Steps();
    }


    public static class Steps implements FirstStep,
            TextViewStep,TextSizeStep,TextColorStep,ValueStep{

        private TextView textView;
        private int textSize;
        private int textColor;
        private String value;

        @Override
        public TextViewStep setTextView(TextView textView) {
            this.textView = textView;
            return this;
        }

        @Override
        public TextSizeStep setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        @Override
        public TextColorStep setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Both value setters write the same field, so build treats section and question text the
         * same way.
         */
        @Override
        public ValueStep setSectionViewValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public ValueStep setQuestionViewValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Applies all three values to the view only at this point, so the view must have been set
         * earlier in the chain.
         */
        @Override
        public Steps build() {

            // Callers pass pixel sizes from getDimension.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Android's setTextColor(int) takes a colour value, not a resource id, so callers must
            // resolve colour resources first.
            textView.setTextColor(textColor);
            textView.setText(value);

            return this;
        }
    }


    public interface FirstStep{
       TextViewStep setTextView(TextView textView);
    }

    public interface ValueStep{
        Steps build();
    }

    public interface TextViewStep{
        TextSizeStep setTextSize(int textSize);
    }
    public interface TextSizeStep{
        TextColorStep setTextColor(int textColor);
    }
    public interface TextColorStep{
        ValueStep setSectionViewValue(String value);
        ValueStep setQuestionViewValue(String value);
    }
}

/*
 * Builds the Intent that starts CameraOneActivity, packing the capture settings into a Bundle of
 * extras. builder() returns a Builder typed as IContext, and each step returns the next narrow
 * interface. Callers must therefore go through context, user name, tsync choice, logo, logo and
 * button backgrounds, flash and description. They then pick either needDescription plus a
 * mandatory choice, or noNeedDescription plus an identifier, before IBuild is reached. One Builder
 * instance implements every step and gathers state in its fields, which build() reads at the end.
 */
package com.dalrovex.capture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CameraIntentBuilder {

    /**
     * Each call makes a fresh Builder, so no state carries over from one chain to the next.
     */
    public static IContext builder() {
        return new Builder();
    }

    public interface ISpecificUser {
        ITsyncIdStep withUserName(String user_name);
    }

    /**
     * Empty interfaces like this one only rename a step so the chain reads in order; they add no
     * methods of their own.
     */
    public interface IUser extends ISpecificUser {

    }

    public interface ITsyncIdDontHave {
        /**
         * noTsyncId means application will not set any Id for tsync table
         */
        ILogo noTsyncId();
    }

    public interface ITsyncIdStep extends ITsyncIdDontHave {

    }

    public interface IDescription extends INoDescription {

    }

    public interface INoDescription {
        INeedDescription provideEmptyDescription();
    }


    public interface IProvideIdentifier {
        IBuild provideIdentifier(String identifier);
    }

    public interface IProvideEmptyIdentifier {
        IBuild provideEmptyIdentifier();

    }


    public interface IIdentifier extends IProvideIdentifier, IProvideEmptyIdentifier {

    }

    /**
     * Branch point: needDescription leads to the mandatory choice, while noNeedDescription leads
     * to the identifier step, and both paths end at IBuild.
     */
    public interface INeedDescription extends INeedDescriptionFalse, INeedDescriptionTrue {

    }

    public interface INeedDescriptionTrue {
        IIsDescriptionMandatory needDescription();
    }

    public interface INeedDescriptionFalse {

        /* Captures taken this way need no text description. */

        IIdentifier noNeedDescription();
    }


    public interface IIsDescriptionMandatory extends IIsDescriptionMandatoryTrue, IIsDescriptionMandatoryFalse {

    }

    public interface IIsDescriptionMandatoryTrue {
        IBuild descriptionIsMandatory();
    }

    public interface IIsDescriptionMandatoryFalse {
        IBuild descriptionIsNotMandatory();
    }


    public interface ILogo {
        ILogoBackgroundSetup withLogo(String logo);
    }

    public interface IContext {
        IUser withContext(Context context);

    }

    public interface IFlash_on {
        IDescription withFlash_has(boolean flash);
    }

    public interface IButton_default_background_color {
        IFlash_on withButton_default_background_color();
    }


    public interface IButtonBackgroundSetup extends IButton_default_background_color {

    }

    public interface ILogo_default_background_color {
        IButtonBackgroundSetup withLogo_default_background_color();
    }


    public interface ILogoBackgroundSetup extends ILogo_default_background_color {

    }

    /**
     * previewMode returns the concrete Builder rather than an interface, so after it every step
     * method can be called again, build() included.
     */
    public interface IBuild {
        Intent build();
        /* Set preview values (preview mode is off by default)
        *  */
        Builder previewMode(String imgLink, String thumbnailImage, String previewDescription);

    }

    /**
     * Implements every step interface and returns this from each step, so one object carries the
     * whole chain; the private constructor means builder() is the only entry point.
     */
    public static final class Builder implements IUser, IFlash_on,
            IButtonBackgroundSetup,
            ILogoBackgroundSetup,
            ILogo,
            IContext,
            ITsyncIdStep,
            IDescription,
            IBuild,
            INeedDescription,
            IIdentifier,
            IIsDescriptionMandatory {

        private String user_name = null;
        private String logo;
        private int logo_background_color;
        private int button_background_color;
        private boolean flash_on;
        private Context context;
        private String tsyncId;
        private String description;
        private String identifier;
        /**
         * Both flags start true. noNeedDescription clears needDescription but leaves
         * isDescriptionMandatory true, and build() sends the latter either way.
         */
        private boolean needDescription = true;
        private boolean isDescriptionMandatory = true; // Decides whether the description is mandatory or optional
        private boolean previewMode = false;
        private String previewImageOriginal = "";
        private String previewDescription = "";
        private int imageResolution = 0;
        private String previewImageThumbnail = "";
        private boolean shutterSound= false;
        private String confirmationMessage = "";
        private int compressionQuality = 0 ;

        private int THUMBNAIL_RESOLUTION;

        private Builder() {
        }


        @Override
        public IUser withContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Both background steps return without setting anything, so the color fields stay 0 and
         * build() leaves out their extras.
         */
        @Override
        public IFlash_on withButton_default_background_color() {
            return this;
        }

        @Override
        public IButtonBackgroundSetup withLogo_default_background_color() {
            return this;
        }

        @Override
        public ITsyncIdStep withUserName(String user_name) {
            this.user_name = user_name;
            return this;
        }


        @Override
        public ILogo noTsyncId() {
            return this;
        }

        @Override
        public IIdentifier noNeedDescription() {
            this.needDescription = false;
            return this;
        }

        @Override
        public IDescription withFlash_has(boolean flash_on) {
            this.flash_on = flash_on;
            return this;
        }

        @Override
        public ILogoBackgroundSetup withLogo(String logo) {
            this.logo = logo;
            return this;
        }


        @Override
        public IIsDescriptionMandatory needDescription() {
            this.needDescription = true;
            return this;
        }

        /**
         * Sets description to an empty string rather than leaving it null, so build() always
         * writes a "description" extra once this step has run.
         */
        @Override
        public INeedDescription provideEmptyDescription() {
            this.description = "";
            return this;
        }


        @Override
        public IBuild provideIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * Leaves identifier null, so build() adds no "unique_identifier" extra.
         */
        @Override
        public IBuild provideEmptyIdentifier() {

            return this;
        }


        @Override
        public Intent build() {

            // context comes from withContext, which the interface chain makes the first step.
            Intent cameraIntent = new Intent(context, CameraOneActivity.class);
            Bundle extras = new Bundle();

            /*Set username*/
            extras.putString("user_name", user_name);

            /*Set logo image*/
            extras.putString("logo", logo);


            /* Set needDescription ,Preview Mode and Preview Description*/
            extras.putBoolean("need_description", needDescription);
            /* Set preview mode  (Default condition is setup False)*/
            extras.putBoolean("previewMode", previewMode);
            extras.putString("previewDescription" , previewDescription);

            /*Set Shutter Off by default*/
            extras.putBoolean("shutterSound" , shutterSound);

            /*Set background for logo*/
            if (logo_background_color > 0) {
                // Only positive values are written; the field default of 0 means the extra is
                // absent.
                extras.putInt("logo_background", logo_background_color);
            }

            /*Set background for button*/
            if (button_background_color > 0) {
                extras.putInt("button_background", button_background_color);
            }

            //Set flash icon
            extras.putBoolean("flash_icon_show", flash_on);


            /*Set tsync Id*/
            if (tsyncId != null) {
                extras.putString("tsync_id", tsyncId);
            }

            /*Set description*/
            if (description != null) {
                extras.putString("description", description);
            }
            /*Set identifier*/
            if (identifier != null) {
                extras.putString("unique_identifier", identifier);
            }
            /* Set preview Value*/
            if (previewImageOriginal != null){
                // Reached unless previewMode received a null link; because the default is "", this
                // extra is written even when preview mode is off.
                extras.putString("previewImageLink" , previewImageOriginal);
            }
            if (previewImageThumbnail != null){
                extras.putString("thumbnailImage" , previewImageThumbnail);
            }
            /* Setup image resolution*/
            if (imageResolution != 0 ){
                // A resolution of 0 counts as unset and is replaced by 480 below; any other value,
                // including a negative one, passes through unchanged.
                extras.putInt("captureRes" , imageResolution);
            }else {
                extras.putInt("captureRes" , 480);
            }

            /* Setup confirmation msg*/
            if (confirmationMessage != null){
                // Sent trimmed, so a message made only of spaces arrives as an empty string.
                extras.putString("confirmationMessage" , confirmationMessage.trim());
            }

            /* Setup QUality compression*/
            if (compressionQuality <= 0 || compressionQuality > 100){
                // Quality is held within 1 to 100: 0 or 150 becomes 80, while 75 stays 75. The
                // field itself is overwritten, so a later build() on the same Builder sees 80.
                compressionQuality = 80;
                extras.putInt("compression_quality" , compressionQuality);
            }else {
                extras.putInt("compression_quality" , compressionQuality);
            }

            /*Set Thumbnail resolution*/
            if (THUMBNAIL_RESOLUTION > 0) {
                extras.putInt("THUMBNAIL_RESOLUTION", THUMBNAIL_RESOLUTION);
            }

            // Written every time, even when needDescription is false.
            extras.putBoolean("is_description_mandatory", isDescriptionMandatory);

            /*Add all extras to intent*/
            cameraIntent.putExtras(extras);

            return cameraIntent;
        }

        @Override
        public Builder previewMode(String previewImgLink , String previewThumbnail ,  String previewDescription) {
            // Turns preview mode on; no step turns it back off, and passing null for either image
            // skips that extra in build().
            this.previewMode = true;
            this.previewImageOriginal = previewImgLink;
            this.previewImageThumbnail = previewThumbnail;
            this.previewDescription = previewDescription;
            return this;
        }

        @Override
        public IBuild descriptionIsMandatory() {
            // Ends the needDescription branch; build() then sends "need_description" and
            // "is_description_mandatory" both as true.
            this.isDescriptionMandatory = true;
            return this;
        }

        @Override
        public IBuild descriptionIsNotMandatory() {
            // Lets the activity accept a capture without text while still asking for a
            // description.
            this.isDescriptionMandatory = false;
            return this;
        }
    }

}

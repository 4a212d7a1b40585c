package com.dalrovex.capture;

/**
 * Receives the result of picking or capturing an image.
 */
public interface IIdentifiablePhotoPicker {

    /**
     * Sets image uri and identifier of a captured image.
     *
     * @param imagePath                   Captured image local uri
     * @param thumbNailImagePath         Captured image thumbnail local uri
     * @param uniqueIdentifier            Identifier of the image.
     * @param description                 User defined description.
     */
    void setIdentifiableImageUri(final String imagePath,
                                 final String thumbNailImagePath,
                                 final String uniqueIdentifier,
                                 final String description);
}

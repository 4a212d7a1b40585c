/*
 * Callback FarmVisitCommentAdapter uses to ask its host to add or replace a photo for one
 * recommendation.
 */
package com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters;

public interface OnRecommendationPhotoListener
{
    void onClickNewPhoto(String relatedRecommendationTsyncId);
    void onClickChangePhoto(String relatedRecommendationTsyncId, String photoTsyncId, String localFilePath, String thumbnailLocalPath, String description);
}

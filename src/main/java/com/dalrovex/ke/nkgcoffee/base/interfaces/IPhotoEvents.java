package com.dalrovex.ke.nkgcoffee.base.interfaces;

/**
 * Photo callbacks: take a new photo, or replace an existing one, given by its tsync id, image
 * file, thumbnail and description.
 */
public interface IPhotoEvents {
    void  onClickNewPhoto();
    void onClickChangePhoto(String photoTsyncId, String fullPath, String thumbPath, String description);
}

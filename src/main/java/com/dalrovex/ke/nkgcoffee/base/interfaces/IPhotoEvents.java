package com.dalrovex.ke.nkgcoffee.base.interfaces;

/**
 * Photo callbacks: take a new photo, or replace an existing file tied to an item, question and
 * photo data type.
 */
public interface IPhotoEvents {
    void  onClickNewPhoto();
    void onClickChangePhoto(String fileName, String itemId, String questionCode, String photoDataType);
}

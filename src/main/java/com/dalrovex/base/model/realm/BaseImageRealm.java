package com.dalrovex.base.model.realm;

/**
 * A model whose upload carries an image file.
 */
public interface BaseImageRealm extends BaseRealm {

    Long getOrder();

    String getLocalFilePath();

    String getComment();
}

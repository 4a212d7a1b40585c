package com.dalrovex.syncmanager.api.model;

/**
 * HTTP method of an upload request (GenericUploadApiHandler sends each through ApiManager).
 */
public enum RequestType {
    POST, PUT, PUT_MULTIPART, DELETE
}

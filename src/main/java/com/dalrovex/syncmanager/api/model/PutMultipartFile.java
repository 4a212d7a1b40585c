/*
 * Packages a file on disk and an optional JSON string into the OkHttp multipart pieces an upload
 * request needs. Callers start with builder(), set the JSON string, then the file path, and finish
 * with the builder() method of the last step. The stage interfaces enforce that order at compile
 * time. The final step checks that the file exists, turns it into a form part named "file", and
 * turns a non-empty JSON string into a form-data RequestBody. The built object then hands out only
 * those two pieces through its getters.
 */
package com.dalrovex.syncmanager.api.model;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PutMultipartFile {

    private String jsonString;
    private String filePath;
    private RequestBody body;
    private MultipartBody.Part file;
    private MediaType fileType;

    private PutMultipartFile(Builder builder) {
        this.jsonString = builder.jsonString;
        this.filePath = builder.filePath;
        this.body = builder.body;
        this.file = builder.file;
        this.fileType = builder.fileType;
    }

    /**
     * Returns the first stage. The concrete Builder implements every stage interface, so each step
     * of the chain returns this same instance, typed as the next stage.
     */
    public static IBuilder builder() {
        return new PutMultipartFile.Builder();
    }

    public RequestBody getBody() {
        return body;
    }

    public MultipartBody.Part getFile() {
        return file;
    }

    /**
     * Each stage interface exposes exactly one call, so the only possible chain is withJsonString,
     * then withFilePath, then builder().
     */
    public interface IBuilder {
        IJsonString withJsonString(String jsonString);
    }

    public interface IJsonString {
        IFilePath withFilePath(String filePath);
    }

    public interface IFilePath {
        PutMultipartFile builder() throws FileNotFoundException;
    }

    /*
     * Builder
     * */
    public static final class Builder implements IBuilder, IJsonString, IFilePath {
        private String jsonString;
        private String filePath;
        private RequestBody body;
        private MultipartBody.Part file;
        private MediaType fileType;

        /**
         * Creates a MultipartBody.Part out of a filePath.
         *
         * @param filePath path to the file.
         * @return a MultipartBody.Part that holds the file info.
         */
        private MultipartBody.Part createFilePart(String filePath) {
            File file = new File(filePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }

        /**
         * Creates a RequestBody out of a string.
         *
         * @param s the data in String format.
         * @return  a RequestBody that holds the data.
         */
        private RequestBody createPartFromString(String s){
            // MultipartBody.FORM is the multipart/form-data media type, so the JSON text is
            // labelled as form data rather than application/json.
            return RequestBody.create(MultipartBody.FORM, s);
        }

        /**
         * Null or empty paths return false without touching the file system. Otherwise only
         * existence is checked, so a path that names a directory also passes.
         */
        private boolean isFileExists(String filePath) {
            if (filePath != null && !filePath.isEmpty()) {
                File file = new File(filePath);
                return file.exists();
            }
            return false;
        }

        @Override
        public PutMultipartFile builder() throws FileNotFoundException {

            // Fails before any part is built, so a bad path never yields a partly filled object.
            if (!isFileExists(this.filePath)){
                throw new FileNotFoundException("File path is not valid");
            }

            this.file = createFilePart(filePath);

            // A null or empty JSON string leaves body null, so getBody() on the result returns
            // null in that case.
            if (jsonString != null && !jsonString.isEmpty()) {
                this.body = createPartFromString(jsonString);
            }


            return new PutMultipartFile(this);
        }

        @Override
        public IFilePath withFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        @Override
        public IJsonString withJsonString(String jsonString) {
            this.jsonString = jsonString;
            return this;
        }
    }
}

package app.core.common.data;

/**
 * Kind of upload an UploadTokenLoader asks a token for: a user's head picture or a feedback
 * attachment.
 */
public enum UserDataType {
    userHead,
    feedback
}

package com.draratix.draratix.event;

/**
 * Asks MainActivity to upload the play records not yet synced. Has no fields.
 */
public class UploadRecordsEvent {
}

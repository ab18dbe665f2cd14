/*
 * Declares the hook through which the dialog receives its injected members.
 */
package com.rennero.stockmanagement.upload;

public interface AttachmentUploadDialog_GeneratedInjector {
  void injectAttachmentUploadDialog(AttachmentUploadDialog attachmentUploadDialog);
}

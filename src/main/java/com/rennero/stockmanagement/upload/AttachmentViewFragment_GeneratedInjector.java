/*
 * Declares the hook through which the fragment receives its injected members.
 */
package com.rennero.stockmanagement.upload;

public interface AttachmentViewFragment_GeneratedInjector {
  void injectAttachmentViewFragment(AttachmentViewFragment attachmentViewFragment);
}

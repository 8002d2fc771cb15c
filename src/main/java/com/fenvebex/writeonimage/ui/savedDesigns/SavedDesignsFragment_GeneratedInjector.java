/*
 * Declares the one method through which Hilt injects fields into a SavedDesignsFragment.
 */
package com.fenvebex.writeonimage.ui.savedDesigns;

public interface SavedDesignsFragment_GeneratedInjector {
  void injectSavedDesignsFragment(SavedDesignsFragment savedDesignsFragment);
}

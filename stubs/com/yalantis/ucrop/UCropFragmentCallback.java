// Stand-in for uCrop (com.yalantis.ucrop): the served 2.2.0 has no UCropFragment, so this is the callback its
// fragment reports to (the parent fragment or the host activity implements it).
package com.yalantis.ucrop;

public interface UCropFragmentCallback {

    /** Shown while the crop is being written, hidden once it is done. */
    void loadingProgress(boolean showLoader);

    /** The crop's outcome: RESULT_OK with the output Uri in the data (see UCrop.getOutput), or UCrop.RESULT_ERROR. */
    void onCropFinish(UCropFragment.UCropResult result);
}

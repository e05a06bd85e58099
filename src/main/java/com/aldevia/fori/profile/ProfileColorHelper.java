package com.aldevia.fori.profile;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.aldevia.fori.core.adapter.BindingViewHolder;
import androidx.viewbinding.ViewBinding;

/**
 * Static helper only; it keeps no state and builds no instances, so callers pass the view and
 * holder each time.
 */
public final class ProfileColorHelper {

    // Sets the text color from a color resource and hands back the holder's binding.
    public static ViewBinding applyTextColor(int colorResId, AppCompatTextView textView, BindingViewHolder holder) {
        // The argument must be a color resource id, not an already resolved color value.
        textView.setTextColor(ColorUtils.getColor(colorResId));
        return holder.getBinding();
    }
}

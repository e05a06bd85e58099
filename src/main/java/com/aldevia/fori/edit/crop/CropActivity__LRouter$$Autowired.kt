/*
 * Copies the extra_source_uri, extra_crop_x and extra_crop_y parameters onto a CropActivity's
 * matching fields, each parsed to its field's type; a null parse leaves that field at its current
 * value.
 */
package com.aldevia.fori.edit.crop

import android.net.Uri
import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
public object `CropActivity__LRouter$$Autowired` {
    @JvmStatic
    public fun autowiredInject(target: Any) {
        if (target is CropActivity) {
            // extra_source_uri
            var value: Any? = DefaultParamParser.parseDefault(target,"extra_source_uri", Uri::class.java)
            if (value != null) target.sourceUri = value as android.net.Uri?
            // extra_crop_x
            value = DefaultParamParser.parseDefault(target,"extra_crop_x",java.lang.Float.TYPE)
            if (value != null) target.cropX = value as Float
            // extra_crop_y
            value = DefaultParamParser.parseDefault(target,"extra_crop_y",java.lang.Float.TYPE)
            if (value != null) target.cropY = value as Float
        }
    }
}

package com.aldevia.fori.common.ktx

import com.blankj.utilcode.util.FileUtils
fun String.normalizeText(): String {
    if (FileUtils.isFile(this)) {
        FileUtils.delete(this)
    }
    FileUtils.createOrExistsDir(this)
    // Returns the receiver unchanged; String is immutable, so the calls above cannot alter it.
    return this
}

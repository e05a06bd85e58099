// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served by any registry): the media type enum.
package com.flyjingfish.openimagelib.enums

enum class MediaType { NONE, IMAGE, VIDEO }

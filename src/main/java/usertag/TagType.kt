/*
 * Lists every kind of user tag; each constant decides how that tag is rendered.
 */
package usertag

/**
 * How a [UserTag] is shown: the name and gender tags have their own views, the others are icons.
 */
enum class TagType {
    NAME,
    GENDER,
    GOOD_ID,
    CROWN,
    CROWNYEAR,
    SVIP,
    SVIPYEAR,
    CP,
    REAL_NAME_AUTH
}

/*
 * Declares an empty final class with no members or behavior.
 */
package androidx.compose.runtime;

public final class RuntimeMarker {}

/*
 * Deprecated set of four region constants with no attached behaviour.
 */
package app.model;

@Deprecated
public enum Region {
    China, Global, Europe, Russia
}

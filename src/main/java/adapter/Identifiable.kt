package adapter

/**
 * An item that carries an id of type [T].
 */
interface Identifiable<T> {
    var id: T
}

/*
 * For throwables other than ApiException, these give an empty message and code 0.
 */
package constants

import exception.ApiException

val Throwable.errorMessage: String
    get() = if (this is ApiException) errorMessage() else ""

val Throwable.errorCode: Int
    get() = if (this is ApiException) errorCode() else 0

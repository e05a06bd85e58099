/*
 * Holds the app and company brand names as compile-time constants.
 */
package com.aldevia.fori.core

object AppConstants {
    const val appBrand = "quillpad"
    const val companyBrand = "northwind"
}

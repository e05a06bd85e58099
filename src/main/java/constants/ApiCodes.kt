/*
 * Integer API result codes live in a source-retained annotation's companion, so the annotation is
 * gone after compilation while the const values are inlined wherever they are used.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class ApiCodes {
    companion object {
        /**
         * Zero is the only code outside the 2000 to 2125 span, and every other name simply repeats
         * its own number.
         */
        const val CODE_OK = 0

        const val CODE_2009 = 2009

        const val CODE_2000 = 2000

        const val CODE_2002 = 2002

        const val CODE_2003 = 2003

        const val CODE_2004 = 2004

        const val CODE_2101 = 2101

        const val CODE_2102 = 2102

        const val CODE_2103 = 2103

        const val CODE_2104 = 2104

        const val CODE_2105 = 2105

        const val CODE_2106 = 2106

        const val CODE_2107 = 2107

        const val CODE_2108 = 2108

        const val CODE_2109 = 2109

        const val CODE_2110 = 2110

        const val CODE_2111 = 2111

        const val CODE_2112 = 2112

        const val CODE_2113 = 2113

        const val CODE_2114 = 2114

        const val CODE_2115 = 2115

        const val CODE_2116 = 2116

        const val CODE_2121 = 2121

        const val CODE_2122 = 2122

        const val CODE_2125 = 2125
    }
}

// Stand-in for the LRouter annotations (com.aleyn.annotation), not served by any registry.
package com.aleyn.annotation

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Autowired(val name: String = "")

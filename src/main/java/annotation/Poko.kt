/*
 * Marker annotation kept at runtime, so reflection can detect it on annotated elements.
 */
package annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class Poko

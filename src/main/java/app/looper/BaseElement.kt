/*
 * Sealed base over s1_2; direct subclasses must share this package and module.
 */
package app.looper

import sz.s1_2

sealed class BaseElement : s1_2()

@file:JvmName("LanguageItems")

package mappers

import app.language2.LanguageMapper
import app.language3.LanguageItem

/**
 * The language list of the locale selector: one item per code/name entry of the map, in its
 * order, the one whose name equals [currentLanguage] selected (LanguageMapper.transform).
 */
fun Map<String, String>.build(currentLanguage: String): List<LanguageItem> =
    LanguageMapper.transform(this, currentLanguage)

package com.braroto.drarivan.presentation.fragments.virtual

import app.date.LanguageManager
import java.util.Locale

/**
 * The locale amounts are written in: the app's current language locale, so an amount reads with
 * that locale's decimal separator (for example ',' in 12,50 for es_ES).
 */
internal fun LanguageManager.getCurrencyLocale(): Locale = locale

package com.braroto.drarivan.presentation.model.presentation

import app.card.model.CardThemeConfig

/**
 * What the finish-process screen shows is the card theme the limit flow hands it
 * ([CardThemeConfig.DefaultCardTheme]): its four resource ids are, in order, the screen's image and
 * its description, title and button texts.
 */
typealias FinishProcessVO = CardThemeConfig

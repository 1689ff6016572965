package ui.errordialog

/**
 * Base of the stateless navigator singletons (AppNavigator, TalreLorIntents): each one only builds
 * the intents that open the screens of its flow, so there is no state or behaviour to share here.
 */
abstract class BaseNavigator

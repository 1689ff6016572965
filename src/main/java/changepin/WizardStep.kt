/*
 * Orders the PIN-change wizard steps, whose ordinals travel in fragment arguments.
 */
package changepin

enum class WizardStep { VALIDATE, CREATE, CONFIRM }

/*
 * Enumerates three fixed choices: CONFIGURAR, NO_MOSTRAR_MAS and EN_OTRO_MOMENTO.
 */
package app.permission2

enum class DialogChoice {
    CONFIGURAR, NO_MOSTRAR_MAS, EN_OTRO_MOMENTO
}

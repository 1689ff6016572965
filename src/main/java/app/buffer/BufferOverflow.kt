package app.buffer

/**
 * Política a aplicar cuando se produce un overflow en el búfer.
 */
enum class BufferOverflow {

    /**
     * Suspende la emisión.
     */
    SUSPEND,

    /**
     * Elimina los elementos más antiguos del *buffer* hasta que el nuevo elemento quepa.
     */
    DROP_OLDEST,

    /**
     * Descartar el elemento más nuevo, es decir, el que se está emitiendo, sin añadirlo al búfer.
     */
    DROP_LATEST
}

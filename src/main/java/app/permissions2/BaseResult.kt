package app.permissions2

/**
 * What a login identification answers, whichever variant the server used: every variant carries
 * the result code of the identification.
 */
abstract class BaseResult {
    abstract val result: String
}

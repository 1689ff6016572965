/*
 * Success or failure result, each carrying an integer code.
 */
package app.card.vo

sealed class Status2(val code: Int) {

    class Success(code: Int) : Status2(code)

    class Failure(code: Int) : Status2(code)
}

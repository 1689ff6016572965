/*
 * File formats, each mapped to its lowercase extension without a dot.
 */
package app.banking.model

enum class FileFormat(val value: String) {
    MP4("mp4"),
    JSON("json"),
    SVG("svg"),
    PNG("png"),
    PDF("pdf")
}

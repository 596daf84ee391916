// Stand-in for the QRGenerator library's QRGContents (the content types; only TEXT is used).
package androidmads.library.qrgenearator

object QRGContents {
    object Type {
        const val TEXT = "TEXT_TYPE"
    }
}

// Stand-in for ML Kit's Barcode: one code found in a picture.
package com.google.mlkit.vision.barcode.common

class Barcode internal constructor(val rawValue: String?)

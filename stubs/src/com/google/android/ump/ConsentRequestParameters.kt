// Stand-in for Google UMP (user-messaging-platform): consent request parameters (nothing to set).
package com.google.android.ump

class ConsentRequestParameters private constructor() {

    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}

/*
 * Holds optional title, subtitle and description text, built up through a fluent Builder.
 */
package com.miterio.authenticator.billingimpl

class SubscriptionContent(
    val title: String?,
    val subtitle: String?,
    val description: String? = null
) {
    /**
     * Every setter returns the same builder for chaining; unset fields stay null, so build() with
     * no calls gives all nulls.
     */
    class Builder {
        private var title: String? = null
        private var subtitle: String? = null
        private var desc: String? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun subtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun description(desc: String?): Builder {
            this.desc = desc
            return this
        }

        fun build(): SubscriptionContent {
            return SubscriptionContent(title, subtitle, desc)
        }
    }
}

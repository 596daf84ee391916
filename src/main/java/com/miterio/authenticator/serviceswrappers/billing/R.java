package com.miterio.authenticator.serviceswrappers.billing;

public final class R {
    private R() {
    }
}

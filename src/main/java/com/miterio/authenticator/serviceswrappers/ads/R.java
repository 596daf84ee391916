package com.miterio.authenticator.serviceswrappers.ads;

public final class R {
    private R() {
    }
}

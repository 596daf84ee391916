package com.miterio.authenticator.toolbar;

public final class R {
    private R() {
    }
}

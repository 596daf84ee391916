package com.miterio.authenticator.browser.browser.tabstray

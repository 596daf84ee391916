#!/usr/bin/env bash
# Builds the app and runs every test (Robolectric on the JVM). Needs JDK 17, Maven, python3, and Debian's aapt,
# android-framework-res (installed here when missing).
set -euo pipefail
cd "$(dirname "$0")"
. maven/tools/prepare.sh
mvn -B --no-transfer-progress install "$@"

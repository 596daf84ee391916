#!/usr/bin/env bash
# Builds the app and runs every test (Robolectric on the JVM). Needs JDK 17, Maven, python3, and Debian's aapt,
# android-framework-res (installed here when missing).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
# the stand-in servers (stubs/server): host names of the web services point at this machine for the run
mkdir -p target/stub-server
python3 stubs/server/stub_server.py target/stub-server > target/stub-server/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -B --no-transfer-progress install "$@"
